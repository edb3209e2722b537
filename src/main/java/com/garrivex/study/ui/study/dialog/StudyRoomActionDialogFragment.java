/*
 * Shows a bottom-sheet dialog of actions for one study room, received as the "item" parcelable
 * argument: sharing to WeChat, WeChat Moments, QQ or QZone through UMeng's ShareAction, copying a
 * share link to the clipboard, and toggling favorite. All share paths build their link with
 * resolveShareUrlForPost, which adds the room id, the signed-in user id and a source tag to a room
 * URL read from prefs. The favorite action is handed to an OnStudyRoomActionListener, taken from
 * the parent fragment or else the host context, and the dialog then closes itself. A cover bitmap
 * is loaded by Glide in the background when the view is created.
 */
package com.garrivex.study.ui.study.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentStudyRoomActionBinding;
import com.garrivex.study.model.api.ShareUrlBean;
import com.garrivex.study.model.api.StudyRoomBean;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.LogUtil;

public class StudyRoomActionDialogFragment extends BaseDialogFragment {

    public final static String TAG = "StudyRoomActionDialogFragment";

    DialogFragmentStudyRoomActionBinding dataBinding;

    /**
     * Room read from the "item" argument; it stays null when there are no arguments, and every use
     * below checks for null except the favorite callback, which passes it through as is.
     */
    StudyRoomBean extraBean;
    /**
     * Filled asynchronously by loadShareCover and stays null until Glide delivers a bitmap.
     */
    Bitmap shareCoverBitmap;

