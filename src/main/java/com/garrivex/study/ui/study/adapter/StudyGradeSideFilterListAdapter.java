/*
 * Shows grade filter entries in a side list with at most one selected, matched by id.
 * setTagSelected only ever sets a selection, so clearTagSelected is the only way back to none.
 * onBindViewHolder marks the selected entry's text view and reports taps through notifyAreaClicked
 * with the row position. A selection change shows only after the rows are bound again.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemStudyGradeSideFilterBinding;
import com.garrivex.study.model.api.StudyCategoryBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

public class StudyGradeSideFilterListAdapter extends ArrayRecyclerAdapter<StudyCategoryBean> {

    /**
     * Holds the selected entry, or null when none is selected.
     */
    private StudyCategoryBean tagSelected;

    public StudyGradeSideFilterListAdapter(Context context, List<StudyCategoryBean> items) {
        super(context, items);
    }

    public void setTagSelected(StudyCategoryBean tagSelected){
        // A null tag or one without an id is ignored, so the current selection stays as it is
        // rather than being cleared.
        if(tagSelected == null || TextUtils.isEmpty(tagSelected.getId())){
            return;
        }
        this.tagSelected = tagSelected;
    }

    public void clearTagSelected(){
        tagSelected = null;
    }

    public boolean isTagSelected(StudyCategoryBean tag){
        if(tag == null || TextUtils.isEmpty(tag.getId())){
            return false;
        }

        // The match is by id, so a different object carrying the same id is treated as selected.
        if(tagSelected != null && TextUtils.equals(tagSelected.getId(), tag.getId())){
            return true;
        }
        return false;
    }

    public boolean hasTagSelected(){
        return tagSelected != null;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new IViewHolder(onCreateView(viewGroup, viewType));
    }


    @Override
    public void onBindViewHolder(@NonNull RAViewHolder rAViewHolder, int pos) {
        final ListItemStudyGradeSideFilterBinding binding = ((IViewHolder)rAViewHolder).dataBinding();
        final StudyCategoryBean item = getItem(pos);
        if(item == null){
            return;
        }
        binding.tvFilterName.setText(item.getTopic());
        // Both branches set the state because rows are reused; skipping the false case would leave
        // an earlier row's selection on this one.
        if(isTagSelected(item)){
            binding.tvFilterName.setSelected(true);
        } else {
            binding.tvFilterName.setSelected(false);
        }
        binding.tvFilterName.setOnClickListener((v) -> {
            // The tap reports the position captured when the row was bound.
            notifyAreaClicked(v, pos, 0);
        });
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_study_grade_side_filter;
    }

    private static class IViewHolder extends RABViewHolder<ListItemStudyGradeSideFilterBinding> {
        public IViewHolder(View item) {
            super(item);
        }

        @Override
        public ListItemStudyGradeSideFilterBinding onBindView(View item) {
            return DataBindingUtil.bind(item);
        }
    }
}
