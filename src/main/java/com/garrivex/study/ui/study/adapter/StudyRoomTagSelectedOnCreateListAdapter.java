/*
 * Supplies the chip views for an MTagLayout, showing each tag string on a background colour chosen
 * by position. It swaps the default tag view for its own data-bound layout, while the colour
 * selection is inherited from SimpleTagListAdapter. Nothing here handles clicks.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemStudyRoomTagSelectedOnCreateBinding;

import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;
import dev.droidx.widget.view.MTagLayout;

import java.util.List;

public class StudyRoomTagSelectedOnCreateListAdapter extends MTagLayout.SimpleTagListAdapter {

    public StudyRoomTagSelectedOnCreateListAdapter(@NonNull Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public @NonNull BaseRecyclerAdapter.RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ITagViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter.RAViewHolder holder, int position) {
        ListItemStudyRoomTagSelectedOnCreateBinding dataBinding = ((ITagViewHolder) holder).dataBinding();
        String item = getItem(position);
        // The item is passed straight to setText, with no null check.
        dataBinding.tvTarget.setText(item);

        // The colour depends only on position, so the same tag can change colour if the list order
        // changes; only the background colour of the returned pair is applied here.
        MTagLayout.TagColor color = obtainTagColor(position);
        dataBinding.tvTarget.applyBackgroundColor(color.backgroundColor);

    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_study_room_tag_selected_on_create;
    }

    /**
     * Holds the data binding for each chip so onBindViewHolder can reach tvTarget without calling
     * findViewById.
     */
    private static class ITagViewHolder
            extends BaseRecyclerAdapter.RABViewHolder<ListItemStudyRoomTagSelectedOnCreateBinding> {

        public ITagViewHolder(View view) {
            super(view);
        }

        @Override
        public ListItemStudyRoomTagSelectedOnCreateBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }


    }

}
