/*
 * Callback reporting a click on an area of a list item, with positions.
 */
package dev.droidx.widget.listener;

import android.view.View;

public interface OnItemAreaClickListener {

    void onItemAreaClick(View view, int groupPosition, int index);

}
