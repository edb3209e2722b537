/*
 * Shows a share sheet for one forum post, with targets for four platform constants of the Umeng
 * social library and a copy-link option. The post and a share-type filter arrive as fragment
 * arguments through showPostShareDialog, and the base share URL is read from preferences when the
 * view is created. Every target builds the same link through resolveShareUrlForPost, which appends
 * filter, pid, userid and source query parameters. Each platform target sends that link as a web
 * card with the app title, the tip text and the launcher icon. A cover bitmap is loaded through
 * Glide from the post's video cover or the author's avatar and kept in a field.
 */
package com.garrivex.study.ui.forum.dialog;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentPostShareBinding;
import com.garrivex.study.model.api.ShareUrlBean;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.LogUtil;

public class PostShareDialogFragment extends BaseDialogFragment {

    /**
     * Argument key for the share type string. resolveShareUrlForPost appends that string as the
     * "filter" query parameter when it is not empty.
     */
    public static final String EXTRA_SHARE_TYPE = "share_type";
    public static final String SHARE_TYPE_thread = "thread";
    public static final String SHARE_TYPE_question = "question";
    public static final String SHARE_TYPE_material = "material";

    private static final String TAG_DIALOG_POST_SHARE = "tag_dialog_post_share";
    private static final int SHARE_TO_WEIXIN = 1;
    private static final int SHARE_TO_WEIXIN_TIMELINE = 2;
    private static final int SHARE_TO_QQ = 3;
    private static final int SHARE_TO_QQ_ZONE = 4;

    DialogFragmentPostShareBinding dataBinding;
    ShareUrlBean shareUrlBean;
    /**
     * Set by the Glide target once the cover image is decoded. It stays null until then, or for
     * good when no cover URL exists.
     */
    Bitmap shareCoverBitmap;
    int shareToWhat = -1;

    UGCPost extraPost;
    String extraShareType;

