/*
 * Fills each cell of a chat input feature grid with a feature's icon and name, inflating the cell
 * layout only when the list has no recycled view to hand back.
 */
package dev.droidx.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dev.droidx.im.R;
import dev.droidx.im.model.PmFeature;

import java.util.List;

public class ChatInputFeatureGridAdapter extends ArrayAdapter<PmFeature> {
    private LayoutInflater inflater;
    private Context context;

    public ChatInputFeatureGridAdapter(Context context, List<PmFeature> objects) {
        super(context, 0, objects);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells still show the previous feature's icon and title, so both are set again
        // on every call below.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.dim_list_item_chat_input_feature, parent, false);
        }
        PmFeature feature = getItem(position);
        ImageView ivIcon = convertView.findViewById(R.id.iv_icon);
        // A feature whose icon id is -1 gets a default drawable, so a reused cell never keeps the
        // previous feature's image.
        if (feature.getIconResId() != -1) {
            ivIcon.setImageResource(feature.getIconResId());
        } else {
            ivIcon.setImageResource(R.drawable.dim_icon_chat_feature_defaut);
        }
        TextView tvTitle = convertView.findViewById(R.id.tv_title);
        tvTitle.setText(feature.getName());
        return convertView;
    }
}
