/*
 * Feeds a list widget with FilterParam rows, showing each name and marking the row at
 * selectedPosition by colouring its text with theme_app_primary instead of text_first.
 * setSelectPosition stores the index and redraws the list, and getSelectedPosition returns it. The
 * value -1 means no row is selected.
 */
package com.garrivex.study.ui.forum.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garrivex.study.R;

import dev.droidx.widget.filterparam.bean.FilterParam;

import java.util.List;

public class FilterParamSecondAdapter extends ArrayAdapter<FilterParam> {
    LayoutInflater layoutInflater;
    Context context;
    int selectedPosition;

    public FilterParamSecondAdapter(Context context, List<FilterParam> list) {
        super(context, 0, list);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // -1 never equals a valid position, so no row starts out highlighted.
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
            convertViewNotNull = this.layoutInflater.inflate(R.layout.list_item_forum_filter_param_second, parent, false);
        } else {
            convertViewNotNull = convertView;
        }
        FilterParam item = getItem(position);
        TextView textView = convertViewNotNull.findViewById(R.id.text_view_title);
        textView.setText(item.getName());
        // Both branches set the text colour because a recycled row may still hold the highlight
        // colour from its earlier position.
        if (position == this.selectedPosition) {
            Resources resources = this.context.getResources();
            textView.setTextColor(resources.getColor(R.color.theme_app_primary));
        } else {
            Resources resources2 = this.context.getResources();
            textView.setTextColor(resources2.getColor(R.color.text_first));
        }
        return convertViewNotNull;
    }
}
