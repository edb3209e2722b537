/*
 * Binds study categories to rows with a cover image and the category topic, forwarding row taps to
 * notifyAreaClicked with area 0. The cover comes from a drawable resource id carried on the bean,
 * not from an address.
 */
package com.garrivex.study.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemMainIndexStudyPhaseBinding;
import com.garrivex.study.model.api.StudyCategoryBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class IndexStudyPhaseListAdapter extends ArrayRecyclerAdapter<StudyCategoryBean> {


    public IndexStudyPhaseListAdapter(Context context, List<StudyCategoryBean> beans) {
        super(context, beans);
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        ListItemMainIndexStudyPhaseBinding dataBinding = ((IViewHolder) holder).dataBinding();
        StudyCategoryBean bean = getItem(position);
        if (bean == null)
            return;
        // Only a positive id is used as a resource; zero or below clears the image so a recycled
        // row does not keep the last category's cover.
        if (bean.getResId() > 0) {
            dataBinding.ivCover.setImageResource(bean.getResId());
        } else {
            dataBinding.ivCover.setImageDrawable(null);
        }

        dataBinding.tvName.setText(bean.getTopic());



        // The click reports the position captured when the row was bound, with area 0 for the
        // whole row.
        dataBinding.getRoot().setOnClickListener(v -> {
            notifyAreaClicked(v,position,0);
        });

    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.list_item_main_index_study_phase;
    }


    /**
     * Typed holder whose binding DataBindingUtil.bind produces from the inflated view.
     */
    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemMainIndexStudyPhaseBinding> {
        public IViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ListItemMainIndexStudyPhaseBinding onBindView(@NonNull View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }


}
