package dev.droidx.kit.bundle.fragment;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A view-less fragment that starts activities for a helper object and hands the result back to
 * the ResultCallback set last.
 */
public class GhostFragment extends Fragment {

    public interface ResultCallback {
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }

    private ResultCallback mResultCallback;

    public GhostFragment setResultCallback(ResultCallback callback) {
        mResultCallback = callback;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mResultCallback != null) {
            mResultCallback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