    /**
     * Does nothing when the activity or the post is null. The post goes under key "item" and the
     * type under EXTRA_SHARE_TYPE, and the dialog is shown through the activity's support fragment
     * manager. A null shareType is allowed and just adds no filter parameter.
     */
    public static void showPostShareDialog(AppCompatActivity context, UGCPost post, String shareType) {
        if (null != context && null != post) {
            final PostShareDialogFragment dialog = new PostShareDialogFragment();
            final Bundle args = new Bundle();
            args.putParcelable("item", post);
            args.putString(EXTRA_SHARE_TYPE, shareType);
            dialog.setArguments(args);
            dialog.show(context.getSupportFragmentManager(), TAG_DIALOG_POST_SHARE);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_post_share;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        if (null != args) {
            this.extraPost = args.getParcelable("item");
            this.extraShareType = args.getString(EXTRA_SHARE_TYPE);
        }
        dataBinding = DataBindingUtil.bind(view);
        // The base share URL is read once per view creation. If it holds no post URL, every share
        // option reports share_link_error.
        shareUrlBean = ShareUrlBean.obtainFromPrefs(context());
        // Outside taps dismiss the dialog, while taps inside the content are consumed by its empty
        // listener and do not reach the container.
        dataBinding.layoutDialogContent.setVisibility(View.VISIBLE);
        dataBinding.layoutDialogContainer.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.layoutDialogContent.setOnClickListener(v -> {
            /*Nothing*/
        });

        dataBinding.tvDialogCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        dataBinding.layoutShareWeixin.setOnClickListener(v -> onClickShareWeixin());
        dataBinding.layoutShareWeixinTimeline.setOnClickListener(v -> onClickShareWeixinTimeline());
        dataBinding.layoutShareQq.setOnClickListener(v -> onClickShareQq());
        dataBinding.layoutShareQqZone.setOnClickListener(v -> onClickShareQqZone());
        dataBinding.layoutShareLink.setOnClickListener(v -> onClickShareLink());

        loadShareCover();
    }

    /**
     * Prefers the video cover, then the author's avatar; with neither, no load is started. The
     * image is decoded as a 150x150 center-cropped bitmap and stored in shareCoverBitmap. Any
     * exception thrown while starting the load is swallowed.
     */
    private void loadShareCover() {
        String shareCoverUrl = null;
        try {
            if (null != extraPost) {
                if (null != extraPost.getVideo() && !TextUtils.isEmpty(extraPost.getVideo().getCover())) {
                    shareCoverUrl = extraPost.getVideo().getCover();
                } else if (null != extraPost.getUserInfo() && !TextUtils.isEmpty(extraPost.getUserInfo().getAvatar())) {
                    shareCoverUrl = extraPost.getUserInfo().getAvatar();
                }
            }
            if (!TextUtils.isEmpty(shareCoverUrl)) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(shareCoverUrl)
                        .apply(new RequestOptions().centerCrop())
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
            /*Nothing*/
        }
    }

    /**
     * Appends query parameters to the base post URL in a fixed order: filter when the share type
     * is set, pid when known, userid only for a logged-in user, and source=app every time.
     * Example: type "question", pid "7", logged out gives filter, pid and source added in that
     * order. Returns null when shareUrlBean is null, returns an empty base URL unchanged, and if a
     * step throws it returns the value built so far.
     */
    private String resolveShareUrlForPost() {
        String shareUrl = null;
        try {
            if (null != shareUrlBean) {
                shareUrl = shareUrlBean.getPost();
                if (!TextUtils.isEmpty(shareUrl)) {


                    if (!TextUtils.isEmpty(extraShareType)) {
                        shareUrl = DakUtil.urlWithQuery(shareUrl, "filter", extraShareType);
                    }

                    if (null != extraPost && !TextUtils.isEmpty(extraPost.getPid())) {
                        shareUrl = DakUtil.urlWithQuery(shareUrl, "pid", extraPost.getPid());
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
     * Copies the app tip text, a space and the URL to the clipboard and toasts a confirmation;
     * with no URL it toasts share_link_error instead. The dialog is dismissed in every case,
     * including after an exception.
     */
    private void onClickShareLink() {
        try {
            final String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl)) {

                String shareContent = context().getResources().getString(R.string.share_app_tips_1);

                shareContent += " " + shareUrl;

                DakUtil.copyToClipboard(context(), shareContent);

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
     * Joins the post content and the URL with a space, or returns only the URL when there is no
     * post. Null content would appear as the text "null".
     */
    private String inflateShareContentWithUrl(String url) {
        if (null != extraPost) {
            return extraPost.getContent() + " " + url;
        }
        return url;
    }

    /**
     * Uses the author's nickname followed by share_post_title_1 when a nickname exists, otherwise
     * the generic share_app_title.
     */
    private String formatPostShareTitle() {
        if (null != extraPost && null != extraPost.getUserInfo()) {
            if (!TextUtils.isEmpty(extraPost.getUserInfo().getNickname())) {
                return extraPost.getUserInfo().getNickname() + context().getResources().getString(R.string.share_post_title_1);
            }
        }
        return context().getResources().getString(R.string.share_app_title);
    }

    /**
     * Shares the link as a web card to SHARE_MEDIA.WEIXIN with a fixed title, description and
     * launcher thumbnail; the post's own text is not used. Without a URL or a post it toasts and
     * dismisses, but once a share has started the dialog stays open. context() is cast to
     * Activity, and a failed cast is caught and logged.
     */
    private void onClickShareWeixin() {
        try {
            final String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl) && null != extraPost) {

                UMWeb umWeb = new UMWeb(shareUrl);

                umWeb.setTitle(context().getResources().getString(R.string.share_app_title));
                umWeb.setDescription(context().getResources().getString(R.string.share_app_tips_1));
                umWeb.setThumb(new UMImage(context(), R.drawable.app__launcher));

                // setCallback(null) registers no result listener, so this dialog gets no report of
                // success, failure or cancel.
                new ShareAction((Activity) context())
                        .withMedia(umWeb)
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
     * Same flow as onClickShareWeixin, with SHARE_MEDIA.WEIXIN_CIRCLE as the target.
     */
    private void onClickShareWeixinTimeline() {
        try {
            final String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl) && null != extraPost) {

                UMWeb umWeb = new UMWeb(shareUrl);

                umWeb.setTitle(context().getResources().getString(R.string.share_app_title));
                umWeb.setDescription(context().getResources().getString(R.string.share_app_tips_1));
                umWeb.setThumb(new UMImage(context(), R.drawable.app__launcher));

                new ShareAction((Activity) context())
                        .withMedia(umWeb)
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
     * Same flow as onClickShareWeixin, with SHARE_MEDIA.QQ as the target.
     */
    private void onClickShareQq() {
        try {
            final String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl) && null != extraPost) {

                UMWeb umWeb = new UMWeb(shareUrl);

                umWeb.setTitle(context().getResources().getString(R.string.share_app_title));
                umWeb.setDescription(context().getResources().getString(R.string.share_app_tips_1));
                umWeb.setThumb(new UMImage(context(), R.drawable.app__launcher));

                new ShareAction((Activity) context())
                        .withMedia(umWeb)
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
     * Same flow as onClickShareWeixin, with SHARE_MEDIA.QZONE as the target.
     */
    private void onClickShareQqZone() {
        try {
            final String shareUrl = resolveShareUrlForPost();
            if (!TextUtils.isEmpty(shareUrl) && null != extraPost) {

                UMWeb umWeb = new UMWeb(shareUrl);

                umWeb.setTitle(context().getResources().getString(R.string.share_app_title));
                umWeb.setDescription(context().getResources().getString(R.string.share_app_tips_1));
                umWeb.setThumb(new UMImage(context(), R.drawable.app__launcher));

                new ShareAction((Activity) context())
                        .withMedia(umWeb)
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
     * Adds FLAG_DIM_BEHIND with dimAmount 0.3f, on a scale from 0 (no dim) to 1 (fully black), so
     * the activity behind stays visible but darkened.
     */
    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        final Window window = dialog.getWindow();
        if (null != window) {
            final WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            windowParams.dimAmount = 0.3f;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }



}
