/*
 * Feeds a list widget with FilterParam rows, showing each name and giving the row at
 * selectedPosition a light grey background while the others are white. Callers choose a row with
 * setSelectPosition, which stores the index and redraws the list, and read it back with
 * getSelectedPosition; -1 means no row is highlighted.
 */
package com.garrivex.study.ui.forum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garrivex.study.R;

import dev.droidx.widget.filterparam.bean.FilterParam;

import java.util.List;

public class FilterParamFirstAdapter extends ArrayAdapter<FilterParam> {
    LayoutInflater layoutInflater;
    Context context;
    /**
     * Index of the highlighted row. It starts at -1, which no real position equals, so nothing is
     * highlighted until a caller selects a row.
     */
    int selectedPosition;
    public FilterParamFirstAdapter(Context context, List<FilterParam> list) {
        super(context, 0, list);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        selectedPosition = -1;
    }

    public void setSelectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertViewNotNull;
        // A recycled row is reused when one is passed in, and a new one is inflated only when
        // there is none.
        if (convertView == null) {
            convertViewNotNull = this.layoutInflater.inflate(R.layout.list_item_forum_filter_param_first, parent, false);
        } else {
            convertViewNotNull = convertView;
        }
        FilterParam item = getItem(position);
        ((TextView) convertViewNotNull.findViewById(R.id.text_view_title)).setText(item.getName());
        // Both branches set a colour because a reused row may still carry the grey background from
        // the position it showed before.
        if (position == this.selectedPosition) {
            convertViewNotNull.setBackgroundColor(Color.parseColor("#f5f5f5"));
        } else {
            convertViewNotNull.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        return convertViewNotNull;
    }
}
