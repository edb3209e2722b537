/*
 * Lets a logged-in user write a question, choose a grade and subject, attach either several images
 * or one video, and post it as a JSON request. Media picks go through PublishPicker into the inner
 * PostPublishPickMediaViewModel, which tracks an empty, image or video layout state and swaps a
 * matching sub-layout into the media container. On publish, a text-only question goes straight to
 * performRequestAddPost. With media, the view model first uploads the files through
 * PublishMediaModel, and MyPublishCallback calls performRequestAddPost when the upload completes,
 * so the request can carry the uploaded URLs. A cancelable prompt dialog shows upload progress,
 * and the filter dialog's callback fills in the grade and subject selections.
 */
package com.garrivex.study.ui.qna.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.databinding.DataBindingUtil;
import androidx.percentlayout.widget.PercentLayoutHelper;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityQnaAskBinding;
import com.garrivex.study.databinding.LayoutInflateForumPostPublishPickImageBinding;
import com.garrivex.study.databinding.LayoutInflateForumPostPublishPickVideoBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.AddquestionRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.forum.activity.ForumAddPostActivity;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.publish.model.PublishMediaModel;
import com.garrivex.study.ui.publish.model.PublishMediaModel.PublishPickImageBean;
import com.garrivex.study.ui.publish.model.PublishMediaModel.PublishPickVideoBean;
import com.garrivex.study.ui.study.dialog.StudyGradeSubjectFilterDialogFragment;

import dev.droidx.kit.bundle.model.ListDataMapper;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.media.helper.MediaMetaHelper;
import dev.droidx.widget.dialog.NtPromptDialog;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the filter dialog's listener, so a grade and subject chosen in
 * StudyGradeSubjectFilterDialogFragment come back through onStudyGradeSubjectFilterSelected.
 */
public class QnaAskActivity extends BaseActivity implements StudyGradeSubjectFilterDialogFragment.OnFilterSelectListener {

    ActivityQnaAskBinding dataBinding;
    /**
     * Owns all picked-media state and the upload helper; created in onCreate only after
     * dataBinding exists, because its constructor inflates into the binding's media container.
     */
    PostPublishPickMediaViewModel pickMediaViewModel;
    /**
     * Replaced before each media upload; the old instance is flagged canceled first, so late
     * results from an earlier upload are ignored instead of posting a second request.
     */
    MyPublishCallback publishMediaCallback;

    /**
     * Progress dialog shown during uploads; non-null only while shown, and the progress callbacks
     * write their messages into it.
     */
    private NtPromptDialog apiPromptDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set before the login check, so dataBinding is already assigned even
        // when the activity finishes at once.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_qna_ask);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A user who is not logged in leaves immediately; the return skips creating the view model
        // and listeners.
        if (!Prefs.with(context()).isUserLogin()) {
            finish();
            return;
        }

        // Must follow the dataBinding assignment: changeLayoutState returns early on a null
        // binding, which would leave the state at 0 instead of empty.
        pickMediaViewModel = new PostPublishPickMediaViewModel();

