/*
 * Feeds a list widget with FilterItem section rows, each showing a name, an arrow image and a
 * divider. The row at selectedPosition gets icon_arrow_1, or the custom up resource, and every
 * other row gets icon_arrow_0, or the custom down resource. Other setters switch on a custom text
 * size and colour or custom arrow drawables, or turn dividers off. Only setSelectPosition redraws
 * the list, so the other setters take effect on rows bound after they are called.
 */
package com.garrivex.study.ui.forum.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivex.study.R;

import dev.droidx.widget.filterparam.bean.FilterItem;

import java.util.List;

public class FilterParamSectionAdapter extends ArrayAdapter<FilterItem> {
    LayoutInflater layoutInflater;
    Context context;
    /**
     * -1 until setSelectPosition is called, so no row shows the selected arrow at first.
     */
    int selectedPosition;
    /**
     * True by default. When false, every row hides its divider.
     */
    boolean showDivider;

    boolean useCustomArrowRes;
    /**
     * These two ids are read only while useCustomArrowRes is true. The up id goes to the selected
     * row and the down id to all other rows.
     */
    int customArrowUpResId;
    int customArrowDownResId;

    boolean useCustomTextStyle;
    /**
     * The size is applied in dp through TypedValue.COMPLEX_UNIT_DIP. Size and colour are read only
     * while useCustomTextStyle is true.
     */
    int customTextSizeDp;
    int customTextColor;

    public FilterParamSectionAdapter(Context context, List<FilterItem> list) {
        super(context, 0, list);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        selectedPosition = -1;
        showDivider = true;
        useCustomArrowRes = false;
        useCustomTextStyle = false;
    }

    public void setSelectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    /**
     * Stores the flag and both ids together. Existing rows change only when they are bound again.
     */
    public void setUseCustomArrowRes(boolean useCustomArrowRes, int arrowUpResId, int arrowDownResId) {
        this.useCustomArrowRes = useCustomArrowRes;
        this.customArrowUpResId = arrowUpResId;
        this.customArrowDownResId = arrowDownResId;
    }

    public void setUseCustomTextStyle(boolean useCustomTextStyle,
                                      int textSizeDp,
                                      int textColor) {
        this.useCustomTextStyle = useCustomTextStyle;
        this.customTextSizeDp = textSizeDp;
        this.customTextColor = textColor;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertViewNotNull;
        if (convertView == null) {
            convertViewNotNull = this.layoutInflater.inflate(R.layout.list_item_forum_filter_param_section, parent, false);
        } else {
            convertViewNotNull = convertView;
        }
        FilterItem item = getItem(position);
        TextView textView = convertViewNotNull.findViewById(R.id.text_view_section);
        textView.setText(item.getName());
        // The default branch resets only the text colour to text_first. The text size is not
        // touched there.
        if (useCustomTextStyle) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.customTextSizeDp);
            textView.setTextColor(customTextColor);
        } else {
            Resources resources = this.context.getResources();
            textView.setTextColor(resources.getColor(R.color.text_first));
        }
        ImageView imageView = convertViewNotNull.findViewById(R.id.image_view_arrow);
        // The selected position decides between the two arrows in both modes. The flag only
        // chooses whether built-in or caller-supplied drawables are used.
        if (!useCustomArrowRes) {
            if (position == selectedPosition) {
                imageView.setImageResource(R.drawable.icon_arrow_1);
            } else {
                imageView.setImageResource(R.drawable.icon_arrow_0);
            }
        } else {
            if (position == selectedPosition) {
                imageView.setImageResource(this.customArrowUpResId);
            } else {
                imageView.setImageResource(this.customArrowDownResId);
            }
        }
        View dividerView = convertViewNotNull.findViewById(R.id.view_divider);
        // Dividers appear only between rows. With 3 items, positions 0 and 1 show the divider and
        // position 2 (getCount() - 1) hides it. INVISIBLE keeps the divider's space, so every row
        // keeps the same height.
        if (this.showDivider) {
            if (position != getCount() - 1) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.INVISIBLE);
            }
        } else {
            dividerView.setVisibility(View.INVISIBLE);
        }
        return convertViewNotNull;
    }
}
