/*
 * Supplies a plain GhostFragment under a fixed tag, so every holder of this type on one activity
 * shares the same fragment.
 */
package dev.droidx.kit.bundle.fragment;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

class SimpleFragmentHolder extends GhostFragmentHolder<GhostFragment> {
    private static final String TAG = "HoldFragment";

    public SimpleFragmentHolder(@NonNull AppCompatActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public GhostFragment createGhostFragment() {
        return new GhostFragment();
    }

    @NonNull
    @Override
    public String getFragmentTag() {
        return "fgg_" + TAG;
    }
}
