/*
 * Shows study categories as a selectable list of grade names, keeping at most one category marked
 * as selected and matching it to rows by id rather than by object identity. The caller sets or
 * clears the selection and then rebinds rows, since none of these methods refreshes the list
 * itself. Each row click is forwarded through notifyAreaClicked with area id 0 and the row
 * position.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemStudyRandomGradeSelectBinding;
import com.garrivex.study.model.api.StudyCategoryBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

public class StudyRandomGradeSelectListAdapter extends ArrayRecyclerAdapter<StudyCategoryBean> {

    public StudyRandomGradeSelectListAdapter(@NonNull Context context, List<StudyCategoryBean> list) {
        super(context, list);
    }

    /**
     * Current selection, or null when nothing is selected; only a category with a non-empty id is
     * ever stored here.
     */
    private StudyCategoryBean tagSelected;

    public void setTagSelected(StudyCategoryBean tagSelected) {
        // A null category or one with an empty id is ignored and leaves the previous selection in
        // place, so clearTagSelected is the only way to deselect.
        if (tagSelected != null && !TextUtils.isEmpty(tagSelected.getId())) {
            this.tagSelected = tagSelected;
        }
    }

    public void clearTagSelected() {
        this.tagSelected = null;
    }

    public boolean isTagSelected(StudyCategoryBean studyRoomTagBean) {
        boolean found = false;
        // A row whose category has an empty id never counts as selected, even when the stored
        // selection also has an empty id.
        if (studyRoomTagBean != null && !TextUtils.isEmpty(studyRoomTagBean.getId())) {
            if (tagSelected != null && TextUtils.equals(tagSelected.getId(), studyRoomTagBean.getId())) {
                found = true;
            }
        }
        return found;
    }

    public boolean hasTagSelected() {
        return tagSelected != null;
    }

    @Override
    public @NonNull
    RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        ListItemStudyRandomGradeSelectBinding dataBinding = ((IViewHolder) holder).dataBinding();
        StudyCategoryBean item = getItem(position);
        // A null item leaves the recycled view showing whatever it last displayed.
        if (item == null) {
            return;
        }
        dataBinding.tvGradeName.setText(item.getTopic());
        // Both branches set the state explicitly because a recycled view may still carry the
        // selected state from another row.
        if (isTagSelected(item)) {
            dataBinding.tvGradeName.setSelected(true);
        } else {
            dataBinding.tvGradeName.setSelected(false);
        }

        dataBinding.tvGradeName.setOnClickListener(v -> notifyAreaClicked(v, position, 0));
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_study_random_grade_select;
    }

    private static class IViewHolder
            extends RABViewHolder<ListItemStudyRandomGradeSelectBinding> {

        public IViewHolder(View view) {
            super(view);
        }

        @Override
        public ListItemStudyRandomGradeSelectBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }


    }
}
