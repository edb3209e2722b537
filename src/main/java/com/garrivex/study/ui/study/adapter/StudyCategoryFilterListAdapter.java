/*
 * Shows study categories as tags with at most one selected at a time. The selection is held in
 * tagSelected and matched by id rather than by reference. onBindViewHolder marks a tag's view
 * selected when isTagSelected agrees, and a tap reports the row position through
 * notifyAreaClicked. The selection methods do not refresh any rows, so a change appears only after
 * the affected rows are bound again.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemStudyCategoryFilterBinding;
import com.garrivex.study.model.api.StudyCategoryBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

public class StudyCategoryFilterListAdapter extends ArrayRecyclerAdapter<StudyCategoryBean> {

    /**
     * Holds the single selected category, or null when none is selected.
     */
    private StudyCategoryBean tagSelected;

    public StudyCategoryFilterListAdapter(Context context, List<StudyCategoryBean> items) {
        super(context, items);
    }

    public void setTagSelect(StudyCategoryBean tagSelected, boolean select){
        // Tags without an id are ignored whether selecting or deselecting, so they can never
        // become selected.
        if(tagSelected == null || TextUtils.isEmpty(tagSelected.getId())){
            return;
        }
        if(select){
            this.tagSelected = tagSelected;
        } else {
            this.tagSelected = null;
        }
    }

    public StudyCategoryBean getTagSelected(){
        return tagSelected;
    }

    public void clearTagSelected(){
        tagSelected = null;
    }

    public boolean isTagSelected(StudyCategoryBean tag){
        if(tag == null || TextUtils.isEmpty(tag.getId())){
            return false;
        }

        // The match is by id, so a different object with the same id as the stored tag counts as
        // selected.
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
        final ListItemStudyCategoryFilterBinding binding = ((IViewHolder)rAViewHolder).dataBinding();
        final StudyCategoryBean item = getItem(pos);
        if(item == null){
            return;
        }
        binding.tvTag.setText(item.getTopic());
        // Both branches set the state because rows are reused; without the false case a row could
        // keep an earlier item's selected look.
        if(isTagSelected(item)){
            binding.tvTag.setSelected(true);
        } else {
            binding.tvTag.setSelected(false);
        }
        binding.tvTag.setOnClickListener((v) -> {
            // pos is captured at bind time, so the reported position is the one the row had when
            // it was last bound; 0 is passed as the area argument.
            notifyAreaClicked(v, pos, 0);
        });
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_study_category_filter;
    }

    private static class IViewHolder extends RABViewHolder<ListItemStudyCategoryFilterBinding> {
        public IViewHolder(View item) {
            super(item);
        }

        @Override
        public ListItemStudyCategoryFilterBinding onBindView(View item) {
            return DataBindingUtil.bind(item);
        }
    }
}
