/*
 * Shows sub-replies using a single text-row layout and one holder type for every item. Each bind
 * loads the circular avatar, nickname, separator-prefixed elapsed time and content. It reports
 * taps on the row or the avatar through notifyAreaClicked with AREA_ID_ITEM or AREA_ID_PROFILE.
 */
package com.garrivex.study.ui.forum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemForumPostSubreviewDisplayTextBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;

import java.util.List;

/**
 * 论坛~~子回复列表适配器
 * 支持~》头像+名字+时间+回复内容
 */
public class PostSubreviewDisplayListAdapter extends ArrayRecyclerAdapter<UGCPost> {

    /**
     * Area ids handed to notifyAreaClicked to tell a row tap from an avatar tap.
     */
    public static final int AREA_ID_ITEM = 101;
    public static final int AREA_ID_PROFILE = 104;

    final PostMetaFormat postMetaFormat = new PostMetaFormat();

    /**
     * The separator plus two spaces, prefixed to the elapsed-time text.
     */
    String strSymbolDot;

    public PostSubreviewDisplayListAdapter(Context context, List<UGCPost> datList) {
        super(context, datList);
        strSymbolDot = context.getResources().getString(R.string.symbol_separator_dot) + "  ";
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        // Every view type gets the same holder, matching getLayoutResId, which returns one layout
        // for all types.
        return new IViewTextHolder(onCreateView(group, viewType));
    }

    private RequestOptions obtainFigureResourceOptions() {
        return RequestOptions
                .bitmapTransform(new MdfCircleTransformation())
                .placeholder(R.drawable.app__launcher);
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int posi) {
        // The cast always matches, because onCreateViewHolder only creates IViewTextHolder.
        ListItemForumPostSubreviewDisplayTextBinding binding = ((IViewTextHolder) holder).dataBinding();
        UGCPost item = getItem(posi);
        if (null == item) return;

        {
            String imagePath = item.getUserInfo() != null ? item.getUserInfo().getAvatar() : "";
            GlideApp.with(context())
                    .load(imagePath)
                    .apply(obtainFigureResourceOptions())
                    .into(binding.ivFigure);
        }
        // The name is cleared first, so a recycled row without user info shows no stale nickname.
        binding.tvUserName.setText("");
        if (item.getUserInfo() != null) binding.tvUserName.setText(item.getUserInfo().getNickname());
        {
            // A non-empty description d is shown as separator + two spaces + d; an empty one
            // clears the field.
            String showTime = postMetaFormat.getTimePassedDesc(item.getCreateTime());
            if (!TextUtils.isEmpty(showTime)) {
                binding.tvPostTime.setText(strSymbolDot + showTime);
            } else {
                binding.tvPostTime.setText("");
            }
        }

        // 帖子
        binding.tvReview.setText(item.getContent());

        // Listeners capture the position at bind time, and only the row and the avatar report
        // clicks.
        binding.getRoot().setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_ITEM));
        binding.ivFigure.setOnClickListener((v) -> notifyAreaClicked(v, posi, AREA_ID_PROFILE));
    }

    /**
     * Sets the like count and the selected state of the like icon and count found inside the
     * container. A null container or item returns early.
     */
    private void updateViewStateForLiked(UGCPost item, View layoutUserInfo) {
        if (null == layoutUserInfo) return;
        if (null == item) return;

        ImageView ivOptLike = layoutUserInfo.findViewById(R.id.iv_opt_like);
        TextView tvOptLikeCount = layoutUserInfo.findViewById(R.id.tv_opt_like_count);
        if (null != tvOptLikeCount) {
            // 点赞
            tvOptLikeCount.setText(postMetaFormat.formatPvCount("" + item.getLikes()));
        }

        // 点赞状态
        boolean liked = item.resolveIsLiked();
        if (liked) {
            if (null != ivOptLike) ivOptLike.setSelected(true);
            if (null != tvOptLikeCount) tvOptLikeCount.setSelected(true);
        } else {
            if (null != ivOptLike) ivOptLike.setSelected(false);
            if (null != tvOptLikeCount) tvOptLikeCount.setSelected(false);
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_forum_post_subreview_display_text;
    }

    private static class IViewTextHolder extends RABViewHolder<ListItemForumPostSubreviewDisplayTextBinding> {
        public IViewTextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemForumPostSubreviewDisplayTextBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

}
