/*
 * Shows study phases as groups: each row is a StudyRoomPhaseItem with a title from its base and a
 * nested MTag2Layout listing its child StudyRoomPhaseBean tags. The outer adapter holds a single
 * selected child. Each nested TagAdapter asks the outer isTagSelected when binding, so the
 * selection is shared across all groups and matched by id. A tap on a child is reported through
 * notifyChildAreaClicked with both the group position and the child index. Changing the selection
 * redraws nothing, so groups must be rebound before their tags update.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemStudyPhaseFilterBinding;
import com.garrivex.study.databinding.ListItemStudyPhaseFilterChildBinding;
import com.garrivex.study.model.api.StudyRoomPhaseBean;
import com.garrivex.study.model.api.StudyRoomPhaseItem;

import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.view.MTag2Layout;

import java.util.ArrayList;
import java.util.List;

public class StudyPhaseFilterListAdapter extends ArrayRecyclerAdapter<StudyRoomPhaseItem> {

    /**
     * Holds the one selected child tag across all groups, or null when none is selected.
     */
    private StudyRoomPhaseBean tagSelected;
    /**
     * Every row's tag layout gets this one delegate instance; each onCreateAdapter call returns a
     * new TagAdapter with its own empty list.
     */
    private final TagAdapterDelegate tagAdapterDelegate = new TagAdapterDelegate();

    public StudyPhaseFilterListAdapter(Context context, List<StudyRoomPhaseItem> items) {
        super(context, items);
    }

    public void setTagSelect(StudyRoomPhaseBean tagSelected, boolean select){
        // A null tag or one without an id is ignored in both directions.
        if(tagSelected == null || TextUtils.isEmpty(tagSelected.getId())){
            return;
        }
        if(select){
            this.tagSelected = tagSelected;
        } else {
            this.tagSelected = null;
        }
    }

    public StudyRoomPhaseBean getTagSelected(){
        return tagSelected;
    }

    public void clearTagSelected(){
        tagSelected = null;
    }

    public boolean isTagSelected(StudyRoomPhaseBean study){
        if(study == null || TextUtils.isEmpty(study.getId())){
            return false;
        }
        // The match is by id, so a child object from any group with the stored id counts as
        // selected.
        if(tagSelected != null && TextUtils.equals(tagSelected.getId(), study.getId())){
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
        final ListItemStudyPhaseFilterBinding binding = ((IViewHolder)rAViewHolder).dataBinding();
        final StudyRoomPhaseItem item = getItem(pos);
        if(item == null){
            return;
        }
        // A missing base yields an empty title rather than a skipped call, so a reused row does
        // not keep another group's name.
        if(item.getBase() != null){
            binding.tvName.setText(item.getBase().getName());
        } else {
            binding.tvName.setText("");
        }
        binding.layoutTags.setAdapterDelegate(tagAdapterDelegate);
        binding.layoutTags.setListData(item.getChild());
        binding.layoutTags.setOnItemClickListener(new TdRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int viewIdx) {
                // pos is the group position captured at bind time and viewIdx is the tapped
                // child's index in the nested list; 0 is passed as the area argument.
                notifyChildAreaClicked(recyclerView, pos, viewIdx, 0);
            }
        });
    }

    private class TagAdapterDelegate implements MTag2Layout.Adapter2Delegate<StudyRoomPhaseBean>{

        @Override
        public TagAdapter onCreateAdapter() {
            return new TagAdapter(context(), new ArrayList<>());
        }
    }

    /**
     * This class is inner rather than static so it can read the outer selection and context(); it
     * keeps its own reference to the list it hands to the superclass constructor.
     */
    class TagAdapter extends MTag2Layout.SimpleTag2ListAdapter<StudyRoomPhaseBean>{

        List<StudyRoomPhaseBean> listDataTag;

        public TagAdapter(Context context, List<StudyRoomPhaseBean> listData) {
            super(context, listData);
            this.listDataTag = listData;
        }

        @NonNull
        @Override
        public RAViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new ITagViewHolder(onCreateView(viewGroup, viewType));
        }

        @Override
        public void onBindViewHolder(@NonNull RAViewHolder rAViewHolder, int pos) {
            final ListItemStudyPhaseFilterChildBinding binding = ((ITagViewHolder)rAViewHolder).dataBinding();
            final StudyRoomPhaseBean item = getItem(pos);
            if(item == null){
                return;
            }
            binding.tvTag.setText(item.getName());
            // The selection lives in the outer adapter, so every group's tags are checked against
            // the same single choice.
            if(StudyPhaseFilterListAdapter.this.isTagSelected(item)){
                binding.tvTag.setSelected(true);
            } else {
                binding.tvTag.setSelected(false);
            }
        }

        @Override
        public void refreshListData(List<StudyRoomPhaseBean> data) {
            // The backing list is emptied and refilled rather than replaced, so the same list
            // object stays in use; the incoming data is copied in, and null leaves this adapter
            // empty.
            listDataTag.clear();
            if(data != null){
                listDataTag.addAll(data);
            }
            // Redraws every tag, which also picks up the current outer selection.
            notifyDataSetChanged();
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.list_item_study_phase_filter_child;
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_study_phase_filter;
    }


    private static class IViewHolder extends RABViewHolder<ListItemStudyPhaseFilterBinding> {
        public IViewHolder(View item) {
            super(item);
        }

        @Override
        public ListItemStudyPhaseFilterBinding onBindView(View item) {
            return DataBindingUtil.bind(item);
        }
    }

    private static class ITagViewHolder extends RABViewHolder<ListItemStudyPhaseFilterChildBinding> {
        public ITagViewHolder(View item) {
            super(item);
        }

        @Override
        public ListItemStudyPhaseFilterChildBinding onBindView(View item) {
           return DataBindingUtil.bind(item);
        }
    }
}
