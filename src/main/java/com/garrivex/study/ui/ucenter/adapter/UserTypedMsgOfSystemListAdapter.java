/*
 * Binds system notices into rows, one per TypedMsgOfSystemBean: the notice text and its send time,
 * formatted by formatDateline. Rows use a single layout, with an IViewHolder wrapping its
 * generated binding, and have no click handling.
 */
package com.garrivex.study.ui.ucenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfSystemBinding;
import com.garrivex.study.model.api.TypedMsgOfSystemBean;

import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * Lists system notices: the text and when it was sent.
 */
public class UserTypedMsgOfSystemListAdapter extends TypedMsgBaseListAdapter<TypedMsgOfSystemBean> {

    public UserTypedMsgOfSystemListAdapter(Context ctx, List<TypedMsgOfSystemBean> arrays) {
        super(ctx, arrays);
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only IViewHolder.
        final ListItemUcenterTypedMsgOfSystemBinding dataBinding = ((IViewHolder) viewHolder).dataBinding();
        TypedMsgOfSystemBean item = getItem(position);
        // A null item leaves the row as it was bound before.
        if (item == null) {
            return;
        }
        dataBinding.tvContent.setText(item.getContent());
        // The time comes from getCt, where the review list uses getCreateTime.
        dataBinding.tvDateline.setText(formatDateline(item.getCt()));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // The one row layout for every view type.
        return R.layout.list_item_ucenter_typed_msg_of_system;
    }

    /**
     * Holder whose binding comes from DataBindingUtil.bind on the row view.
     */
    public static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterTypedMsgOfSystemBinding> {
        public IViewHolder(View view) {
            super(view);
        }

        @Override
        public ListItemUcenterTypedMsgOfSystemBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }
}
