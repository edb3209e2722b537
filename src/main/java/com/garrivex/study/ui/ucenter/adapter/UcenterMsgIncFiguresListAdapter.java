/*
 * Shows a list of image URL strings as circular pictures in a RecyclerView. Each row is a bound
 * item layout, and onBindViewHolder loads that row's string through Glide into ivFigure, with a
 * circle crop and a launcher placeholder. listData hands callers the list object this adapter was
 * constructed with.
 */
package com.garrivex.study.ui.ucenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemUcenterMsgIncFiguresBinding;
import com.garrivex.study.module.glide.GlideApp;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class UcenterMsgIncFiguresListAdapter extends ArrayRecyclerAdapter<String> {

    /**
     * Keeps the constructor's list argument so listData() can return that same object.
     */
    private List<String> listDataRef;

    public UcenterMsgIncFiguresListAdapter(Context context, List<String> listData) {
        super(context, listData);
        this.listDataRef = listData;
    }

    public List<String> listData() {
        return listDataRef;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row gets an IViewTextHolder, which the cast in onBindViewHolderOfText relies on.
        return new IViewTextHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        onBindViewHolderOfText(holder, position);
    }

    /**
     * New options on each call: a circle crop transformation, with the launcher drawable shown
     * until the image arrives.
     */
    private RequestOptions obtainFigureResourceOptions() {
        return RequestOptions
                .bitmapTransform(new MdfCircleTransformation())
                .placeholder(R.drawable.app__launcher);
    }

    /**
     * The holder's binding comes from IViewTextHolder.onBindView. Glide replaces any earlier load
     * into the same ImageView, so recycled rows show the new URL.
     */
    private void onBindViewHolderOfText(@NonNull RAViewHolder holder, int position) {
        IViewTextHolder viewHolder = (IViewTextHolder) holder;
        ListItemUcenterMsgIncFiguresBinding dataBinding = viewHolder.dataBinding();

        String figure = getItem(position);
        GlideApp.with(context()).load(figure)
                .apply(obtainFigureResourceOptions()).into(dataBinding.ivFigure);
    }

    @Override
    public int getLayoutResId(int viewType) {
        // One layout for every row, whatever viewType is.
        return R.layout.list_item_ucenter_msg_inc_figures;
    }

    /**
     * Typed holder whose binding is created once per item view by DataBindingUtil.bind.
     */
    public static class IViewTextHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterMsgIncFiguresBinding> {

        public IViewTextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemUcenterMsgIncFiguresBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

}
