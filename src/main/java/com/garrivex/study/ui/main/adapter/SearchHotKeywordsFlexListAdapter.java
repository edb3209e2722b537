/*
 * Shows each hot search keyword as a tag inside an MTagLayout, and relies on the parent tag
 * adapter for the keyword list and the tag colors. onCreateViewHolder wraps the row inflated from
 * getLayoutResId in a data-binding holder. onBindViewHolder later reads that binding back to set
 * the keyword text and the tag's background color for that position.
 */
package com.garrivex.study.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemMainSearchHotKeywordsFlexBinding;

import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;
import dev.droidx.widget.view.MTagLayout;

import java.util.List;

public class SearchHotKeywordsFlexListAdapter extends MTagLayout.SimpleTagListAdapter {
    public SearchHotKeywordsFlexListAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public int getItemCount() {
        // Only defers to the parent, so the count is the size of the keyword list the parent
        // holds, with nothing filtered.
        return super.getItemCount();
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.RAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new IViewHolder(onCreateView(viewGroup, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter.RAViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but IViewHolder instances.
        ListItemMainSearchHotKeywordsFlexBinding binding = ((IViewHolder)viewHolder).dataBinding();
        String data = getItem(position);
        binding.tvTitle.setText(data);
        MTagLayout.TagColor c = obtainTagColor(position);
        // Only backgroundColor is read from the TagColor, and it is applied to the title view.
        binding.tvTitle.applyBackgroundColor(c.backgroundColor);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_main_search_hot_keywords_flex;
    }

    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemMainSearchHotKeywordsFlexBinding> {
        public IViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemMainSearchHotKeywordsFlexBinding onBindView(View itemView) {
            // Attaches the generated binding to the inflated row; this gives the expected binding
            // type only because the row comes from the layout that getLayoutResId returns.
            return DataBindingUtil.bind(itemView);
        }
    }
}
