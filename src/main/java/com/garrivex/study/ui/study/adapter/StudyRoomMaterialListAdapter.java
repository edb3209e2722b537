/*
 * Lists study room materials, showing each one's name along with the nickname and avatar of the
 * user attached to it. When a material has no user, the name and avatar are reset so a recycled
 * row shows nothing from its previous item. A click on the whole row is forwarded through
 * notifyAreaClicked with area id 0.
 */
package com.garrivex.study.ui.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemStudyRoomMaterialBinding;
import com.garrivex.study.model.api.StudyRoomMaterialBean;
import com.garrivex.study.model.api.UserBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

public class StudyRoomMaterialListAdapter extends ArrayRecyclerAdapter<StudyRoomMaterialBean> {

    public StudyRoomMaterialListAdapter(@NonNull Context context, List<StudyRoomMaterialBean> list) {
        super(context, list);
    }


    @Override
    public @NonNull
    RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        ListItemStudyRoomMaterialBinding dataBinding = ((IViewHolder) holder).dataBinding();
        // A null item returns early and leaves the recycled row showing its previous content.
        StudyRoomMaterialBean item = getItem(position);
        if (item == null) {
            return;
        }
        dataBinding.tvName.setText(item.getName());

        UserBean user = item.getUser();
        if (user != null) {
            dataBinding.tvUserName.setText(user.getNickname());
            // The launcher drawable is used as a placeholder while the avatar URL loads.
            dataBinding.ivFigure.requestOptions(new RequestOptions().placeholder(R.drawable.app__launcher)).loadFromUrl(user.getAvatar());
        } else {
            // Empty text and an empty URL overwrite the previous row's user details rather than
            // leaving them visible.
            dataBinding.tvUserName.setText("");
            dataBinding.ivFigure.loadFromUrl("");
        }


        dataBinding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, 0));
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_study_room_material;
    }

    private static class IViewHolder
            extends RABViewHolder<ListItemStudyRoomMaterialBinding> {


        public IViewHolder(View view) {
            super(view);
        }

        @Override
        public ListItemStudyRoomMaterialBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }


    }


}
