/*
 * Binds followed users into rows with a circular avatar, nickname, signature (or a default one)
 * and a follow button whose label and selected state come from the isattention flag. Row and
 * button taps go to notifyAreaClicked with distinct area ids, so one listener can handle both
 * actions.
 */
package com.garrivex.study.ui.ucenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemUcenterUserFollowBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.module.glide.GlideApp;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class UserFollowListAdapter extends ArrayRecyclerAdapter<UserBean> {

    /**
     * Default signature text read once from resources at construction; used when a user's sign is
     * null or empty.
     */
    private String strSignDefault = "";

    /**
     * Values a click listener receives to tell a row tap (1) from a tap on tvFollow (2).
     */
    public static final int AREA_ID_ITEM = 1;
    public static final int AREA_ID_FOLLOW = 2;

    public UserFollowListAdapter(Context context, List<UserBean> listData) {
        super(context, listData);

        strSignDefault = context.getResources().getString(R.string.user_sign_default);
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IViewHolder(onCreateView(parent, viewType));
    }

    /**
     * Each bind gets fresh options: a circle-cropped bitmap, with the launcher drawable as a
     * placeholder while loading.
     */
    private RequestOptions obtainFigureResourceOptions() {
        return RequestOptions
                .bitmapTransform(new MdfCircleTransformation())
                .placeholder(R.drawable.app__launcher);
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        IViewHolder viewHolder = (IViewHolder) holder;
        ListItemUcenterUserFollowBinding dataBinding = viewHolder.dataBinding();

        // Without an item at this position the method returns early and the row's views are left
        // unchanged.
        UserBean userBean = getItem(position);
        if (userBean == null)
            return;

        String figure = userBean.getAvatar();
        // A null avatar string is still passed to Glide, which then shows its fallback, error or
        // placeholder drawable.
        GlideApp.with(context()).load(figure).apply(obtainFigureResourceOptions()).into(dataBinding.ivCover);

        dataBinding.tvTitle.setText(userBean.getNickname());

        String sign = userBean.getSign();
        if (TextUtils.isEmpty(sign)) {
            sign = strSignDefault;
        }

        dataBinding.tvDesc.setText(sign);

        // Followed only when isattention is exactly "1": the button is deselected and shows the
        // followed text. Every other value, including null, selects the button and shows the
        // follow text.
        if ("1".equals(userBean.getIsattention())) {
            dataBinding.tvFollow.setSelected(false);
            dataBinding.tvFollow.setText("已关注");
        } else {
            dataBinding.tvFollow.setSelected(true);
            dataBinding.tvFollow.setText("关注");
        }

        // Both listeners capture this bind's position. They are rebound every time, so a recycled
        // row never reports its old item.
        dataBinding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

        dataBinding.tvFollow.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_FOLLOW));
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_ucenter_user_follow;
    }

    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterUserFollowBinding> {

        public IViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemUcenterUserFollowBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }
}
