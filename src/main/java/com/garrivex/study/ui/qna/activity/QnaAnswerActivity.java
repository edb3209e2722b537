/*
 * Lets a signed-in user write and send an answer to the question post passed in the intent extra
 * "item". onCreate checks that the post exists and the user is logged in, shows the question text
 * and wires the image, video and publish buttons. A picked image or video is uploaded through
 * PublishMediaModel, and on success its remote URL is inserted into the rich editor. The
 * swipe-refresh layout only serves as a busy spinner during uploads. Publishing turns the editor
 * into rich text, posts it with the post's pid and closes the screen on success.
 */
package com.garrivex.study.ui.qna.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityQnaAnswerBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.AddquestionreviewRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.publish.model.PublishMediaModel;

import dev.droidx.kit.util.DakUtil;

import java.util.List;

/**
 * 回答
 */
public class QnaAnswerActivity extends BaseActivity {
    /**
     * Set in onCreate; the upload callbacks test it for null because they may run after the
     * activity has started to finish.
     */
    ActivityQnaAnswerBinding dataBinding;
    /**
     * The question being answered; past onCreate's guard it is non-null and supplies both the
     * subject text and the pid sent with the answer.
     */
    UGCPost extraPost;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_qna_answer);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        {
            Intent intent = getIntent();
            if (intent != null) {
                extraPost = intent.getParcelableExtra("item");
            }

            // The screen is closed with an early return because the code below dereferences
            // extraPost without further checks.
            if (extraPost == null) {
                finish();
                return;
            }
        }

        // Answering requires a logged-in user, so the screen closes before any listener is wired.
        if (!Prefs.with(context()).isUserLogin()) {
            finish();
            return;
        }

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        // Pulling is disabled; setRefreshing(true/false) is still used to show and hide the
        // spinner while media uploads.
        dataBinding.layoutSwipeRefresh.setEnabled(false);

        // The subject line prefers the plain content, then the title, and is hidden when both are
        // empty; for example an empty content with title "Why?" shows "Why?".
        if (!TextUtils.isEmpty(extraPost.getContentPlain())){
            dataBinding.tvSubject.setVisibility(View.VISIBLE);
            dataBinding.tvSubject.setText(extraPost.getContentPlain());
        } else if (!TextUtils.isEmpty(extraPost.getTitle())){
            dataBinding.tvSubject.setVisibility(View.VISIBLE);
            dataBinding.tvSubject.setText(extraPost.getTitle());
        } else {
            dataBinding.tvSubject.setVisibility(View.GONE);
        }

        dataBinding.richEidtor.setEditorHint(getResources().getString(R.string.qna_answer_content_hint));

        dataBinding.ivPickImage.setOnClickListener((v)->onClickPickImage());
        dataBinding.ivPickVideo.setOnClickListener((v)->onClickPickVideo());
        dataBinding.toolbarRightButton.setOnClickListener((v)->onClickPublish());
    }

    private void onClickPickImage(){
        // The soft keyboard is hidden before the picker opens.
        DakUtil.hideSoftInputFromWindow(context(), dataBinding.getRoot());
        new PublishPicker()
            .setPickImageCallback(new PublishPicker.PickImageCallback() {
                @Override
                public void onCaptureImage(String filePath) {
                    onPickImageResult(filePath);
                }

                @Override
                public void onPickImages(List<String> files) {
                    // When several images come back only the first one is uploaded; a null or
                    // empty result does nothing.
                    if (files == null || files.isEmpty()) return;
                    String filePath = files.get(0);
                    onPickImageResult(filePath);
                }
            })
            .startImagePicker(QnaAnswerActivity.this, 1);
    }

    /**
     * Empty paths are ignored; otherwise the spinner runs until the upload callback stops it, and
     * the image is inserted only after the upload yields a URL.
     */
    private void onPickImageResult(String filePath){
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        PublishMediaModel fepPublishModel = new PublishMediaModel(context());
        fepPublishModel.setPublishCallback(new PublishMediaModel.PublishCallback() {
            @Override
            public void onPublishComplete(@NonNull PublishMediaModel model) {
                // The upload can end after the user has left the screen, so the result is dropped
                // if the activity is finishing.
                if (dataBinding == null || isFinishing()) {
                    return;
                }
                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                PublishMediaModel.PublishPickImageBean bean = model.getFirstImageProps();
                // A missing bean or empty URL just stops the spinner with no message and nothing
                // inserted.
                if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                    dataBinding.richEidtor.insertImage(bean.getUrl(),
                            bean.getWidth(),
                            bean.getHeight()
                    );
                }
            }

            @Override
            public void onPublishError(@NonNull PublishMediaModel model, int errorCode, String message) {
                if (dataBinding == null || isFinishing()) {
                    return;
                }
                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                DakUtil.toast(context(), "上传失败");
            }

            @Override
            public boolean isPublishCanceled() {
                // Uploads are never cancelled from here; a late result is absorbed by the
                // isFinishing checks above.
                return false;
            }
        });
        fepPublishModel.publishImage(filePath);
    }

    private void onClickPickVideo(){
        DakUtil.hideSoftInputFromWindow(context(), dataBinding.getRoot());
        new PublishPicker()
            .setPickVideoCallback(new PublishPicker.PickVideoCallback() {
                @Override
                public void onCaptureVideo(String videoFile, String coverFile) {
                    // The locally captured cover file is not used; the cover inserted into the
                    // editor comes from the upload result.
                    onPickVideoResult(videoFile);
                }

                @Override
                public void onPickVideo(String videoFile) {
                    onPickVideoResult(videoFile);
                }
            })
            .startVideoPicker(QnaAnswerActivity.this);
    }

    /**
     * Same flow as onPickImageResult, but the editor receives the video URL together with cover
     * URL, size and duration.
     */
    private void onPickVideoResult(String videoFile){
        if (TextUtils.isEmpty(videoFile)) {
            return;
        }
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        PublishMediaModel fepPublishModel = new PublishMediaModel(context());
        fepPublishModel.setPublishCallback(new PublishMediaModel.PublishCallback() {
            @Override
            public void onPublishComplete(@NonNull PublishMediaModel model) {
                if (dataBinding == null || isFinishing()) {
                    return;
                }
                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                PublishMediaModel.PublishPickVideoBean pickVideoBean = model.getVideoProps();
                if (!TextUtils.isEmpty(pickVideoBean.getVideoUrl())) {
                    dataBinding.richEidtor.insertVideo(pickVideoBean.getVideoUrl(),
                            pickVideoBean.getCoverUrl(),
                            pickVideoBean.getWidth(),
                            pickVideoBean.getHeight(),
                            pickVideoBean.getDuration()
                    );
                }
            }

            @Override
            public void onPublishError(@NonNull PublishMediaModel model, int errorCode, String message) {
                if (dataBinding == null || isFinishing()) {
                    return;
                }
                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                DakUtil.toast(context(), "上传失败");
            }

            @Override
            public boolean isPublishCanceled() {
                return false;
            }
        });
        fepPublishModel.publishVideo(videoFile);
    }

    private void onClickPublish(){
        doRequestAddAnswer();
    }

    private void doRequestAddAnswer(){
        final AddquestionreviewRequest apiRequest = new AddquestionreviewRequest();
        // title is always empty, so the check below comes down to whether the editor's rich text
        // is empty; an empty editor shows the hint toast and sends nothing.
        String content = dataBinding.richEidtor.buildRichText();
        String title = "";
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            toastForLong("请填写回答内容");
            return;
        }

        // extraPost is non-null once onCreate has passed its guard, so the pid of the question is
        // what links the answer to it.
        apiRequest.setPid(extraPost != null ? extraPost.getPid() : null);
        apiRequest.setType("all");
        apiRequest.setReview(content);

        // The loading dialog stays up until onResponseAddAnswer hides it.
        showLoadingDialog("正在发布");
        RetrofitService.with(context())
            .bindLifecycle(getLifecycle())
            .postJsonRequest(apiRequest, new RetrofitService.DataCallback<JsonResponse>() {
                @Override
                public void onComplete(JsonResponse response) {
                    onResponseAddAnswer(response);
                }
            });
    }

    private void onResponseAddAnswer(JsonResponse response){
        // The dialog is hidden first so it closes on every outcome: success toasts and closes the
        // screen, a server failure shows its message or a fallback, and a null response shows the
        // fallback.
        hideLoadingDialog();

        if (response != null) {
            if (response.isSuccess()) {
                toast("已发布");
                finish();
            } else {
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? "发布出错" : msg);
            }
        } else {
            toast("发布出错");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
