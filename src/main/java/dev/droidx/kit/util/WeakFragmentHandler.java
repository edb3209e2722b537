/*
 * A Handler that holds its Fragment weakly and reaches the host FragmentActivity through it.
 * activity() returns null when the fragment has been collected or has no activity, and
 * isActivityFinishing then returns true, so handlers can skip work for UI that is already gone
 * with a single check.
 */
package dev.droidx.kit.util;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class WeakFragmentHandler<T extends Fragment> extends Handler {
    private WeakReference<T> wFragment;

    public WeakFragmentHandler(T a) {
        wFragment = new WeakReference<>(a);
    }

    public final T fragment() {
        return wFragment.get();
    }

    public final FragmentActivity activity() {
        return fragment() != null ? fragment().getActivity() : null;
    }

    public final boolean isActivityFinishing() {
        FragmentActivity activity = activity();
        if (activity != null) {
            return activity.isFinishing();
        }
        return true;
    }
}
