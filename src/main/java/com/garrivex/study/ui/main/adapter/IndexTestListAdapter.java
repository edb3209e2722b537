/*
 * Binds study rooms to plain rows showing only the room name, and logs holder creation, each bind
 * and each recycle, so the reuse of rows shows up in the log. Row taps go to notifyAreaClicked
 * with area 0.
 */
package com.garrivex.study.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemMainIndexTestBinding;
import com.garrivex.study.model.api.StudyRoomBean;

import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class IndexTestListAdapter extends ArrayRecyclerAdapter<StudyRoomBean> {
    public IndexTestListAdapter(Context context, List<StudyRoomBean> beans) {
        super(context, beans);
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.i("onCreateViewHolder");
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        // Logging the position here and in onViewRecycled lets one follow which rows are rebound
        // as the list scrolls.
        LogUtil.i("onBindViewHolder: " + position);
        ListItemMainIndexTestBinding dataBinding = ((IViewHolder) holder).dataBinding();
        StudyRoomBean bean = getItem(position);
        if (bean == null)
            return;
        dataBinding.tvTarget.setText(bean.getName());

        dataBinding.getRoot().setOnClickListener(v -> {
            notifyAreaClicked(v,position,0);
        });

    }

    @Override
    public void onViewRecycled(@NonNull RAViewHolder holder) {
        super.onViewRecycled(holder);
        // Logged after the base adapter has handled the recycle.
        LogUtil.i("IndexTestListAdapter.onViewRecycled: " + holder.getLayoutPosition());
    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.list_item_main_index_test;
    }


    /**
     * Typed holder; DataBindingUtil.bind creates the binding from the item view.
     */
    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemMainIndexTestBinding> {
        public IViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ListItemMainIndexTestBinding onBindView(@NonNull View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }


}