    /**
     * Resolved lazily by ensureFilterSelectListener; once set it is not replaced.
     */
    OnStudyRoomActionListener studyRoomActionListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_room_action;
    }

    BottomSheetBehavior bottomSheetBehavior;

    /**
     * Loaded from prefs in onViewCreated and null-checked before use in resolveShareUrlForPost.
     */
    ShareUrlBean shareUrlBean;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are read before binding, so extraBean is set even when the binding below
        // fails.
        Bundle extra = getArguments();
        if (null != extra) {
            extraBean = extra.getParcelable("item");
        }

        dataBinding = DataBindingUtil.bind(view);
        // Without a binding there are no views to wire, so the dialog shows with no listeners
        // attached.
        if (null == dataBinding) {
            return;
        }

        shareUrlBean = ShareUrlBean.obtainFromPrefs(context());

        bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);
        // The sheet opens fully expanded, and the callback treats a drag to collapsed or hidden as
        // a close, so the sheet never rests half open.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState || BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // A tap on the dim area outside the sheet closes the dialog, while the empty listener on
        // the content consumes taps so they never reach that container.
        dataBinding.layoutDialogContainer.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.layoutDialogContent.setOnClickListener(v -> { });

        dataBinding.tvDialogCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        dataBinding.layoutShareWeixin.setOnClickListener(v -> onClickShareWeixin());
        dataBinding.layoutShareWeixinTimeline.setOnClickListener(v -> onClickShareWeixinTimeline());
        dataBinding.layoutShareQq.setOnClickListener(v -> onClickShareQq());
        dataBinding.layoutShareQqZone.setOnClickListener(v -> onClickShareQqZone());
        dataBinding.layoutShareLink.setOnClickListener(v -> onClickShareLink());

        // Loading starts here so the bitmap can be ready before the user picks a share target.
        loadShareCover();
        updateViewForFavorite();
        dataBinding.layoutFavorite.setOnClickListener(this::onClickFavorite);
    }

    /**
     * Uses the room cover, falling back to the owner's avatar, and loads nothing when both are
     * empty; Glide decodes a center-cropped 150x150 bitmap into shareCoverBitmap, and any
     * exception is swallowed so a failed load never breaks the dialog.
     */
    private void loadShareCover() {
        try {
            String cover = null;
            if (extraBean != null) {
                if(!TextUtils.isEmpty(extraBean.getCover())) {
                    cover = extraBean.getCover();
                } else if (extraBean.getUser() != null && !TextUtils.isEmpty(extraBean.getUser().getAvatar())) {
                    cover = extraBean.getUser().getAvatar();
                }
            }

            if (!TextUtils.isEmpty(cover)) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(cover)
                        .apply(new RequestOptions()
                                .centerCrop())
                        .into(new SimpleTarget<Bitmap>(150, 150) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    shareCoverBitmap = resource;
                                } catch (Exception e) {

                                }
                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the cancel-favorite icon and label when the room is already favorited, the favorite
     * ones otherwise; with no room, the layout's defaults stay.
     */
    private void updateViewForFavorite() {
        if (extraBean != null) {
            if (extraBean.resolveIsFavorited()) {
                dataBinding.ivFavorite.setImageResource(R.drawable.icon_post_cancel_favorite_in_share);
                dataBinding.tvFavorite.setText("取消收藏");
            } else {
                dataBinding.ivFavorite.setImageResource(R.drawable.icon_post_favorite_in_share);
                dataBinding.tvFavorite.setText("收藏");
            }
        }
    }

    /**
     * The dialog does not change the favorite state itself; it forwards the room to the listener,
     * if one can be found, and closes in either case.
     */
    private void onClickFavorite(View v) {
        ensureFilterSelectListener();

        if (null != studyRoomActionListener) {
            studyRoomActionListener.onStudyRoomFavoriteAction(extraBean);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Starts from the room URL in shareUrlBean and adds query values in this order with
     * DakUtil.urlWithQuery: pid when the room has an id, userid when a user is signed in, then
     * source=app; e.g. room id 42 and uid 7 give the base URL plus pid 42, userid 7 and source
     * app. Returns null when shareUrlBean is missing, and on an exception the value built so far
     * is returned after logging.
     */
    private String resolveShareUrlForPost() {
        String shareUrl = null;
        try {
            if (shareUrlBean != null) {
                shareUrl = shareUrlBean.getRoom();
                // An empty base URL is returned undecorated, and callers treat it as a failure
                // through TextUtils.isEmpty.
                if (!TextUtils.isEmpty(shareUrl)) {
                    if (extraBean != null && !TextUtils.isEmpty(extraBean.getId())) {
                        shareUrl = DakUtil.urlWithQuery(shareUrl, "pid", extraBean.getId());
                    }

                    if (Prefs.with(context()).isUserLogin()) {
                        shareUrl = DakUtil.urlWithQuery(shareUrl, "userid", Prefs.with(context()).getUid());
                    }
                    shareUrl = DakUtil.urlWithQuery(shareUrl, "source", "app");
                }
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
        return shareUrl;
    }

    /**
     * Copies the tip text, a space and the URL to the clipboard, or shows the link error toast
     * when no URL can be built; the dialog closes on every path, including after an exception.
     */
    private void onClickShareLink() {
        try {
            String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl)) {
                String text = context().getResources().getString(R.string.share_app_tips_1);
                text = text + " " + shareUrl;
                DakUtil.copyToClipboard(context(), text);
                toast("复制成功");
                LogUtil.i("shareUrl: " + shareUrl);
            } else {
                toast(context().getResources().getString(R.string.share_link_error));
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Returns the owner's nickname followed by the post title suffix, or the app title when there
     * is no room, no owner or an empty nickname.
     */
    private String formatPostShareTitle() {
        if (extraBean != null
            && extraBean.getUser() != null
            && !TextUtils.isEmpty(extraBean.getUser().getNickname())) {
            return extraBean.getUser().getNickname() +  context().getResources().getString(R.string.share_post_title_2);
        }
        return context().getResources().getString(R.string.share_app_title);
    }

    /**
     * Needs both a URL and a room; on success the dialog stays open while the share runs, and on
     * failure it shows the link error and closes. The title, description and launcher-icon
     * thumbnail are fixed, with no result callback. A ClassCastException from the Activity cast is
     * caught and logged.
     */
    private void onClickShareWeixin() {
        try {
            String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl) && extraBean != null) {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(context().getResources().getString(R.string.share_app_title));//标题
                web.setDescription(context().getResources().getString(R.string.share_app_tips_1));//描述
                web.setThumb(new UMImage(context(), R.drawable.app__launcher));  //缩略图

                new ShareAction((Activity) context()).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(null)
                        .share();
            } else {
                toast(context().getResources().getString(R.string.share_link_error));
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Same flow as onClickShareWeixin, with WEIXIN_CIRCLE as the target platform.
     */
    private void onClickShareWeixinTimeline() {
        try {
            String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl) && extraBean != null) {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(context().getResources().getString(R.string.share_app_title));//标题
                web.setDescription(context().getResources().getString(R.string.share_app_tips_1));//描述
                web.setThumb(new UMImage(context(), R.drawable.app__launcher));  //缩略图

                new ShareAction((Activity) context()).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(null)
                        .share();
            } else {
                toast(context().getResources().getString(R.string.share_link_error));
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Same flow as onClickShareWeixin, with QQ as the target platform.
     */
    private void onClickShareQq() {
        try {
            String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl) && extraBean != null) {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(context().getResources().getString(R.string.share_app_title));//标题
                web.setDescription(context().getResources().getString(R.string.share_app_tips_1));//描述
                web.setThumb(new UMImage(context(), R.drawable.app__launcher));  //缩略图

                new ShareAction((Activity) context()).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(null)
                        .share();
            } else {
                toast(context().getResources().getString(R.string.share_link_error));
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Same flow as onClickShareWeixin, with QZONE as the target platform.
     */
    private void onClickShareQqZone() {
        try {
            String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl) && extraBean != null) {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(context().getResources().getString(R.string.share_app_title));//标题
                web.setDescription(context().getResources().getString(R.string.share_app_tips_1));//描述
                web.setThumb(new UMImage(context(), R.drawable.app__launcher));  //缩略图

                new ShareAction((Activity) context()).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(null)
                        .share();
            } else {
                toast(context().getResources().getString(R.string.share_link_error));
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }

    /**
     * Does nothing once a listener is set; otherwise the parent fragment takes precedence over the
     * host context, and the field stays null when neither implements the interface.
     */
    private void ensureFilterSelectListener() {
        if (null != studyRoomActionListener) {
            return;
        }

        Fragment parent = getParentFragment();
        if (parent instanceof OnStudyRoomActionListener) {
            studyRoomActionListener = (OnStudyRoomActionListener) parent;
        }
        if (null == studyRoomActionListener && context() instanceof OnStudyRoomActionListener) {
            studyRoomActionListener = (OnStudyRoomActionListener)context();
        }
    }

    /**
     * Adds background dimming at 0.3, on Android's scale from 0 (no dim) to 1 (fully dark).
     */
    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3F;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * The listener is looked up as soon as the fragment is attached; onClickFavorite retries when
     * this finds none.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureFilterSelectListener();
    }

    /**
     * Implemented by the parent fragment or host to act on a favorite request; the room it
     * receives may be null.
     */
    public static interface OnStudyRoomActionListener {
        void onStudyRoomFavoriteAction(StudyRoomBean bean);
    }
}
