/*
 * Shows the about screen: a version label, a button that copies a service string to the clipboard,
 * and a version check. Tapping upgrade shows a loading dialog and posts an update request bound to
 * the activity lifecycle. The response handler hides the dialog and then either toasts a message
 * or prompts for an upgrade. Accepting the prompt hands the download URL to DownloadApkService,
 * and a forced upgrade also posts an exit event and closes this screen.
 */
package com.garrivex.study.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainAboutBinding;
import com.garrivex.study.model.api.req.VersionUpdateRequest;
import com.garrivex.study.model.api.resp.VersionUpdateResponse;
import com.garrivex.study.model.event.main.ExitAppEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.activity.BaseActivity;

import dev.droidx.app.ui.component.DownloadApkService;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtPromptDialog;

import org.greenrobot.eventbus.EventBus;

public class AboutActivity extends BaseActivity {
    ActivityMainAboutBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_about);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The label is the version name prefixed with V, so a version name of 2.3.1 displays as
        // V2.3.1.
        dataBinding.tvAppVersion.setText("V"+DakUtil.getVersionName(context()));
        dataBinding.layoutUpgrade.setOnClickListener((v) -> {
            onClickUpgrade();
        });
        dataBinding.layoutQqService.setOnClickListener((v) -> {
            onClickQQService();
        });
    }

    private void onClickUpgrade(){
        doRequestVersionUpdate();
    }

    private void onClickQQService(){
        // Copies the text of the qq_service_1 string resource and confirms with a long toast.
        DakUtil.copyToClipboard(context(),getString(R.string.qq_service_1));
        toastForLong("复制成功");
    }

    private void doRequestVersionUpdate(){
        showLoadingDialog("正在检测版本更新");

        VersionUpdateRequest request = new VersionUpdateRequest();
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request
                        , new RetrofitService.DataCallback<VersionUpdateResponse>() {
                    @Override
                    public void onComplete(VersionUpdateResponse resp) {
                        onResponseVersionUpdate(resp);
                    }
                });
    }

    /**
     * Hides the dialog first so every branch below, including a null response, leaves the screen
     * usable; a null response, or a failed one without a message, falls back to the net_error
     * string.
     */
    private void onResponseVersionUpdate(VersionUpdateResponse resp){
        hideLoadingDialog();

        if(resp != null){
            if(resp.isSuccess()){
                String desc = resp.getDesc();
                String apkUrl = resp.getUrl();

                // A successful response with no download URL means there is nothing to install, so
                // only the server message, or a fixed fallback text, is shown.
                if(TextUtils.isEmpty(apkUrl)){
                    String toasttip = resp.getMsg();
                    if(TextUtils.isEmpty(toasttip)){
                        toasttip = "当前已经是最新版本~";
                    }
                    toast(toasttip);
                }else{
                    // A missing description is replaced by the upgrade_desc_default resource so
                    // the prompt still has text.
                    if(TextUtils.isEmpty(desc)){
                        desc = getResources().getString(R.string.upgrade_desc_default);
                    }

                    if(!"1".equals(resp.getMu())){//不强制更新
                        NtPromptDialog.from(context()).setMsg(desc)
                                .applyDialogCancelable(true)
                                .setOkButton(getResources().getString(R.string.opt_upgrade)
                                        ,new View.OnClickListener(){
                                    @Override
                                    public void onClick(View nv) {
                                        handleClientUpdate(apkUrl);
                                    }
                                })
                                .show();
                    }else{
                        // A mu value of exactly "1" makes the upgrade mandatory. The dialog can't
                        // be dismissed, and its single configured button starts the download,
                        // posts ExitAppEvent on the default EventBus and finishes this activity;
                        // any exception thrown along the way is swallowed.
                        NtPromptDialog.from(context()).setMsg(desc)
                                .applyDialogCancelable(false)
                                .setMiddleButton(getResources().getString(R.string.opt_confirm)
                                        ,new View.OnClickListener(){
                                    @Override
                                    public void onClick(View nv) {
                                        try{
                                            handleClientUpdate(apkUrl);

                                            EventBus.getDefault().post(new ExitAppEvent());
                                            finish();
                                        }catch (Exception ie){}
                                    }
                                })
                                .show();
                    }
                }
            }else{
                String toasttip = resp.getMsg();
                if(TextUtils.isEmpty(toasttip)){
                    toasttip = getString(R.string.net_error);
                }
                toast(toasttip);
            }
        }else{
            toast(getString(R.string.net_error));
        }
    }

    /**
     * Starts DownloadApkService with the URL under the "url" extra; the download itself runs in
     * that service, so this activity only toasts that the upgrade has begun.
     */
    private void handleClientUpdate(String apkUrl){
        Intent it = new Intent(context(), DownloadApkService.class);
        it.putExtra("url",apkUrl);
        this.startService(it);
        toast("正在升级，请稍后");
    }
}
