/*
 * Dialog fragment offering four social share targets and a copy-link action for the app. Each
 * action reads the share URL from prefs again, tagged with source=app. It then either shares a web
 * card through Umeng's ShareAction or copies the tip text plus the URL to the clipboard; with no
 * URL it shows an error toast. After success, a missing URL or a caught exception alike, the
 * dialog dismisses itself with state loss allowed. Tapping the outer container or cancel also
 * dismisses it, while taps on the content area are consumed.
 */
package com.garrivex.study.ui.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentShareAppBinding;
import com.garrivex.study.model.api.ShareUrlBean;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.LogUtil;

/**
 * Share sheet for the app itself, from the settings screen. The link is the app share URL stored
 * in prefs; the dialog works like the post share sheet.
 */
public class ShareAppDialogFragment extends BaseDialogFragment {

    /**
     * Fragment tag under which show registers the dialog.
     */
    private static final String TAG_DIALOG_SHARE_APP = "tag_dialog_share_app";

    DialogFragmentShareAppBinding dataBinding;

    public static void showShareAppDialog(AppCompatActivity activity) {
        // A null activity quietly shows nothing.
        if (null != activity) {
            new ShareAppDialogFragment().show(activity.getSupportFragmentManager(), TAG_DIALOG_SHARE_APP);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_share_app;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view inflated from getLayoutResId; it must happen before the listeners
        // below, which all use it.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.layoutDialogContainer.setOnClickListener(v -> dismissAllowingStateLoss());
        // This empty listener makes the content clickable, so its taps stop there instead of
        // reaching the container and closing the dialog.
        dataBinding.layoutDialogContent.setOnClickListener(v -> {
            /*Nothing*/
        });
        dataBinding.tvDialogCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        // The four platforms share one handler, differing only in the Umeng media constant.
        dataBinding.layoutShareWeixin.setOnClickListener(v -> onClickShare(SHARE_MEDIA.WEIXIN));
        dataBinding.layoutShareWeixinTimeline.setOnClickListener(v -> onClickShare(SHARE_MEDIA.WEIXIN_CIRCLE));
        dataBinding.layoutShareQq.setOnClickListener(v -> onClickShare(SHARE_MEDIA.QQ));
        dataBinding.layoutShareQqZone.setOnClickListener(v -> onClickShare(SHARE_MEDIA.QZONE));
        dataBinding.layoutShareLink.setOnClickListener(v -> onClickShareLink());
    }

    /**
     * Null when no share URLs are stored or the app URL is empty.
     */
    private String resolveShareUrlForApp() {
        // Read on every tap rather than cached, so the latest stored URL is used.
        ShareUrlBean shareUrlBean = ShareUrlBean.obtainFromPrefs(context());
        if (null != shareUrlBean && !TextUtils.isEmpty(shareUrlBean.getApp())) {
            // The link is tagged with source=app through DakUtil before use.
            return DakUtil.urlWithQuery(shareUrlBean.getApp(), "source", "app");
        }
        return null;
    }

    private void onClickShareLink() {
        try {
            final String shareUrl = resolveShareUrlForApp();
            if (!TextUtils.isEmpty(shareUrl)) {
                // The clipboard gets the share tip string, a space, then the URL.
                DakUtil.copyToClipboard(context(), context().getResources().getString(R.string.share_app_tips_1) + " " + shareUrl);
                toast("复制成功");
            } else {
                toast(context().getResources().getString(R.string.share_link_error));
            }
        } catch (Exception e) {
            // A failure here is only logged; the dismiss below still runs.
            LogUtil.x(e);
        }
        // Reached after a copy, a missing URL or a caught exception alike.
        dismissAllowingStateLoss();
    }

    private void onClickShare(SHARE_MEDIA platform) {
        try {
            final String shareUrl = resolveShareUrlForApp();
            if (!TextUtils.isEmpty(shareUrl)) {
                UMWeb umWeb = new UMWeb(shareUrl);
                umWeb.setTitle(context().getResources().getString(R.string.share_app_title));
                umWeb.setDescription(context().getResources().getString(R.string.share_app_tips_1));
                // The thumbnail is the launcher icon drawable.
                umWeb.setThumb(new UMImage(context(), R.drawable.app__launcher));

                // ShareAction needs an Activity; if the context is not one, the ClassCastException
                // falls into the catch below and is logged.
                new ShareAction((Activity) context())
                        .withMedia(umWeb)
                        .setPlatform(platform)
                        .setCallback(null)
                        .share();
            } else {
                toast(context().getResources().getString(R.string.share_link_error));
            }
        } catch (Exception e) {
            LogUtil.x(e);
        }
        dismissAllowingStateLoss();
    }

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        final Window window = dialog.getWindow();
        if (null != window) {
            final WindowManager.LayoutParams windowParams = window.getAttributes();
            // Dims what lies behind the window to 30%; a null window leaves the theme as it is.
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            windowParams.dimAmount = 0.3f;
            window.setAttributes(windowParams);
        }
    }
}
