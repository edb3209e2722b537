/*
 * Attaches one fragment without a view container, found by a tag the subclass supplies, to an
 * AppCompatActivity, and keeps it together with a weak reference to the activity. The constructor
 * reuses a fragment already registered under the tag, and otherwise adds the one from
 * createGhostFragment. Result callbacks default to doing nothing.
 */
package dev.droidx.kit.bundle.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dev.droidx.kit.util.TypeResolver;

import java.lang.ref.WeakReference;

public abstract class GhostFragmentHolder<HF extends Fragment> implements GhostFragment.ResultCallback {
    HF mGhostFragment;
    WeakReference<AppCompatActivity> activityRef;

    /**
     * createGhostFragment and getFragmentTag run from this constructor, before subclass fields are
     * set, so overrides must not rely on instance fields.
     */
    protected GhostFragmentHolder(@NonNull AppCompatActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        mGhostFragment = ensureHoldFragment(activity);
    }

    private HF ensureHoldFragment(AppCompatActivity activity) {
        HF frag = findHoldFragment(activity);
        if (frag == null) {
            frag = createGhostFragment();
            FragmentManager fm = activity.getSupportFragmentManager();
            fm.beginTransaction().add(frag, getFragmentTag()).commitAllowingStateLoss();
            // Runs the add at once, so the fragment is attached before the constructor returns and
            // a later lookup by tag finds it.
            fm.executePendingTransactions();
        }
        return frag;
    }

    private HF findHoldFragment(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment ghostFragment = fm.findFragmentByTag(getFragmentTag());
        return ghostFragment != null ? TypeResolver.<HF>cast(ghostFragment) : null;
    }

    public AppCompatActivity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public HF getFragment() {
        return mGhostFragment;
    }

    @NonNull
    public abstract HF createGhostFragment();

    @NonNull
    public abstract String getFragmentTag();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // EMPTY CALLBACK;
    }
}
