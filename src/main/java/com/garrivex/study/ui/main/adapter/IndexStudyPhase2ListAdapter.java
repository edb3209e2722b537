/*
 * Shows study categories as a run of segments labelled with each category's topic, choosing each
 * segment's background by position so only the ends of the run get rounded corners. Because the
 * shape is chosen from the item count at bind time, rows already on screen keep their shape until
 * they are bound again. Taps go to notifyAreaClicked with area 0.
 */
package com.garrivex.study.ui.main.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemMainIndexStudyPhase2Binding;
import com.garrivex.study.model.api.StudyCategoryBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class IndexStudyPhase2ListAdapter extends ArrayRecyclerAdapter<StudyCategoryBean> {

    public IndexStudyPhase2ListAdapter(Context context, List<StudyCategoryBean> beans) {
        super(context, beans);
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        ListItemMainIndexStudyPhase2Binding dataBinding = ((IViewHolder) holder).dataBinding();
        StudyCategoryBean bean = getItem(position);
        if (bean == null)
            return;

        Resources res = context().getResources();

        // A single item gets corners on all sides; otherwise the first takes the left-side shape,
        // the last the right-side shape and the rest the plain rectangle. With three items,
        // positions 0, 1 and 2 get left, rectangle and right.
        if (getItemCount() == 1) {
            dataBinding.getRoot().setBackground(res.getDrawable(R.drawable.shape_bg_corner_all_side_solid_primary));
        } else if (position == 0) {
            dataBinding.getRoot().setBackground(res.getDrawable(R.drawable.shape_bg_corner_left_side_solid_primary));
        } else if (position == getItemCount() - 1) {
            dataBinding.getRoot().setBackground(res.getDrawable(R.drawable.shape_bg_corner_right_side_solid_primary));
        } else {
            dataBinding.getRoot().setBackground(res.getDrawable(R.drawable.shape_bg_rect_all_side_solid_primary));
        }



        dataBinding.tvName.setText(bean.getTopic());


        // The click carries the position as it was at bind time.
        dataBinding.getRoot().setOnClickListener(v -> {
            notifyAreaClicked(v,position,0);
        });

    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.list_item_main_index_study_phase_2;
    }


    /**
     * Typed holder; the binding comes from DataBindingUtil.bind on the item view.
     */
    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemMainIndexStudyPhase2Binding> {
        public IViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ListItemMainIndexStudyPhase2Binding onBindView(@NonNull View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }


}