        // Initial callback; onClickPublish cancels it and swaps in a fresh one before every media
        // upload.
        publishMediaCallback = new MyPublishCallback();
        dataBinding.layoutAskTopic.setOnClickListener(v -> onClickSelectAskTopic());
        dataBinding.ivPickImage.setOnClickListener(v -> onClickPickImage());
        dataBinding.ivPickVideo.setOnClickListener(v -> onClickPickVideo());
        dataBinding.toolbarRightButton.setOnClickListener(v -> onClickPublish());
    }

    private void onClickPickImage() {

        // Remaining image slots; getImageResultCount is 0 outside the image state. For example, if
        // MAX_COUNT were 9 and 3 images were attached, the picker would allow 6 more, and with a
        // full grid the method returns without opening the picker.
        final int maxCount = ForumAddPostActivity.PostPublishPickImageListAdapter.MAX_COUNT - pickMediaViewModel.getImageResultCount();
        if (maxCount <= 0) return;

        new PublishPicker()
                .setPickImageCallback(new PublishPicker.PickImageCallback() {
                    @Override
                    public void onPickImages(List<String> results) {
                        pickMediaViewModel.handlePickImageResult(results);
                    }

                    @Override
                    public void onCaptureImage(String path) {
                        // A camera capture yields one path, wrapped in a one-element list so it
                        // follows the same append path as gallery picks.
                        List<String> imageResults = Arrays.asList(path);
                        pickMediaViewModel.handlePickImageResult(imageResults);
                    }
                })
                .startImagePicker(this, maxCount);
    }

    private void onClickPickVideo() {

        // Picked and captured videos both go through handlePickVideoResult; the thumbnail passed
        // for a capture is not used here.
        new PublishPicker()
                .setPickVideoCallback(new PublishPicker.PickVideoCallback() {
                    @Override
                    public void onPickVideo(String path) {
                        pickMediaViewModel.handlePickVideoResult(path);
                    }

                    @Override
                    public void onCaptureVideo(String path, String thumbnail) {
                        pickMediaViewModel.handlePickVideoResult(path);
                    }
                })
                .startVideoPicker(this);
    }

    /**
     * Validates in order (non-blank text, then both categories) before any upload starts, so an
     * upload never begins for a question that would be rejected.
     */
    private void onClickPublish() {

        String qaaskText = (dataBinding.editContent.getText() != null) ?
                dataBinding.editContent.getText().toString().trim() : "";

        if (TextUtils.isEmpty(qaaskText)) {
            toastForLong("请输入问题");
            return;
        }

        if (gradeFilterSel == null || subjectFilterSel == null) {
            toastForLong("请选择分类");
            return;
        }

        // With media attached, the files are uploaded first and the request is sent later from
        // MyPublishCallback.onPublishComplete.
        if (pickMediaViewModel.shouldPublishMedia()) {

            // Flags the previous callback as canceled, so a still-running earlier upload cannot
            // trigger performRequestAddPost.
            if (publishMediaCallback != null) {
                publishMediaCallback.cancelPublish();
                publishMediaCallback = null;
            }

            // The dialog is shown before the upload starts, so onPublishIndex and
            // onPublishProgress find apiPromptDialog to update.
            showCancelablePublishDialog();

            publishMediaCallback = new MyPublishCallback();
            // The same object serves as the completion callback and the progress callback.
            pickMediaViewModel.handlePublish(publishMediaCallback, publishMediaCallback);
            return;
        }

        performRequestAddPost();
    }

    /**
     * Reached directly for text-only questions, or from MyPublishCallback after a media upload; it
     * builds the request, fills in media fields, and posts it.
     */
    private void performRequestAddPost() {

        AddquestionRequest questionRequest = new AddquestionRequest();
        String contentText = (dataBinding.editContent.getText() != null) ?
                dataBinding.editContent.getText().toString().trim() : "";

        // Text-only questions get type "txt"; the empty-content check hides either dialog, because
        // this method may be entered from the upload callback path.
        if (!pickMediaViewModel.shouldPublishMedia()) {
            questionRequest.setType("txt");
            if (TextUtils.isEmpty(contentText)) {
                hideLoadingDialog();
                hideCancelablePublishDialog();
                toastForLong("请填写内容");
                return;
            }
        } else {
            // Fails when any uploaded item lacks the URL or size data the request needs, or when
            // no media state is active.
            boolean completeResult = pickMediaViewModel.inflatePublishMediaRequest(questionRequest);
            if (!completeResult) {
                hideLoadingDialog();
                hideCancelablePublishDialog();
                toastForLong("上传出错");
                return;
            }
        }

        // Text-only posts switch to the loading dialog; with media, the cancelable prompt stays up
        // until the response arrives.
        if (!pickMediaViewModel.shouldPublishMedia()) {
            hideCancelablePublishDialog();
            showLoadingDialog("正在发布");
        }
        questionRequest.setContent(contentText);
        // Category ids are copied only for selections that exist.
        if (gradeFilterSel != null)
            questionRequest.setGradeid(gradeFilterSel.getId());
        if (subjectFilterSel != null)
            questionRequest.setSubjectid(subjectFilterSel.getId());
        // The response is handled on completion by handleResponseAddPost.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(questionRequest, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse jsonResponse) {
                        handleResponseAddPost(jsonResponse);
                    }
                });
    }

    /**
     * Hides both dialogs, since either one may be showing, depending on whether media was
     * uploaded.
     */
    private void handleResponseAddPost(JsonResponse response) {
        hideLoadingDialog();
        hideCancelablePublishDialog();

        // A null response and a failure without a server message both show the same generic error;
        // a failure with a message shows the server's text instead. Success closes the activity.
        if (null == response) {
            toast("发布出错");
            return;
        }
        if (response.isSuccess()) {
            toast("已发布");
            finish();
        } else {
            String msg = response.getMsg();
            toast(TextUtils.isEmpty(msg) ? "发布出错" : msg);
        }
    }

    private void onClickSelectAskTopic() {
        // A new dialog is created for each click; the selection returns through
        // onStudyGradeSubjectFilterSelected.
        StudyGradeSubjectFilterDialogFragment dialogFragment = new StudyGradeSubjectFilterDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "StudyGradeSubjectFilterDialogFragment");
    }

    @Override
    public void onStudyGradeSubjectFilterSelected(StudyCategoryBean gradeFilter, StudyCategoryBean subjectFilter) {

        // Ignores selections that arrive while the activity is finishing.
        if (isFinishing()) return;
        this.gradeFilterSel = gradeFilter;
        this.subjectFilterSel = subjectFilter;

        // Both values are stored even when one is null, so a partial selection clears the label
        // and makes onClickPublish reject the post.
        if (this.gradeFilterSel == null || this.subjectFilterSel == null) {
            dataBinding.tvTopicSel.setText("");
            return;
        }

        // Label is "grade topic, separator, subject topic". For example, topics "Grade 7" and
        // "Math" become "Grade 7 <sep> Math", where <sep> is the symbol_separator_dot string with
        // a space on each side.
        StringBuilder topicText = new StringBuilder();
        if (this.gradeFilterSel != null) {
            topicText.append(this.gradeFilterSel.getTopic());
        }
        if (this.subjectFilterSel != null) {
            if (topicText.length() > 0) {
                topicText.append(" " + getResources().getString(R.string.symbol_separator_dot) + " ");
            }
            topicText.append(this.subjectFilterSel.getTopic());
        }
        dataBinding.tvTopicSel.setText(topicText.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called after the attached media is removed, either by closing the video or by deleting the
     * last image.
     */
    public void onPublishMediaCleared() {
    }

    /**
     * Set only by the filter callback; both must be non-null before onClickPublish will post.
     */
    StudyCategoryBean gradeFilterSel;
    StudyCategoryBean subjectFilterSel;

    /**
     * Keeps the attached media, the sub-layout that shows it, and the running upload. Images and
     * video are mutually exclusive, and layoutState decides which one is published.
     */
    class PostPublishPickMediaViewModel {

        /**
         * Starts at 0, matching none of the constants, so the constructor's switch to the empty
         * state is not skipped by the same-state check.
         */
        private int layoutState = 0;
        private final static int LAYOUT_STATE_EMPTY = 1;
        private final static int LAYOUT_STATE_IMAGE = 2;
        private final static int LAYOUT_STATE_VIDEO = 3;

        LayoutInflateForumPostPublishPickImageBinding pickImageDataBinding;
        LayoutInflateForumPostPublishPickVideoBinding pickVideoDataBinding;

        /**
         * Passed to the grid adapter; each change to it here is followed by notifyDataSetChanged.
         */
        List<PublishPickImageBean> imageListData;
        ForumAddPostActivity.PostPublishPickImageListAdapter imageListAdapter;

        String videoPath;
        String coverPath;
        /**
         * Set to -1 when the size is unknown; otherwise the decoded pixel size.
         */
        int videoWidth;
        int videoHeight;

        /**
         * Filled from PublishMediaModel when a video upload completes, and read by
         * inflatePublishVideoRequest.
         */
        PublishPickVideoBean videoProps;

        /**
         * The upload in progress, if any; cancelled and dropped before a new upload starts or when
         * the user cancels.
         */
        PublishMediaModel publishMediaHelper;

        public PostPublishPickMediaViewModel() {
            imageListData = new ArrayList<>();
            imageListAdapter = new ForumAddPostActivity.PostPublishPickImageListAdapter(context(), imageListData);
            imageListAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
                @Override
                public void onItemAreaClick(View view, int position, int area) {
                    OnClickImageArea(position, area);
                }
            });
            // Hides the media container and clears the video fields at start.
            changeLayoutState(LAYOUT_STATE_EMPTY);
        }

        /**
         * Reads the video's pixel size on an io thread, then applies the result on the main
         * thread. A read failure still emits (0, 0), which handlePickVideoResultInternal treats as
         * an unknown size.
         */
        public void handlePickVideoResult(final String videoPath) {
            if (TextUtils.isEmpty(videoPath)) return;
            Observable
                    .create(new ObservableOnSubscribe<Point>() {
                        @Override
                        public void subscribe(ObservableEmitter<Point> emitter) throws Exception {
                            // Zero means the size is unknown; it is replaced only by a positive
                            // width and height.
                            Point obj = new Point();
                            obj.x = 0;
                            obj.y = 0;
                            inflateVideoProps(obj);
                            emitter.onNext(obj);
                            emitter.onComplete();
                        }

                        // Exceptions are swallowed so the emitter still delivers the (0, 0) point.
                        private void inflateVideoProps(Point outPullObj) {
                            try {
                                if (!TextUtils.isEmpty(videoPath)) {
                                    MediaMetaHelper helper = new MediaMetaHelper().inflateSize();
                                    MediaMetaHelper.MetaProps props = helper.getMetaProps(videoPath);
                                    if (null != props) {
                                        if (props.width > 0 && props.height > 0) {
                                            outPullObj.x = props.width;
                                            outPullObj.y = props.height;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Point>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Point obj) {
                            try {
                                // Runs on the main thread because it changes views.
                                handlePickVideoResultInternal(videoPath, obj.x, obj.y);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        /**
         * Switches to the video state, which drops any image grid and inflates the video layout,
         * then records the path and size and shows a preview frame.
         */
        public void handlePickVideoResultInternal(String videoPath, int videoWidth, int videoHeight) {

            if (TextUtils.isEmpty(videoPath)) return;

            LogUtil.i("handlePickVideoResultInternal: " + videoPath + ", (" + videoWidth + ", " + videoHeight + ")");

            changeLayoutState(LAYOUT_STATE_VIDEO);

            // Reset here, so the upload in handlePublish runs with a null cover path.
            this.coverPath = null;
            this.videoPath = videoPath;
            // Only a pair of positive values is kept. For example, (1920, 0) is stored as (-1,
            // -1).
            this.videoWidth = -1;
            this.videoHeight = -1;
            if (videoWidth > 0 && videoHeight > 0) {
                this.videoWidth = videoWidth;
                this.videoHeight = videoHeight;
            }

            // Null only if changeLayoutState returned early without inflating the video layout.
            if (null == pickVideoDataBinding) return;

            // Sizes the holder before the preview loads, so the frame appears in its final bounds.
            ajdustVideoHolderBounds();

            // Loads the local video path at its original resolution into ivTarget, producing a
            // still frame as the preview.
            GlideApp.with(context())
                    .load(videoPath)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(pickVideoDataBinding.ivTarget);
        }

        /**
         * Sizes the video holder with percent-layout rules from the stored aspect ratio. It does
         * nothing unless the holder's layout params carry percent info.
         */
        private void ajdustVideoHolderBounds() {
            try {
                int w = this.videoWidth;
                int h = this.videoHeight;
                // An unknown size is treated as 1x1, which gives a square holder.
                if (w <= 0 || h <= 0) {
                    w = 1;
                    h = 1;
                }
                View layoutVideoHolder = pickVideoDataBinding.layoutVideoHolder;
                if (null == layoutVideoHolder.getLayoutParams()) return;
                if (!(layoutVideoHolder.getLayoutParams() instanceof PercentLayoutHelper.PercentLayoutParams))
                    return;
                ViewGroup.LayoutParams layoutParams = layoutVideoHolder.getLayoutParams();
                PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo =
                        ((PercentLayoutHelper.PercentLayoutParams) layoutParams).getPercentLayoutInfo();
                if (null == percentLayoutInfo) return;
                // Portrait and square videos take 56% of the parent's width with an aspect ratio
                // clamped to [0.56, 1]. heightPercent -1 leaves the height to be derived from the
                // width and the ratio.
                float percentWidth = 0.56f, percentHeight = -1, percentAspectRatio;
                // Landscape videos take 80% of the width with a ratio clamped to [1, 1.56]. For
                // example, 1920x1080 gives 1.78, clamped to 1.56; 720x1280 gives 0.5625, which is
                // already inside the portrait range.
                if (w > h) {
                    percentWidth = 0.8f;
                    percentAspectRatio = MathUtils.clamp((float) w / h, 1, 1.56f);
                } else {
                    percentAspectRatio = MathUtils.clamp((float) w / h, 0.56f, 1);
                }
                // Zero width and height let the percent info supply the size instead of fixed
                // dimensions.
                layoutParams.width = 0;
                layoutParams.height = 0;
                percentLayoutInfo.widthPercent = percentWidth;
                percentLayoutInfo.heightPercent = percentHeight;
                percentLayoutInfo.aspectRatio = percentAspectRatio;
                // Reassigning the params makes the holder lay out again with the new percentages.
                layoutVideoHolder.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }
        }

        /**
         * Appends the new paths to the list when already in the image state. Coming from the empty
         * or video state, the old list is first cleared, so the new picks replace whatever was
         * there.
         */
        public void handlePickImageResult(List<String> imagePathList) {

            if (null == imagePathList || imagePathList.isEmpty()) return;

            if (!isLayoutStateInImage()) {
                imageListData.clear();
            }

            for (String path : imagePathList) {
                // Blank paths are skipped, not added as empty cells.
                if (TextUtils.isEmpty(path)) continue;
                PublishPickImageBean bean = new PublishPickImageBean();
                bean.setPath(path);
                imageListData.add(bean);
            }
            // A no-op state change when images were already shown; the adapter refresh picks up
            // the appended items.
            changeLayoutState(LAYOUT_STATE_IMAGE);
            imageListAdapter.notifyDataSetChanged();
        }

        public boolean shouldPublishMedia() {
            return isLayoutStateInMedia();
        }

        /**
         * Returns 0 in any state other than image, so an old list kept after leaving the image
         * state is not counted against the picker limit.
         */
        public int getImageResultCount() {
            return isLayoutStateInImage() ? imageListData.size() : 0;
        }

        /**
         * Sets the request type from the current state; returns false in the empty state, which
         * performRequestAddPost reports as an upload error.
         */
        public boolean inflatePublishMediaRequest(AddquestionRequest postRequest) {
            if (null == postRequest) return false;
            if (isLayoutStateInImage()) {
                postRequest.setType("img");
                return inflatePublishImageRequest(postRequest);
            } else if (isLayoutStateInVideo()) {
                postRequest.setType("video");
                return inflatePublishVideoRequest(postRequest);
            } else {
                return false;
            }
        }

        /**
         * Fails the whole request when the list is empty or any bean lacks a URL or a positive
         * width or height. For example, with three beans where the second has no URL, the first is
         * added to imgs and false is returned.
         */
        private boolean inflatePublishImageRequest(AddquestionRequest postRequest) {
            if (null == postRequest || imageListData.size() <= 0) return false;
            for (PublishPickImageBean bean : imageListData) {
                if (TextUtils.isEmpty(bean.getUrl())) return false;
                if (bean.getWidth() <= 0 || bean.getHeight() <= 0) return false;
                postRequest.getImgs().add(new UGCPost.UGCImage()
                        .setCover(bean.getUrl())
                        .setWidth(bean.getWidth())
                        .setHeight(bean.getHeight()));
            }
            return true;
        }

        /**
         * Requires upload results with both a video URL and a cover URL; otherwise the post is not
         * sent.
         */
        private boolean inflatePublishVideoRequest(AddquestionRequest postRequest) {
            if (null == postRequest) return false;
            if (null == videoProps || TextUtils.isEmpty(videoProps.getVideoUrl())
                    || TextUtils.isEmpty(videoProps.getCoverUrl()))
                return false;

            // Creates the video object on first use so the chained setters have a target.
            if (null == postRequest.getVideo()) {
                postRequest.setVideo(new UGCPost.UGCVideo());
            }
            postRequest.getVideo()
                    .setUrl(videoProps.getVideoUrl())
                    .setCover(videoProps.getCoverUrl())
                    .setFileid(videoProps.getFileId())
                    .setWidth(videoProps.getWidth())
                    .setHeight(videoProps.getHeight());
            // Duration is sent as a string, and only when it is positive.
            if (videoProps.getDuration() > 0) {
                postRequest.getVideo().setDur("" + videoProps.getDuration());
            }
            return true;
        }

        /**
         * Starts uploading the attached media. Any earlier upload is cancelled first, so only one
         * PublishMediaModel reports back at a time.
         */
        public void handlePublish(final PublishMediaModel.PublishCallback outerCallback,
                                  final PublishMediaModel.PublishProgressCallback outerProgressCallback) {

            if (!isLayoutStateInMedia()) return;

            if (publishMediaHelper != null) {
                publishMediaHelper.cancelPublish();
                publishMediaHelper = null;
            }

            if (isLayoutStateInVideo()) {
                publishMediaHelper = new PublishMediaModel(context());
                publishMediaHelper
                        .setPublishCallback(new PublishMediaModel.PublishCallback() {
                            @Override
                            public void onPublishComplete(@NonNull PublishMediaModel helper) {
                                // Stored before the outer callback runs, because the outer
                                // callback calls performRequestAddPost, which reads videoProps
                                // through inflatePublishVideoRequest.
                                videoProps = helper.getVideoProps();
                                if (null != outerCallback) {
                                    outerCallback.onPublishComplete(helper);
                                }
                            }

                            @Override
                            public void onPublishError(@NonNull PublishMediaModel helper, int errType, String errMsg) {
                                if (null != outerCallback) {
                                    outerCallback.onPublishError(helper, errType, errMsg);
                                }
                            }

                            // Cancellation is delegated to the outer callback, whose flag is set
                            // by cancelPublish.
                            @Override
                            public boolean isPublishCanceled() {
                                if (null != outerCallback) {
                                    return outerCallback.isPublishCanceled();
                                }
                                return false;
                            }
                        })
                        .setPublishProgressCallback(outerProgressCallback)
                        .publishVideo(videoPath, coverPath);
            } else if (isLayoutStateInImage()) {
                // The image branch only forwards results; this code never assigns videoProps here.
                publishMediaHelper = new PublishMediaModel(context());
                publishMediaHelper
                        .setPublishCallback(new PublishMediaModel.PublishCallback() {
                            @Override
                            public void onPublishComplete(@NonNull PublishMediaModel helper) {
                                if (null != outerCallback) {
                                    outerCallback.onPublishComplete(helper);
                                }
                            }

                            @Override
                            public void onPublishError(@NonNull PublishMediaModel helper, int errType, String errMsg) {
                                if (null != outerCallback) {
                                    outerCallback.onPublishError(helper, errType, errMsg);
                                }
                            }

                            @Override
                            public boolean isPublishCanceled() {
                                if (null != outerCallback) {
                                    return outerCallback.isPublishCanceled();
                                }
                                return false;
                            }
                        })
                        .setPublishProgressCallback(outerProgressCallback)
                        .publishImageBeanList(imageListData);
            }
        }

        /**
         * Called from the dialog's cancel button; it stops the current upload and drops the
         * helper.
         */
        public void handleCancelPublish() {
            try {
                if (this.publishMediaHelper != null) {
                    publishMediaHelper.cancelPublish();
                    publishMediaHelper = null;
                }
            } catch (Exception e) {
            }
        }

        public boolean isLayoutStateInMedia() {
            return isLayoutStateInImage() || isLayoutStateInVideo();
        }

        public boolean isLayoutStateInImage() {
            return LAYOUT_STATE_IMAGE == layoutState;
        }

        public boolean isLayoutStateInVideo() {
            return LAYOUT_STATE_VIDEO == layoutState;
        }

        /**
         * Replaces the content of the media container to match the new state. It does nothing when
         * the state is unchanged or the binding is missing, and in those cases layoutState is not
         * updated.
         */
        private void changeLayoutState(int newState) {
            if (newState == this.layoutState) return;
            if (null == dataBinding) return;

            switch (newState) {
                case LAYOUT_STATE_EMPTY: {
                    // The image list is left untouched here; handlePickImageResult clears it when
                    // images are picked from a non-image state.
                    dataBinding.layoutMediaContainer.removeAllViews();
                    dataBinding.layoutMediaContainer.setVisibility(View.GONE);
                    pickImageDataBinding = null;
                    pickVideoDataBinding = null;
                    videoPath = null;
                    coverPath = null;

                    break;
                }
                case LAYOUT_STATE_IMAGE: {
                    dataBinding.layoutMediaContainer.removeAllViews();
                    dataBinding.layoutMediaContainer.setVisibility(View.VISIBLE);
                    pickVideoDataBinding = null;
                    // Inflates with attach set to true, so the image grid is added to the
                    // container directly.
                    pickImageDataBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context()),
                            R.layout.layout_inflate_forum_post_publish_pick_image,
                            dataBinding.layoutMediaContainer,
                            true
                    );
                    // The same adapter and list are reattached each time the image state is
                    // entered.
                    pickImageDataBinding.gridViewImages.setAdapter(imageListAdapter);
                    break;
                }
                case LAYOUT_STATE_VIDEO: {
                    dataBinding.layoutMediaContainer.removeAllViews();
                    dataBinding.layoutMediaContainer.setVisibility(View.VISIBLE);
                    pickImageDataBinding = null;
                    pickVideoDataBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context()),
                            R.layout.layout_inflate_forum_post_publish_pick_video,
                            dataBinding.layoutMediaContainer,
                            true
                    );
                    // Listeners are bound on every inflation, because each video state change
                    // creates a fresh binding.
                    pickVideoDataBinding.layoutClose.setOnClickListener(v -> onClickRemoveVideo());
                    pickVideoDataBinding.ivPlay.setOnClickListener(v -> onClickPlayVideo());
                    break;
                }
            }

            this.layoutState = newState;
        }

        private void onClickRemoveVideo() {
            // The layout change clears videoPath and coverPath, so a later publish from the empty
            // state uploads nothing.
            changeLayoutState(LAYOUT_STATE_EMPTY);
            onPublishMediaCleared();
        }

        private void onClickPlayVideo() {
            // Passes the stored size, which is -1 for both values when it is unknown.
            VideoDisplayActivity.startDisplayLocal(context(), videoPath, "", videoWidth, videoHeight);
        }

        /**
         * Handles a click on a grid item, where area tells whether the delete control or the item
         * body was tapped.
         */
        private void OnClickImageArea(int position, int area) {
            if (ForumAddPostActivity.PostPublishPickImageListAdapter.AREA_ID_DEL == area) { // remove
                // Bounds check guards against a stale position after the list has changed.
                if (position >= 0 && position < imageListData.size()) {
                    imageListData.remove(position);
                    imageListAdapter.notifyDataSetChanged();

                    // Deleting the last image returns to the empty state, which hides the media
                    // container.
                    if (imageListData.size() <= 0) {
                        changeLayoutState(LAYOUT_STATE_EMPTY);
                        onPublishMediaCleared();
                    }
                }
            } else if (ForumAddPostActivity.PostPublishPickImageListAdapter.AREA_ID_ITEM == area) { // image or other
                // Normal items open a preview of all image paths starting at the tapped one; any
                // other item type opens the image picker again.
                if (imageListAdapter.typeOfNormal(position)) {
                    List<String> imagePathList =
                            new ListDataMapper.Builder()
                                    .create(new ListDataMapper<PublishPickImageBean, String>() {
                                        @Override
                                        public String convert(@NonNull PublishPickImageBean obj) {
                                            return obj.getPath();
                                        }
                                    })
                                    .map(imageListData);
                    ImagePreviewActivity.startPreview(
                            context(), imagePathList, position);
                } else {
                    onClickPickImage();
                }
            }
        }

    }

    /**
     * Receives upload results and progress. The cancel flag lets a replaced or cancelled upload
     * finish without sending the post.
     */
    class MyPublishCallback implements PublishMediaModel.PublishCallback, PublishMediaModel.PublishProgressCallback {

        private boolean mIsPublishCanceled = false;

        @Override
        public void onPublishComplete(@NonNull PublishMediaModel helper) {
            // When the activity is finishing or the upload was cancelled, only the dialogs are
            // closed; otherwise the request is built from the upload results.
            if (isFinishing() || mIsPublishCanceled) {
                hideLoadingDialog();
                hideCancelablePublishDialog();
                return;
            }
            performRequestAddPost();
        }

        @Override
        public void onPublishError(@NonNull PublishMediaModel helper, int errType, String errMsg) {
            // A cancelled or finishing upload closes the dialogs silently; otherwise the
            // uploader's message is shown, or a generic one when that message is empty.
            if (isFinishing() || mIsPublishCanceled) {
                hideLoadingDialog();
                hideCancelablePublishDialog();
                return;
            }
            hideLoadingDialog();
            hideCancelablePublishDialog();
            String error = TextUtils.isEmpty(errMsg) ? "上传失败" : errMsg;
            toastForLong(error);
        }

        @Override
        public boolean isPublishCanceled() {
            return mIsPublishCanceled;
        }

        /**
         * The index is zero-based and is shown plus one. For example, index 0 of 3 reads as 1/3.
         * This applies only while images are attached.
         */
        @Override
        public void onPublishIndex(int index, int totalCount) {
            if (null != apiPromptDialog && pickMediaViewModel.isLayoutStateInImage()) {
                apiPromptDialog.setMsg(String.format("正在上传图片(%d/%d)", (index + 1), totalCount));
            }
        }

        /**
         * Percent progress is shown only while a video is attached.
         */
        @Override
        public void onPublishProgress(String path, int progress) {
            if (null != apiPromptDialog && pickMediaViewModel.isLayoutStateInVideo()) {
                apiPromptDialog.setMsg("正在上传视频(" + progress + "%)");
            }
        }

        /**
         * Only sets the flag, which isPublishCanceled reports and both result callbacks check.
         */
        public void cancelPublish() {
            mIsPublishCanceled = true;
        }
    }

    /**
     * Closes the loading dialog and any earlier prompt before building a new one, so only one
     * progress dialog is visible. The dialog is set not to be cancelable, which leaves its middle
     * button as the way to stop an upload.
     */
    public void showCancelablePublishDialog() {
        try {
            hideLoadingDialog();

            if (apiPromptDialog != null) {
                apiPromptDialog.dismiss();
                apiPromptDialog = null;
            }
            apiPromptDialog = NtPromptDialog.from(context());
            apiPromptDialog.applyDialogCancelable(false);
            apiPromptDialog.setMsg("正在发布")
                    .setMiddleButton("取消发布", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flags the callback first, so results already on their way are
                            // ignored, then cancels the uploader itself.
                            try {
                                if (null != publishMediaCallback)
                                    publishMediaCallback.cancelPublish();
                                if (null != pickMediaViewModel)
                                    pickMediaViewModel.handleCancelPublish();
                            } catch (Exception e) {
                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
        }
    }

    /**
     * Nulling the field also stops the progress callbacks from writing into a dismissed dialog.
     */
    public void hideCancelablePublishDialog() {
        try {
            if (apiPromptDialog != null) {
                apiPromptDialog.dismiss();
                apiPromptDialog = null;
            }
        } catch (Exception e) {
        }
    }

}
