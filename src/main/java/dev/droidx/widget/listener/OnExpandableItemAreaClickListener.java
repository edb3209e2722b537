/*
 * Callbacks reporting a click on an area of an expandable list's group or child row.
 */
package dev.droidx.widget.listener;

import android.view.View;

public interface OnExpandableItemAreaClickListener {
    void onItemGroupAreaClick(View view, int groupPosition, int area);

    void onItemChildAreaClick(View view, int groupPosition, int childPosition, int area);
}
