/*
 * Adds nothing to GhostFragment; it is the concrete fragment MediaPickerGhostFragmentHolder
 * creates.
 */
package com.garrivex.study.ui.publish.fragment.ghost;

import dev.droidx.kit.bundle.fragment.GhostFragment;

public class MediaPickerGhostFragment extends GhostFragment {
}
