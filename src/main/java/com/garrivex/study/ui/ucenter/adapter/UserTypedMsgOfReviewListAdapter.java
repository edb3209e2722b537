/*
 * Binds one review message per row: the reviewer's circle-cropped avatar, with the launcher icon
 * as placeholder, and nickname; the review text and its formatted time; then a preview of the
 * reviewed post. The preview is chosen in order: a video cover with a play badge, else the first
 * image, else the post's title or its content as text. Every row has the same layout and an
 * IViewHolder wrapping its generated binding. A click anywhere on a row reports AREA_ID_ITEM with
 * the row position through notifyAreaClicked.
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
import com.garrivex.study.databinding.ListItemUcenterTypedMsgOfReviewBinding;
import com.garrivex.study.model.api.TypedMsgOfReviewBean;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.module.glide.GlideApp;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * Lists review messages: who reviewed, the review text, and a cover or text of the reviewed post.
 */
public class UserTypedMsgOfReviewListAdapter extends TypedMsgBaseListAdapter<TypedMsgOfReviewBean> {

    /**
     * Area id reported through notifyAreaClicked when a whole row is clicked.
     */
    public static final int AREA_ID_ITEM = 101;

    /**
     * The kind of reviewed item the list holds ("question" on the Q&A tab); null for posts.
     */
    private String filterType;

    public UserTypedMsgOfReviewListAdapter(Context ctx, List<TypedMsgOfReviewBean> arrays) {
        super(ctx, arrays);
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view comes from onCreateView and is wrapped in IViewHolder, which supplies the
        // binding that onBindViewHolder casts back to.
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        final ListItemUcenterTypedMsgOfReviewBinding dataBinding = ((IViewHolder) viewHolder).dataBinding();
        TypedMsgOfReviewBean item = getItem(position);
        // A null item returns before any binding, so a recycled row keeps whatever it showed
        // before.
        if (item == null) {
            return;
        }

        UserBean userBean = item.getUserInfo();
        // Without a user, the avatar and the name are still set, so nothing carries over from the
        // row's previous item.
        GlideApp.with(context())
                .load(userBean != null ? userBean.getAvatar() : "")
                .apply(RequestOptions.bitmapTransform(new MdfCircleTransformation()).placeholder(R.drawable.app__launcher))
                .into(dataBinding.ivFigure);
        dataBinding.tvUserName.setText(userBean != null ? userBean.getNickname() : "");
        dataBinding.tvReviewCnt.setText(item.getContent());
        dataBinding.tvDateline.setText(formatDateline(item.getCreateTime()));

        // Same cover rule as the like list: a video first, then the first image, else the text.
        UGCPost post = item.getPost();
        // A video whose url is empty counts as no video, so the row falls through to the image or
        // text case.
        if (post != null && post.getVideo() != null && !TextUtils.isEmpty(post.getVideo().getUrl())) {
            // INVISIBLE rather than GONE keeps each view's space, so the row keeps the same layout
            // in every branch.
            dataBinding.tvPostSubject.setVisibility(View.INVISIBLE);
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.VISIBLE);
            GlideApp.with(context()).load(post.getVideo().getCover()).into(dataBinding.ivCover);
        } else if (post != null && post.getImgs() != null && post.getImgs().size() > 0) {
            dataBinding.tvPostSubject.setVisibility(View.INVISIBLE);
            dataBinding.ivCover.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setVisibility(View.INVISIBLE);
            // Only the first image is previewed; a null first entry still goes through a load, so
            // the cover from a recycled row does not stay.
            UGCPost.UGCImage ugcImage = post.getImgs().get(0);
            GlideApp.with(context()).load(ugcImage != null ? ugcImage.getCover() : "").into(dataBinding.ivCover);
        } else {
            dataBinding.tvPostSubject.setVisibility(View.VISIBLE);
            dataBinding.ivCover.setVisibility(View.INVISIBLE);
            dataBinding.ivPlay.setVisibility(View.INVISIBLE);
            String subject = "";
            if (post != null) {
                // An empty title falls back to the content: for example, a title of "" with
                // content "Hi" shows Hi.
                subject = !TextUtils.isEmpty(post.getTitle()) ? post.getTitle() : post.getContent();
            }
            dataBinding.tvPostSubject.setText(subject);
        }

        // The listener is set again on every bind, so it always reports the row's current
        // position.
        dataBinding.getRoot().setOnClickListener((v) -> notifyAreaClicked(v, position, AREA_ID_ITEM));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Every view type uses this one row layout.
        return R.layout.list_item_ucenter_typed_msg_of_review;
    }

    /**
     * Holder whose binding comes from DataBindingUtil.bind on the row view.
     */
    public static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemUcenterTypedMsgOfReviewBinding> {
        public IViewHolder(View view) {
            super(view);
        }

        @Override
        public ListItemUcenterTypedMsgOfReviewBinding onBindView(View view) {
            return DataBindingUtil.bind(view);
        }
    }
}
