/*
 * An abstract fragment that inflates the layout returned by getLayoutResId, or creates no view
 * when it returns -1. context() returns getContext(), which is null while the fragment is not
 * attached.
 */
package dev.droidx.kit.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class RxCompatFragment extends Fragment {

    public RxCompatFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layId = getLayoutResId();
        // Inflates without attaching to the container; the fragment framework adds the view
        // itself.
        return layId == -1 ? null : inflater.inflate(layId, container, false);
    }

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
    }


    public final Context context() {
        return getContext();
    }

}
