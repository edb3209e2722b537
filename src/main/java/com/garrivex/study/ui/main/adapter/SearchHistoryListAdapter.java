/*
 * Lists search history strings, one per row, writing each string into the row's title text. Unlike
 * the other list adapters here, it sets no click listener of its own in onBindViewHolder.
 */
package com.garrivex.study.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemMainSearchHistoryBinding;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class SearchHistoryListAdapter extends ArrayRecyclerAdapter<String> {

    public SearchHistoryListAdapter(Context context, List<String> beans) {
        super(context, beans);
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        ListItemMainSearchHistoryBinding dataBinding = ((IViewHolder) holder).dataBinding();
        // There is no null guard here; the item string goes straight into the title, so each bind
        // replaces a recycled row's old text.
        String bean = getItem(position);
        dataBinding.tvTitle.setText(bean);
    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.list_item_main_search_history;
    }


    /**
     * Typed holder; the binding is made by DataBindingUtil.bind on the item view.
     */
    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemMainSearchHistoryBinding > {
        public IViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ListItemMainSearchHistoryBinding onBindView(@NonNull View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }


}
