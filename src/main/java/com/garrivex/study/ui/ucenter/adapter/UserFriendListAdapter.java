/*
 * Binds friend records into rows with a circular avatar, nickname and a signature that falls back
 * to a default resource string. A row tap and a tap on the ivChat icon are sent to
 * notifyAreaClicked with AREA_ID_ITEM or AREA_ID_CHAT and the row position, so the owning screen
 * can choose between opening the item and starting a chat.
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
import com.garrivex.study.databinding.ListItemUcenterUserFriendBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.module.glide.GlideApp;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

public class UserFriendListAdapter extends ArrayRecyclerAdapter<UserBean> {

    /**
     * Filled once in the constructor from R.string.user_sign_default and reused for every row with
     * an empty signature.
     */
    private String strSignDefault = "";

    /**
     * Area ids reported to the click listener: 1 for the row, 2 for the chat icon.
     */
    public static final int AREA_ID_ITEM = 1;
    public static final int AREA_ID_CHAT = 2;

    public UserFriendListAdapter(Context context, List<UserBean> listData) {
        super(context, listData);

        strSignDefault = context.getResources().getString(R.string.user_sign_default);
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Always an IViewHolder, which lets onBindViewHolder cast the holder without checking.
        return new IViewHolder(onCreateView(parent, viewType));
    }

    /**
     * Circle-crop transformation, with the launcher icon as the placeholder during loading.
     */
    private RequestOptions obtainFigureResourceOptions() {
        return RequestOptions
                .bitmapTransform(new MdfCircleTransformation())
                .placeholder(R.drawable.app__launcher);
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        IViewHolder viewHolder = (IViewHolder) holder;
        ListItemUcenterUserFriendBinding dataBinding = viewHolder.dataBinding();

        UserBean userBean = getItem(position);
        // A null entry ends the bind early, before the avatar, text or listeners are set.
        if (userBean == null)
            return;

        String figure = userBean.getAvatar();
        GlideApp.with(context()).load(figure).apply(obtainFigureResourceOptions()).into(dataBinding.ivCover);

        dataBinding.tvTitle.setText(userBean.getNickname());

        String sign = userBean.getSign();
        if (TextUtils.isEmpty(sign)) {
            // TextUtils.isEmpty treats null and "" alike, so either one shows the default
            // signature.
            sign = strSignDefault;
        }

        dataBinding.tvDesc.setText(sign);

        // Set again on every bind so a recycled row reports this row's position. Unlike the fan
        // and follow rows, there is no follow state here.
        dataBinding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

        dataBinding.ivChat.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_CHAT));
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.list_item_ucenter_user_friend;
    }

    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterUserFriendBinding> {

        public IViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemUcenterUserFriendBinding onBindView(View itemView) {
            // Creates the layout's binding for the item view, which dataBinding() then returns in
            // onBindViewHolder.
            return DataBindingUtil.bind(itemView);
        }
    }
}
