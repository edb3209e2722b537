/*
 * Lets the user name a study material, attach one image or one video, upload it, and then register
 * it with the room given by the "id" extra. The chosen local path is kept in imagePathSel or
 * videoPathSel, and updateViewForMediaPicked redraws the cover area from them. Publishing has two
 * stages. PostPublishHelper uploads the file through PublishMediaModel. On completion
 * MyPublishCallback calls performRequestPublish, which sends the room request with the uploaded
 * URL. A cancel flag on the current callback and a prompt dialog with a cancel button let the user
 * abandon the upload; a successful reply posts StudyMaterialPublishEvent and finishes.
 */
package com.garrivex.study.ui.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityStudyMaterialPublishBinding;
import com.garrivex.study.model.api.req.AddroommaterialRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.event.study.StudyMaterialPublishEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.publish.model.PublishMediaModel;

import dev.droidx.kit.util.FileSizeUtil;
import dev.droidx.widget.dialog.NtActionDialog;
import dev.droidx.widget.dialog.NtPromptDialog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyMaterialPublishActivity extends BaseActivity{

    ActivityStudyMaterialPublishBinding dataBinding;

    /**
     * Room id from the "id" intent extra. onCreate finishes the activity when it is null or empty,
     * so later methods run only with it set.
     */
    String extraRoomId;

    /**
     * Runs the upload; its inPublishVideo and inPublishImage checks read the same selection fields
     * as the activity.
     */
    PostPublishHelper pickMediaViewModel;

    /**
     * Local paths of the chosen media. Each picker callback clears the other field, so at most one
     * is non-empty after a pick. Every check tests the video path first.
     */
    String imagePathSel;
    String videoPathSel;

    /**
     * Callback for the current publish attempt. It is replaced on each publish, so results of an
     * earlier, cancelled attempt see that attempt's own cancel flag and are ignored.
     */
    MyPublishCallback publishMediaCallback;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_study_material_publish);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        if(intent != null){
            extraRoomId = intent.getStringExtra("id");
        }

        // Returning right after finish() skips all view setup, since the later publish request
        // needs a room id.
        if(TextUtils.isEmpty(extraRoomId)){
            finish();
            return;
        }

        pickMediaViewModel = new PostPublishHelper();
        publishMediaCallback = new MyPublishCallback();

        // Runs with both paths still null, so the pick layout is shown and the cover layout is
        // hidden.
        updateViewForMediaPicked();

        dataBinding.layoutPickCover.setOnClickListener(v -> {
            onClickPickMedia();
        });
        dataBinding.layoutUnselectMedia.setOnClickListener(v -> {
            onClickUnselectPickedMedia();
        });

        dataBinding.tvLabelName.applyAsteriskStyle();
        dataBinding.tvLabelCover.applyAsteriskStyle();

        dataBinding.toolbarRightButton.setOnClickListener(v -> {
            onClickPublish();
        });

    }

    /**
     * Chooses the cover state from the selection: a video path first, then an image path. In
     * either case Glide loads the local file into ivCover. With neither set, the pick prompt
     * reappears.
     */
    private void updateViewForMediaPicked(){
        if(!TextUtils.isEmpty(videoPathSel)){
            dataBinding.layoutPickCover.setVisibility(View.GONE);
            dataBinding.layoutDisplayCover.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(new File(videoPathSel)).into(dataBinding.ivCover);
        }else if(!TextUtils.isEmpty(imagePathSel)){
            dataBinding.layoutPickCover.setVisibility(View.GONE);
            dataBinding.layoutDisplayCover.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(new File(imagePathSel)).into(dataBinding.ivCover);
        }else{
            dataBinding.layoutPickCover.setVisibility(View.VISIBLE);
            dataBinding.layoutDisplayCover.setVisibility(View.GONE);
        }
    }

    private void onClickPickMedia(){
        // Offers two actions: action 0 opens the image picker and action 1 the video picker. Any
        // other value does nothing.
        new NtActionDialog.Builder(this).addAction(0,"\u56fe\u7247").addAction(1,"\u89c6\u9891").setOnActionDialogListener(new NtActionDialog.OnActionDialogListener() {
            @Override
            public void onDialogAction(NtActionDialog dialog, int action) {
                if(action == 0){
                    onClickPickImage();
                }else if(1 == action){
                    onClickPickVideo();
                }
            }
        }).build().show();
    }

    private void onClickUnselectPickedMedia(){
        videoPathSel = null;
        imagePathSel = null;
        updateViewForMediaPicked();
    }

    private void onClickPickImage(){
        PublishPicker picker = new PublishPicker();
        // Capture is turned off and the pick limit is 1. Only the first path of the result is
        // kept, and a null or empty list leaves the current selection unchanged.
        picker.capture(false).setPickImageCallback(new PublishPicker.PickImageCallback() {
            @Override
            public void onPickImages(List<String> list) {
                if(list == null || list.isEmpty()){
                    return;
                }
                videoPathSel = null;
                imagePathSel = list.get(0);
                updateViewForMediaPicked();
            }

            @Override
            public void onCaptureImage(String path) {
                videoPathSel = null;
                imagePathSel = path;
                updateViewForMediaPicked();
            }
        }).startImagePicker(this,1);

    }

    private void onClickPickVideo(){
        PublishPicker picker = new PublishPicker();
        // Both pick and capture take the first string as the video path; the second capture
        // argument is not used.
        picker.capture(false).setPickVideoCallback(new PublishPicker.PickVideoCallback() {
            @Override
            public void onPickVideo(String s) {
                imagePathSel = null;
                videoPathSel = s;
                updateViewForMediaPicked();
            }

            @Override
            public void onCaptureVideo(String s, String s1) {
                imagePathSel = null;
                videoPathSel = s;
                updateViewForMediaPicked();
            }
        }).startVideoPicker(this);
    }

    /**
     * Requires a non-empty trimmed name and a selected image or video. Each failure shows a long
     * toast and returns before any upload or dialog starts.
     */
    private void onClickPublish(){
        String strName = dataBinding.editorName.getText() != null ? dataBinding.editorName.getText().toString().trim() : "";
        if(TextUtils.isEmpty(strName)){
            toastForLong("请填写资料名称");
            return;
        }

        if(TextUtils.isEmpty(imagePathSel) && TextUtils.isEmpty(videoPathSel)){
            toastForLong("请上传资料");
            return;
        }

        // Flags the previous callback as cancelled, so its late completion or error only closes
        // dialogs. A fresh callback is then made for this attempt.
        if(publishMediaCallback != null){
            publishMediaCallback.cancelPublish();
            publishMediaCallback = null;
        }
        showCancelablePublishDialog();

        publishMediaCallback = new MyPublishCallback();
        // The same object serves as result and progress callback, so progress text and completion
        // both belong to this attempt.
        pickMediaViewModel.handlePublish(publishMediaCallback,publishMediaCallback);
    }

    /**
     * Size of the local file in kilobytes as reported by FileSizeUtil, with the fraction dropped
     * by the int cast; for example 1536.7 KB becomes 1536.
     */
    private int calcMediaFileSizeInKb(String path){
        return (int) FileSizeUtil.getFileOrFilesSize(path,FileSizeUtil.SIZETYPE_KB);
    }

    /**
     * Runs after the upload completes. It builds the room request from the room id, the current
     * name text and the uploaded URL, then sends it.
     */
    private void performRequestPublish(){
        AddroommaterialRequest request = new AddroommaterialRequest();
        request.setRoomid(extraRoomId);

        // The name is read again here, so text edited during the upload is what gets sent.
        String strName = dataBinding.editorName.getText() != null ? dataBinding.editorName.getText().toString().trim() : "";
        request.setName(strName);

        // The media type comes from the local selection. The model must hold an uploaded URL for
        // it, otherwise the dialog closes and an error toast is shown.
        if(pickMediaViewModel.inPublishVideo()){
            PublishMediaModel.PublishPickVideoBean vb = pickMediaViewModel.getVideoProps();
            if(null == vb || TextUtils.isEmpty(vb.getVideoUrl())){
                hideCancelablePublishDialog();
                toastForLong("上传出错");
                return;
            }
            request.setUrl(vb.getVideoUrl());
            // Size is sent as a decimal string of the local file's KB; for example 2048 becomes
            // "2048".
            request.setSize(""+calcMediaFileSizeInKb(videoPathSel));
        }else if(pickMediaViewModel.inPublishImage()){
            PublishMediaModel.PublishPickImageBean ib = pickMediaViewModel.getImageProps();
            if(null == ib || TextUtils.isEmpty(ib.getUrl())){
                hideCancelablePublishDialog();
                toastForLong("上传出错");
                return;
            }
            request.setUrl(ib.getUrl());
            request.setSize(""+calcMediaFileSizeInKb(imagePathSel));
        }else{
            hideCancelablePublishDialog();
            toastForLong("上传出错");
            return;
        }

        // The call is bound to the activity lifecycle, and its reply goes to
        // handleResponsePublish.
        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
            @Override
            public void onComplete(JsonResponse response) {
                handleResponsePublish(response);
            }
        });
    }

    /**
     * Closes both dialogs first. On success it posts StudyMaterialPublishEvent with the room id
     * and finishes. Otherwise it toasts the server message, or a fallback text when that message
     * is empty or the response is null.
     */
    private void handleResponsePublish(JsonResponse response) {
        hideLoadingDialog();
        hideCancelablePublishDialog();

        if (response != null) {
            if (response.isSuccess()) {
                toast("已发布");
                EventBus.getDefault().post(new StudyMaterialPublishEvent(extraRoomId));
                finish();
            } else {
                String strMsg = response.getMsg();
                toast(TextUtils.isEmpty(strMsg) ? "发布出错" : strMsg);
            }
        } else {
            toast("发布出错");
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    /** 可以取消的发送对话框 */
    private NtPromptDialog apiPromptDialog;
    /**
     * Replaces any open prompt with a new non-cancelable one. Its middle button flags the current
     * callback as cancelled and stops the helper's upload. Exceptions from building or showing the
     * dialog are swallowed.
     */
    public void showCancelablePublishDialog(){
        try{
            hideLoadingDialog();
            if(apiPromptDialog != null){
                apiPromptDialog.dismiss();
                apiPromptDialog = null;
            }

            apiPromptDialog = NtPromptDialog.from(context());
            apiPromptDialog.applyDialogCancelable(false);
            apiPromptDialog.setMsg("正在发布").setMiddleButton("取消发布", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        if(publishMediaCallback != null){
                            publishMediaCallback.cancelPublish();
                        }

                        if(pickMediaViewModel != null){
                            pickMediaViewModel.handleCancelPublish();
                        }

                    }catch(Exception e){}
                }
            }).show();
        }catch(Exception e){}
    }

    /**
     * Dismisses the prompt and drops the reference. The progress callbacks check this field for
     * null, so they stop updating it.
     */
    public void hideCancelablePublishDialog(){
        try{
            if(apiPromptDialog != null){
                apiPromptDialog.dismiss();
                apiPromptDialog = null;
            }
        }catch(Exception e){}
    }

    public void onPublishMediaCleared(){

    }

    /**
     * Inner class so it can read the activity's selection fields and context; it holds at most one
     * PublishMediaModel at a time.
     */
    class PostPublishHelper {

        PublishMediaModel publishMediaHelper;

        public PostPublishHelper(){

        }

        public boolean inPublishVideo(){
            return !TextUtils.isEmpty(videoPathSel);
        }

        public PublishMediaModel.PublishPickVideoBean getVideoProps(){
            return publishMediaHelper != null ? publishMediaHelper.getVideoProps() : null;
        }

        public boolean inPublishImage(){
            return !TextUtils.isEmpty(imagePathSel);
        }

        public PublishMediaModel.PublishPickImageBean getImageProps(){
            return publishMediaHelper != null ? publishMediaHelper.getFirstImageProps() : null;
        }

        /**
         * Cancels and drops any earlier model, then starts a new one for the video path if set,
         * else for the image path. With neither set, no upload starts and no callback fires. The
         * inner callbacks only forward to outerCallback, and they pass isPublishCanceled through
         * so the model can read the cancel flag.
         */
        public void handlePublish(PublishMediaModel.PublishCallback outerCallback, PublishMediaModel.PublishProgressCallback progressCallback){

            if(publishMediaHelper != null){
                publishMediaHelper.cancelPublish();
                publishMediaHelper = null;
            }

            if(!TextUtils.isEmpty(videoPathSel)){
                publishMediaHelper = new PublishMediaModel(context());
                PublishMediaModel.PublishCallback innerCallback = new PublishMediaModel.PublishCallback() {
                    @Override
                    public void onPublishComplete(@NonNull PublishMediaModel model) {
                        if(outerCallback != null){
                            outerCallback.onPublishComplete(model);
                        }
                    }

                    @Override
                    public void onPublishError(@NonNull PublishMediaModel model, int errorCode, String errorMessage) {
                        if(outerCallback != null){
                            outerCallback.onPublishError(model,errorCode,errorMessage);
                        }
                    }

                    @Override
                    public boolean isPublishCanceled() {
                        if(outerCallback != null){
                            return outerCallback.isPublishCanceled();
                        }
                        return false;
                    }
                };

                publishMediaHelper.setPublishCallback(innerCallback).setPublishProgressCallback(progressCallback).publishVideo(videoPathSel,null);

            }else if(!TextUtils.isEmpty(imagePathSel)){
                publishMediaHelper = new PublishMediaModel(context());

                PublishMediaModel.PublishCallback innerCallback = new PublishMediaModel.PublishCallback() {
                    @Override
                    public void onPublishComplete(@NonNull PublishMediaModel model) {
                        if(outerCallback != null){
                            outerCallback.onPublishComplete(model);
                        }
                    }

                    @Override
                    public void onPublishError(@NonNull PublishMediaModel model, int errorCode, String errorMessage) {
                        if(outerCallback != null){
                            outerCallback.onPublishError(model,errorCode,errorMessage);
                        }
                    }

                    @Override
                    public boolean isPublishCanceled() {
                        if(outerCallback != null){
                            return outerCallback.isPublishCanceled();
                        }
                        return false;
                    }
                };

                publishMediaHelper.setPublishCallback(innerCallback).setPublishProgressCallback(progressCallback).publishImage(imagePathSel);
            }

        }

        /**
         * Cancels the running upload and clears the model, after which getVideoProps and
         * getImageProps return null.
         */
        public void handleCancelPublish(){
            try{
                if(publishMediaHelper != null){
                    publishMediaHelper.cancelPublish();
                    publishMediaHelper = null;
                }
            }catch(Exception e){}
        }
    }

    /**
     * Receives upload results and progress for one publish attempt. Once cancelPublish sets the
     * flag, completion and error only close the dialogs.
     */
    class MyPublishCallback implements PublishMediaModel.PublishCallback, PublishMediaModel.PublishProgressCallback{

        private boolean mIsPublishCanceled = false;

        @Override
        public void onPublishComplete(@NonNull PublishMediaModel model) {
            // Goes on to the room request only while the activity is not finishing and this
            // attempt was not cancelled.
            if(!isFinishing() && !mIsPublishCanceled){
                performRequestPublish();
            }else{
                hideLoadingDialog();
                hideCancelablePublishDialog();
            }
        }

        @Override
        public void onPublishError(@NonNull PublishMediaModel model, int errorCode, String errorMessage) {
            if(!isFinishing() && !mIsPublishCanceled){
                hideLoadingDialog();
                hideCancelablePublishDialog();
                // An empty error message is replaced by a fallback text before the long toast.
                if(TextUtils.isEmpty(errorMessage)){
                    errorMessage = "上传失败";
                }
                toastForLong(errorMessage);
            }else{
                hideLoadingDialog();
                hideCancelablePublishDialog();
            }

        }

        @Override
        public boolean isPublishCanceled() {
            return mIsPublishCanceled;
        }

        /**
         * For images the prompt switches to a fixed upload message; total and index are not shown.
         */
        @Override
        public void onPublishIndex(int total,int index) {
            if(apiPromptDialog != null){
                if(pickMediaViewModel.inPublishImage()){
                    apiPromptDialog.setMsg("正在上传图片");
                }
            }
        }

        /**
         * For a video the prompt shows the percentage; for example, progress 42 gives a message
         * ending in "(42%)".
         */
        @Override
        public void onPublishProgress(String index, int progress) {
            if(apiPromptDialog != null){
                if(pickMediaViewModel.inPublishVideo()){
                    apiPromptDialog.setMsg("正在上传视频("+progress+"%)");
                }
            }
        }

        public void cancelPublish(){
            mIsPublishCanceled = true;
        }
    }

}
