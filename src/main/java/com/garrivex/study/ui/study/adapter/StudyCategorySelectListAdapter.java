/*
 * Shows study categories as tags that allow several selections at once, kept in a list the caller
 * attaches with attachTagSelectList. The adapter stores that list reference and adds or removes
 * entries in it directly, so the caller sees every change. Until a list is attached, selecting and
 * clearing do nothing and no tag reads as selected. Tags are matched by id, and rows show a
 * selection change only when they are bound again.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemStudyCategorySelectBinding;
import com.garrivex.study.model.api.StudyCategoryBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

public class StudyCategorySelectListAdapter extends ArrayRecyclerAdapter<StudyCategoryBean> {

    /**
     * This is the caller's selection list; null entries in it are skipped when searching.
     */
    private List<StudyCategoryBean> tagSelectList;

    public StudyCategorySelectListAdapter(Context context, List<StudyCategoryBean> items) {
        super(context, items);
    }

    public void attachTagSelectList(List<StudyCategoryBean> tagSelectList){
        this.tagSelectList = tagSelectList;
    }

    public void setTagSelect(StudyCategoryBean tagSelected, boolean select){
        // A null tag or one without an id is ignored, so it never enters the list.
        if(tagSelected == null || TextUtils.isEmpty(tagSelected.getId())){
            return;
        }
        if(tagSelectList == null){
            return;
        }
        if(select){
            // The id check keeps duplicates out of the list: selecting a second object whose id is
            // already present adds nothing.
            if(!isTagSelected(tagSelected)){
                tagSelectList.add(tagSelected);
            }
        } else {
            if(isTagSelected(tagSelected)){
                // Removes the first entry whose id matches, which may be a different object from
                // the one passed in; returning right after the removal means the shifted indexes
                // are never read.
                for(int i = 0; i < tagSelectList.size(); i++){
                    StudyCategoryBean item = tagSelectList.get(i);
                    if(item == null){
                       continue;
                    }
                    if(TextUtils.equals(item.getId(), tagSelected.getId())){
                        tagSelectList.remove(i);
                        return;
                    }
                }
            }
        }
    }

    public void clearTagSelected(){
        if(tagSelectList == null){
            return;
        }
        // Clears the caller's list itself, so the caller sees it empty too.
        tagSelectList.clear();
    }

    public boolean isTagSelected(StudyCategoryBean tag){
        if(tag == null || TextUtils.isEmpty(tag.getId())){
            return false;
        }
        if(tagSelectList == null){
            return false;
        }
        for(StudyCategoryBean item : tagSelectList){
            if(item == null){
                continue;
            }
            if(TextUtils.equals(item.getId(), tag.getId())){
                return true;
            }
        }
        return false;
    }

    public boolean hasTagSelected(){
        // True whenever the attached list has any entry, null entries included.
        return tagSelectList != null && tagSelectList.isEmpty() == false;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new IViewHolder(onCreateView(viewGroup, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder rAViewHolder, int pos) {
        final ListItemStudyCategorySelectBinding binding = ((IViewHolder)rAViewHolder).dataBinding();
        final StudyCategoryBean item = getItem(pos);
        if(item == null){
            return;
        }
        binding.tvTag.setText(item.getTopic());
        // Both states are set explicitly because a reused row may carry the selected look of an
        // earlier item.
        if(isTagSelected(item)){
            binding.tvTag.setSelected(true);
        } else {
            binding.tvTag.setSelected(false);
        }
        binding.tvTag.setOnClickListener((v) -> {
            // The position captured at bind time is reported as the clicked row, with 0 as the
            // area argument.
            notifyAreaClicked(v, pos, 0);
        });
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_study_category_select;
    }

    private static class IViewHolder extends RABViewHolder<ListItemStudyCategorySelectBinding> {
        public IViewHolder(View item) {
            super(item);
        }

        @Override
        public ListItemStudyCategorySelectBinding onBindView(View item) {
            return DataBindingUtil.bind(item);
        }
    }
}
