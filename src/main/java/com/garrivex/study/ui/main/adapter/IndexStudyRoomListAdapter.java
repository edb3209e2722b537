/*
 * Binds study rooms to rows showing a cover, the room name, the owner's avatar and nickname, a
 * count of users and a strip of tags. Tags are built per row from the category's topic, or its
 * name when the topic is empty, followed by the room's keys. They are shown through an MTagLayout
 * whose adapters come from the shared TagAdapterDelegate. Taps on the row, on a tag or on the
 * empty part of the tag strip all report the row's position to notifyAreaClicked with area 0, so
 * listeners see one kind of click per room.
 */
package com.garrivex.study.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemMainIndexStudyRoomBinding;
import com.garrivex.study.databinding.ListItemMainIndexStudyRoomTagBinding;
import com.garrivex.study.model.api.StudyRoomBean;

import dev.droidx.widget.list.TdRecyclerView;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;
import dev.droidx.widget.view.MTagLayout;

import java.util.ArrayList;
import java.util.List;

public class IndexStudyRoomListAdapter extends ArrayRecyclerAdapter<StudyRoomBean> {

    public IndexStudyRoomListAdapter(Context context, List<StudyRoomBean> beans) {
        super(context, beans);
    }

    /**
     * One delegate serves every row; it keeps no per-row state and only builds a TagAdapter for
     * each tag list.
     */
    final TagAdapterDelegate tagAdapterDelegate = new TagAdapterDelegate();

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        ListItemMainIndexStudyRoomBinding dataBinding = ((IViewHolder) holder).dataBinding();
        StudyRoomBean bean = getItem(position);
        if (bean == null)
            return;

        String cover = bean.getCover();
        dataBinding.ivCover.loadFromUrl(cover);

        dataBinding.tvName.setText(bean.getName());

        String avatarUrl = null;
        // A room without a user gets the placeholder avatar and, below, an empty name, so a
        // recycled row shows nothing of the previous room's owner.
        if (bean.getUser() != null)
            avatarUrl = bean.getUser().getAvatar();
        dataBinding.ivFigure.requestOptions(
                new RequestOptions().placeholder(R.drawable.app__launcher)
        ).loadFromUrl(avatarUrl);
        dataBinding.tvUserName.setText("");
        if (bean.getUser() != null)
            dataBinding.tvUserName.setText(bean.getUser().getNickname());

        // The count is joined with a fixed suffix; a usedtotal of 12 shows "12" followed by that
        // suffix.
        dataBinding.tvStudyCount.setText(bean.getUsedtotal() + "人自习中");

        dataBinding.layoutTags.setAdapterDelegate(tagAdapterDelegate);
        List<String> tags = new ArrayList<>();
        // At most one category tag is added: the topic wins, the name is used only when the topic
        // is empty, and neither when both are empty. With topic "" and name "Math" the list starts
        // ["Math"] and the keys follow.
        if (bean.getCategory() != null) {
            if (!TextUtils.isEmpty(bean.getCategory().getTopic())) {
                tags.add(bean.getCategory().getTopic());
            } else if (!TextUtils.isEmpty(bean.getCategory().getName())) {
                tags.add(bean.getCategory().getName());
            }

        }
        if (bean.getKeys() != null)
            tags.addAll(bean.getKeys());

        // With no tags the container is hidden and the strip's data set to null, so a recycled row
        // drops the previous room's tags.
        if (!tags.isEmpty()) {
            dataBinding.layoutTagsContainer.setVisibility(View.VISIBLE);
            dataBinding.layoutTags.setListData(tags);
        } else {
            dataBinding.layoutTagsContainer.setVisibility(View.GONE);
            dataBinding.layoutTags.setListData(null);
        }

        dataBinding.getRoot().setOnClickListener(v -> {
            notifyAreaClicked(v,position,0);
        });

        // tag clicks are reported as clicks on the whole room item
        dataBinding.layoutTags.setOnItemClickListener(new TdRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View target, int tagPosition) {
                notifyAreaClicked(parent,position,0);
            }
        });

        // Taps in the tag strip that miss every tag also count as a room click.
        dataBinding.layoutTags.setOnItemOutsideClickListener(new TdRecyclerView.OnItemOutsideClickListener() {
            @Override
            public void onItemOutsideClick(RecyclerView parent) {
                notifyAreaClicked(parent,position,0);
            }
        });
    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.list_item_main_index_study_room;
    }


    /**
     * Builds a TagAdapter for each tag list with this adapter's context; its enableItemClick
     * returns false and its onItemClick does nothing, so tag taps reach callers only through the
     * listeners set in onBindViewHolder.
     */
    private class TagAdapterDelegate implements MTagLayout.AdapterDelegate {
        @Override
        public ArrayRecyclerAdapter<String> onCreateAdapter(List<String> beans) {
            return new TagAdapter(context(),beans);
        }

        @Override
        public boolean enableItemClick() {
            return false;
        }

        @Override
        public void onItemClick(String bean) {

        }
    }

    /**
     * Shows each tag string in its own tag view, with typed holders from ITagViewHolder.
     */
    public static class TagAdapter extends MTagLayout.SimpleTagListAdapter {
        public TagAdapter(Context context, List<String> beans) {
            super(context, beans);
        }

        @NonNull
        @Override
        public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ITagViewHolder(onCreateView(parent, viewType));
        }

        @Override
        public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
            ListItemMainIndexStudyRoomTagBinding dataBinding = ((ITagViewHolder) holder).dataBinding();
            String target = getItem(position);

            dataBinding.tvTarget.setText(target);
        }

        @Override
        public int getLayoutResId(int position) {
            return R.layout.list_item_main_index_study_room_tag;
        }
    }

    /**
     * Typed holder for tag items; the binding comes from DataBindingUtil.bind on the tag view.
     */
    private static class ITagViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemMainIndexStudyRoomTagBinding> {
        public ITagViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ListItemMainIndexStudyRoomTagBinding onBindView(@NonNull View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Typed holder for the room row, bound the same way from its item view.
     */
    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemMainIndexStudyRoomBinding> {
        public IViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ListItemMainIndexStudyRoomBinding onBindView(@NonNull View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }


}
