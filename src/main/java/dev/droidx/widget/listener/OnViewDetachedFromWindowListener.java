/*
 * Callback that receives a view when it is detached from its window.
 */
package dev.droidx.widget.listener;

import android.view.View;

public interface OnViewDetachedFromWindowListener {

    void onViewDetachedFromWindow(View view);
}
