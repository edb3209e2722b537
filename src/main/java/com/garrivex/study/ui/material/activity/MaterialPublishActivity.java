/*
 * Composes and publishes a post made of text, grade/subject/point selections, and either up to
 * nine images or one video. Picked media is held by PostPublishPickMediaViewModel, which tracks an
 * empty, image or video state and swaps the preview layout inside the media container to match.
 * Publishing runs in two phases. First the view model uploads the media through PublishMediaModel,
 * reporting to a MyPublishCallback. When that completes, the activity builds an AddmaterialRequest
 * from the uploaded URLs and the chosen category ids and posts it with RetrofitService. A prompt
 * dialog shows upload progress, and its cancel button flags the current callback so a late upload
 * result only closes dialogs.
 */
package com.garrivex.study.ui.material.activity;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.databinding.DataBindingUtil;
import androidx.percentlayout.widget.PercentLayoutHelper;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMaterialPublishBinding;
import com.garrivex.study.databinding.LayoutInflateForumPostPublishPickImageBinding;
import com.garrivex.study.databinding.LayoutInflateForumPostPublishPickVideoBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.AddmaterialRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.publish.model.PublishMediaModel;
import com.garrivex.study.ui.study.dialog.StudyGradeSubjectFilterDialogFragment;
import com.garrivex.study.ui.study.dialog.StudyPointFilterDialogFragment;

import dev.droidx.kit.bundle.model.ListDataMapper;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.media.helper.MediaMetaHelper;
import dev.droidx.widget.dialog.NtPromptDialog;
import dev.droidx.widget.list.adapter.BaseListAdapter;
import dev.droidx.widget.listener.OnItemAreaClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements both filter listener interfaces; their callbacks below store the categories picked in
 * the two dialog fragments shown from this screen.
 */
public class MaterialPublishActivity extends BaseActivity implements
        StudyGradeSubjectFilterDialogFragment.OnFilterSelectListener,
        StudyPointFilterDialogFragment.OnFilterSelectListener {
    /**
     * Root binding. The view model's changeLayoutState does nothing while this is null, so it must
     * be assigned before the view model is created.
     */
    ActivityMaterialPublishBinding dataBinding;
    PostPublishPickMediaViewModel pickMediaViewModel;

    /**
     * Grade and subject are required to publish. Point is optional and is cleared each time a new
     * grade/subject pair arrives.
     */
    StudyCategoryBean gradeFilterSel, subjectFilterSel, pointFilterSel;

    /**
     * Callback for the current media upload. onClickPublish flags the old one canceled and
     * replaces it on every publish, so results from an earlier upload are ignored.
     */
    MyPublishCallback publishMediaCallback;
    /**
     * Upload progress dialog. It is non-null only while shown, and the progress methods of
     * MyPublishCallback write their messages into it.
     */
    private NtPromptDialog apiPromptDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(MaterialPublishActivity.this, R.layout.activity_material_publish);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Created after dataBinding is assigned because its constructor switches to the empty
        // layout state, which needs the root binding.
        pickMediaViewModel = new PostPublishPickMediaViewModel();
        // Gives publishMediaCallback a non-null value from the start; the dialog's cancel button
        // and onClickPublish both act on whatever instance is held here.
        publishMediaCallback = new MyPublishCallback();

        dataBinding.layoutTopic.setOnClickListener(v -> onClickSelectTopic());
        dataBinding.layoutPoint.setOnClickListener(v -> onClickSelectPoint());
        dataBinding.ivPickImage.setOnClickListener(v -> onClickPickImage());
        dataBinding.ivPickVideo.setOnClickListener(v -> onClickPickVideo());
        dataBinding.toolbarRightButton.setOnClickListener(v -> onClickPublish());
    }

    private void onClickSelectTopic() {
        StudyGradeSubjectFilterDialogFragment fragment = new StudyGradeSubjectFilterDialogFragment();
        fragment.show(getSupportFragmentManager(), "StudyGradeSubjectFilterDialogFragment");
    }

    /**
     * The point dialog receives the current grade and subject as Parcelable arguments, each only
     * when selected; with neither set it gets an empty bundle.
     */
    private void onClickSelectPoint() {
        StudyPointFilterDialogFragment fragment = new StudyPointFilterDialogFragment();
        Bundle bundle = new Bundle();
        if (null != gradeFilterSel) {
            bundle.putParcelable("study_grade", gradeFilterSel);
        }
        if (null != subjectFilterSel) {
            bundle.putParcelable("study_subject", subjectFilterSel);
        }
        fragment.setArguments(bundle);

        fragment.show(getSupportFragmentManager(), "StudyGradeSubjectFilterDialogFragment");
    }

    /**
     * 选择图片
     */
    private void onClickPickImage() {
        // Free slots in the grid. With 4 images already picked this is 9 - 4 = 5. In the empty or
        // video state getImageResultCount returns 0, so all 9 are offered and the new images
        // replace the video.
        int countMaxLimit = PostPublishPickImageListAdapter.MAX_COUNT - pickMediaViewModel.getImageResultCount();
        // A full grid of 9 images opens no picker.
        if (countMaxLimit <= 0) {
            return;
        }

        PublishPicker picker = new PublishPicker().setPickImageCallback(new PublishPicker.PickImageCallback() {
            @Override
            public void onPickImages(List<String> imageUrls) {
                pickMediaViewModel.handlePickImageResult(imageUrls);
            }

            @Override
            public void onCaptureImage(String imagePath) {
                // A camera capture yields one path. It is wrapped in a one-element list so it
                // takes the same append path as gallery picks.
                pickMediaViewModel.handlePickImageResult(
                        Arrays.asList(new String[]{imagePath}));
            }
        });
        picker.startImagePicker(this, countMaxLimit);
    }


    /**
     * 选择视频
     */
    private void onClickPickVideo() {
        // Gallery and camera results both go through handlePickVideoResult. The capture's
        // thumbPath is not passed on, so the upload gets no local cover file from here.
        PublishPicker picker = new PublishPicker().setPickVideoCallback(new PublishPicker.PickVideoCallback() {
            @Override
            public void onPickVideo(String videoPath) {
                pickMediaViewModel.handlePickVideoResult(videoPath);
            }

            @Override
            public void onCaptureVideo(String videoPath, String thumbPath) {
                pickMediaViewModel.handlePickVideoResult(videoPath);
            }
        });
        picker.startVideoPicker(this);
    }

    /**
     * 点击提交
     */
    private void onClickPublish() {
        // Trimmed only for this emptiness check, so whitespace-only text is rejected.
        // performRequestAddPost later sends the untrimmed text.
        String content = dataBinding.editPostContent.getText() != null
                ? dataBinding.editPostContent.getText().toString().trim() : "";

        if (TextUtils.isEmpty(content)) {
            toastForLong("请填写内容");
            return;
        }

        // Both grade and subject must be chosen. The point selection is not required.
        if (null == gradeFilterSel || null == subjectFilterSel) {
            toastForLong("请选择分类");
            return;
        }

        // 是否有上传
        boolean shouldPublishMedia = pickMediaViewModel.shouldPublishMedia();

        if (shouldPublishMedia) {
            // 取消之前的上传回调
            if (null != publishMediaCallback) {
                publishMediaCallback.cancelPublish();
                publishMediaCallback = null;
            }

            // Shown before the upload starts so the progress callbacks already have a dialog to
            // write into.
            showCancelablePublishDialog();

            publishMediaCallback = new MyPublishCallback();
            // The same object serves as both the completion and the progress callback. Its
            // completion leads to performRequestAddPost.
            pickMediaViewModel.handlePublish(publishMediaCallback, publishMediaCallback);
        } else {
            toastForLong("请上传视频或图片~");
        }
    }

    /**
     * 上传到服务端
     */
    private void performRequestAddPost() {
        // Runs after the media upload completes. It fills the request from the text, the uploaded
        // media and the selected ids, then posts it as JSON.
        AddmaterialRequest request = new AddmaterialRequest();

        String content = dataBinding.editPostContent.getText() != null
                ? dataBinding.editPostContent.getText().toString() : "";
        request.setContent(content);

        // no media
        if (!pickMediaViewModel.shouldPublishMedia()) {
            request.setType("txt");
            if (TextUtils.isEmpty(content)) {
                hideLoadingDialog();
                hideCancelablePublishDialog();
                toastForLong("请填写内容");
                return;
            }
        } else {
            // Copies the uploaded URLs and sizes into the request. It returns false when any
            // required value is missing, for example an image bean without an uploaded URL.
            boolean result = pickMediaViewModel.inflatePublishMediaRequest(request);

            // Both dialogs are hidden on failure so the form is usable again for another attempt.
            if (!result) {
                hideLoadingDialog();
                hideCancelablePublishDialog();
                toastForLong("上传出错");
                return;
            }
        }

        // For a text-only post the upload dialog is swapped for a plain loading dialog. With
        // media, the cancelable dialog stays up until handleResponseAddPost.
        if (!pickMediaViewModel.shouldPublishMedia()) {
            hideCancelablePublishDialog();
            showLoadingDialog("正在发布");
        }

        // Each id is copied only when its selection exists; the point may be absent.
        if (gradeFilterSel != null) {
            request.setGradeid(gradeFilterSel.getId());
        }
        if (subjectFilterSel != null) {
            request.setSubjectid(subjectFilterSel.getId());
        }
        if (pointFilterSel != null) {
            request.setPointid(pointFilterSel.getId());
        }

        // The response goes to handleResponseAddPost, which closes whichever dialog the branch
        // above left showing.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse response) {
                        handleResponseAddPost(response);
                    }
                });
    }

    /**
     * Both dialogs are hidden whatever the outcome. Success toasts and closes the screen. Failure
     * shows the server's message, or a generic text when the message is empty or the response is
     * null.
     */
    private void handleResponseAddPost(JsonResponse response) {
        hideLoadingDialog();
        hideCancelablePublishDialog();

        // toast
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

    /**
     * Receives the grade/subject pair from the grade-subject dialog. Once the activity is
     * finishing the call is ignored and no views are touched.
     */
    @Override
    public void onStudyGradeSubjectFilterSelected(
            StudyCategoryBean gradeFilterSel, StudyCategoryBean subjectFilterSel) {

        if (isFinishing()) {
            return;
        }

        this.gradeFilterSel = gradeFilterSel;
        this.subjectFilterSel = subjectFilterSel;
        // The point dialog is opened with the grade and subject as arguments, so a point chosen
        // under the old pair is dropped along with its label.
        pointFilterSel = null;
        dataBinding.tvPointSel.setText("");

        // The label reads grade, then the symbol_separator_dot string padded with spaces, then
        // subject. If either is null the label is cleared and the point row is hidden.
        if (this.gradeFilterSel != null && this.subjectFilterSel != null) {
            StringBuilder builder = new StringBuilder();
            if (null != this.gradeFilterSel) {
                builder.append(this.gradeFilterSel.getTopic());
            }
            if (null != this.subjectFilterSel) {
                if (builder.length() > 0) {
                    builder.append(" " + getResources().getString(R.string.symbol_separator_dot) + " ");
                }
                builder.append(this.subjectFilterSel.getTopic());
            }

            dataBinding.tvTopicSel.setText(builder.toString());
        } else {
            dataBinding.tvTopicSel.setText("");
            dataBinding.layoutPoint.setVisibility(View.GONE);
        }
    }

    /**
     * A null point clears the label and leaves no point to send.
     */
    @Override
    public void onStudyPointFilterSelected(StudyCategoryBean pointFilterSel) {
        if (isFinishing()) {
            return;
        }

        this.pointFilterSel = pointFilterSel;

        if (null != this.pointFilterSel) {
            dataBinding.tvPointSel.setText(this.pointFilterSel.getTopic());
        } else {
            dataBinding.tvPointSel.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the picked media and the preview layout that matches it. layoutState starts at 0, a
     * value unlike the three constants, so the constructor's switch to EMPTY really runs. Images
     * and video exclude each other because every state change empties the media container.
     */
    class PostPublishPickMediaViewModel {
        private static final int LAYOUT_STATE_EMPTY = 1;

        private static final int LAYOUT_STATE_IMAGE = 2;

        private static final int LAYOUT_STATE_VIDEO = 3;

        /**
         * Binding of the image grid; non-null only in the image state.
         */
        LayoutInflateForumPostPublishPickImageBinding pickImageDataBinding;
        private int layoutState = 0;

        // image
        List<PublishMediaModel.PublishPickImageBean> imageListData = new ArrayList<>();
        PostPublishPickImageListAdapter imageListAdapter = new PostPublishPickImageListAdapter(context(), imageListData);

        /**
         * Binding of the video preview; non-null only in the video state.
         */
        LayoutInflateForumPostPublishPickVideoBinding pickVideoDataBinding;
        String videoPath;
        /**
         * Both hold -1 when the size could not be read.
         */
        int videoWidth;
        int videoHeight;
        /**
         * Only ever set to null in this class; it is passed as the cover argument to publishVideo.
         */
        String coverPath;

        /**
         * Filled from the upload result when a video upload completes; inflatePublishVideoRequest
         * reads it.
         */
        PublishMediaModel.PublishPickVideoBean videoProps;

        /**
         * The upload in progress, if any. handlePublish replaces it and handleCancelPublish
         * cancels and clears it.
         */
        PublishMediaModel publishMediaHelper;

        /**
         * Routes the grid's click areas to OnClickImageArea, then enters the empty state, which
         * hides the media container.
         */
        public PostPublishPickMediaViewModel() {
            imageListAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
                @Override
                public void onItemAreaClick(View view, int position, int areaId) {
                    OnClickImageArea(position, areaId);
                }
            });
            changeLayoutState(LAYOUT_STATE_EMPTY);
        }

        /**
         * 选择视频结束，处理视频参数等
         */
        public void handlePickVideoResult(String videoPath) {
            // An empty path is ignored and the current media is kept.
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }

            // Reads the video size on the io scheduler and delivers it on the main thread, where
            // the views are changed. The size starts at (0,0), which handlePickVideoResultInternal
            // treats as unknown.
            Observable.create(new ObservableOnSubscribe<Point>() {
                @Override
                public void subscribe(ObservableEmitter<Point> emitter) throws Exception {
                    Point point = new Point();
                    point.x = 0;
                    point.y = 0;

                    inflateVideoProps(point);

                    emitter.onNext(point);
                    emitter.onComplete();
                }

                private void inflateVideoProps(Point point) {
                    try {
                        if (!TextUtils.isEmpty(videoPath)) {
                            MediaMetaHelper helper = new MediaMetaHelper().inflateSize();
                            MediaMetaHelper.MetaProps metaProps = helper.getMetaProps(videoPath);
                            // Only a positive width and height are kept. A missing result or any
                            // exception leaves (0,0).
                            if (null != metaProps && metaProps.width > 0 && metaProps.height > 0) {
                                point.x = metaProps.width;
                                point.y = metaProps.height;
                            }
                        }
                    } catch (Exception e) {
                    }

                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Point>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Point point) {
                            try {
                                // For example, a 1920x1080 video arrives here as point
                                // (1920,1080); a failed read arrives as (0,0).
                                handlePickVideoResultInternal(videoPath, point.x, point.y);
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
         * Switches to the video layout, which drops any image previews. It then records the path
         * and size, sizes the holder and loads the video path into the preview image with Glide at
         * original size.
         */
        public void handlePickVideoResultInternal(String videoPath, int width, int height) {
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }

            LogUtil.i("handlePickVideoResultInternal: " + videoPath + ", (" + width + ", " + height + ")");

            changeLayoutState(LAYOUT_STATE_VIDEO);

            this.coverPath = null;
            this.videoPath = videoPath;
            // -1 marks an unknown size. onClickPlayVideo passes these values to
            // VideoDisplayActivity unchanged.
            this.videoWidth = -1;
            this.videoHeight = -1;

            if (width > 0 && height > 0) {
                videoWidth = width;
                videoHeight = height;
            }

            // The binding is null if changeLayoutState did not inflate the video layout, which
            // happens while dataBinding is null.
            if (null == pickVideoDataBinding) {
                return;
            }

            ajdustVideoHolderBounds();

            GlideApp.with(MaterialPublishActivity.this.context())
                    .load(videoPath)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(pickVideoDataBinding.ivTarget);
        }

        /**
         * Sets the holder's width as a percent of its parent and its aspectRatio to width/height,
         * with heightPercent -1 so the height follows from the ratio. Landscape gets 0.8 width
         * with the ratio clamped to [1, 1.56]: 1920x1080 gives 1.78, clamped to 1.56. Others get
         * 0.56 width with the ratio clamped to [0.56, 1]: 1080x1920 keeps 0.5625, while 500x1000
         * gives 0.5, raised to 0.56.
         */
        private void ajdustVideoHolderBounds() {
            try {
                int width = videoWidth;
                int height = videoHeight;

                // An unknown size becomes 1x1. That takes the non-landscape branch and gives a
                // square holder at 0.56 width.
                if (width <= 0 || height <= 0) {
                    width = height = 1;
                }
                View targetView = pickVideoDataBinding.layoutVideoHolder;

                // Nothing changes unless the holder's params are PercentLayoutParams with percent
                // info.
                if (targetView.getLayoutParams() != null
                        && targetView.getLayoutParams() instanceof PercentLayoutHelper.PercentLayoutParams) {

                    ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();

                    PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo =

                            ((PercentLayoutHelper.PercentLayoutParams) layoutParams).getPercentLayoutInfo();
                    if (null != percentLayoutInfo) {
                        float aspectRatio;
                        float maxRatio, maxWidthPercent;
                        if (width > height) {
                            maxWidthPercent = 0.8f;
                            maxRatio = 1.56f;
                            aspectRatio = MathUtils.clamp((float) width / height, 1, maxRatio);
                        } else {
                            maxWidthPercent = 0.56f;
                            maxRatio = 0.56f;
                            aspectRatio = MathUtils.clamp((float) width / height, maxRatio, 1);
                        }

                        // Width and height are zeroed so the percent values decide the holder's
                        // size.
                        layoutParams.width = 0;
                        layoutParams.height = 0;
                        percentLayoutInfo.widthPercent = maxWidthPercent;
                        percentLayoutInfo.heightPercent = -1f;
                        percentLayoutInfo.aspectRatio = aspectRatio;
                        targetView.setLayoutParams(layoutParams);
                    }
                }
            } catch (Exception e) {
            }
        }

        /**
         * 选择的图片
         */
        public void handlePickImageResult(List<String> data) {
            // Null or empty input changes neither the list nor the state.
            if (null == data || data.isEmpty()) {
                return;
            }

            // Coming from the empty or video state, leftover beans are dropped first. In the image
            // state new picks are appended to the existing ones.
            if (!isLayoutStateInImage()) {
                imageListData.clear();
            }

            for (String imagePath : data) {
                // Empty paths are skipped. The state still switches to image even if none were
                // added, which leaves only the add tile showing.
                if (!TextUtils.isEmpty(imagePath)) {
                    PublishMediaModel.PublishPickImageBean bean =
                            new PublishMediaModel.PublishPickImageBean();
                    bean.setPath(imagePath);
                    imageListData.add(bean);
                }
            }

            // This is a no-op when already in the image state, so the grid is not reinflated. The
            // notify call shows the appended items.
            changeLayoutState(LAYOUT_STATE_IMAGE);
            imageListAdapter.notifyDataSetChanged();
        }

        /**
         * True in the image or video state; onClickPublish refuses to start without it.
         */
        public boolean shouldPublishMedia() {
            return isLayoutStateInMedia();
        }

        /**
         * Returns 0 outside the image state, so image slots are counted only while images are
         * shown.
         */
        public int getImageResultCount() {
            return isLayoutStateInImage() ? imageListData.size() : 0;
        }

        /**
         * 上传到服务端的请求
         */
        public boolean inflatePublishMediaRequest(AddmaterialRequest request) {
            if (null == request) {
                return false;
            }

            if (isLayoutStateInImage()) {
                request.setType("img");
                return inflatePublishImageRequest(request);

            } else if (isLayoutStateInVideo()) {
                request.setType("video");
                return inflatePublishVideoRequest(request);

            } else {
                return false;
            }
        }

        /**
         * 图片类型
         */
        private boolean inflatePublishImageRequest(AddmaterialRequest request) {
            // Each bean needs an uploaded URL and a positive width and height, and one failing
            // bean makes the whole result false. Each passing bean is added as a UGCImage with its
            // URL as the cover.
            if (null == request || imageListData.size() <= 0) {
                return false;
            }

            for (PublishMediaModel.PublishPickImageBean bean : imageListData) {
                if (TextUtils.isEmpty(bean.getUrl())) {
                    return false;
                }

                if (bean.getWidth() <= 0 || bean.getHeight() <= 0) {
                    return false;
                }

                UGCPost.UGCImage image = new UGCPost.UGCImage();
                image.setCover(bean.getUrl())
                        .setWidth(bean.getWidth())
                        .setHeight(bean.getHeight());

                request.getImgs().add(image);
            }

            return true;
        }

        /**
         * 视频类型
         */
        private boolean inflatePublishVideoRequest(AddmaterialRequest request) {
            // Requires videoProps with both a video URL and a cover URL. The file id, width and
            // height are copied as they are.
            if (null == request
                    || null == videoProps
                    || TextUtils.isEmpty(videoProps.getVideoUrl())
                    || TextUtils.isEmpty(videoProps.getCoverUrl())) {
                return false;
            }

            request.getVideo()
                    .setUrl(videoProps.getVideoUrl())
                    .setCover(videoProps.getCoverUrl())
                    .setFileid(videoProps.getFileId())
                    .setWidth(videoProps.getWidth())
                    .setHeight(videoProps.getHeight());

            // The duration is sent only when positive, as a string: 15 becomes "15".
            if (videoProps.getDuration() > 0) {
                request.getVideo().setDur(videoProps.getDuration() + "");
            }

            return true;
        }

        /**
         * Starts uploading the current media and does nothing in the empty state. Any running
         * upload is canceled first, so only the newest helper is kept.
         */
        public void handlePublish(PublishMediaModel.PublishCallback outerCallback,
                                  PublishMediaModel.PublishProgressCallback outerProgressCallback) {
            if (!isLayoutStateInMedia()) {
                return;
            }

            if (null != publishMediaHelper) {
                publishMediaHelper.cancelPublish();
                publishMediaHelper = null;
            }

            if (isLayoutStateInVideo()) {
                publishMediaHelper = new PublishMediaModel(context());
                publishMediaHelper.setPublishCallback(new PublishMediaModel.PublishCallback() {
                    @Override
                    public void onPublishComplete(@NonNull PublishMediaModel model) {
                        // Stored before forwarding, because forwarding leads to
                        // performRequestAddPost and then inflatePublishVideoRequest, which reads
                        // videoProps.
                        videoProps = model.getVideoProps();
                        if (null != outerCallback) {
                            outerCallback.onPublishComplete(model);
                        }
                    }

                    @Override
                    public void onPublishError(@NonNull PublishMediaModel model, int errorCode, String errorMsg) {
                        if (null != outerCallback) {
                            outerCallback.onPublishError(model, errorCode, errorMsg);
                        }
                    }

                    @Override
                    public boolean isPublishCanceled() {
                        // Cancellation is asked through the outer callback, so flagging
                        // MyPublishCallback is what this upload sees.
                        return null != outerCallback
                                ? outerCallback.isPublishCanceled()
                                : false;
                    }
                }).setPublishProgressCallback(outerProgressCallback)
                        .publishVideo(videoPath, coverPath);

            } else if (isLayoutStateInImage()) {
                publishMediaHelper = new PublishMediaModel(context());
                publishMediaHelper.setPublishCallback(new PublishMediaModel.PublishCallback() {
                    @Override
                    public void onPublishComplete(@NonNull PublishMediaModel model) {
                        if (null != outerCallback) {
                            outerCallback.onPublishComplete(model);
                        }
                    }

                    @Override
                    public void onPublishError(@NonNull PublishMediaModel model, int errorCode, String errorMsg) {
                        if (null != outerCallback) {
                            outerCallback.onPublishError(model, errorCode, errorMsg);
                        }
                    }

                    @Override
                    public boolean isPublishCanceled() {
                        return null != outerCallback
                                ? outerCallback.isPublishCanceled() : false;
                    }
                }).setPublishProgressCallback(outerProgressCallback)
                        .publishImageBeanList(imageListData);

            }
        }

        /**
         * Called from the dialog's cancel button. The helper is dropped, and exceptions are
         * swallowed so the click handler cannot fail.
         */
        public void handleCancelPublish() {
            try {
                if (null != publishMediaHelper) {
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
         * Acts only on a real change and only while the root binding exists; otherwise layoutState
         * is left as it was. Every case empties the container first, so at most one preview
         * exists. imageListData is not cleared here; handlePickImageResult does that.
         */
        private void changeLayoutState(int newState) {
            if (newState != layoutState) {
                if (null != dataBinding) {
                    switch (newState) {
                        case LAYOUT_STATE_EMPTY: {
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
                            pickImageDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                                            R.layout.layout_inflate_forum_post_publish_pick_image,
                                            dataBinding.layoutMediaContainer, true);

                            // The same adapter instance is attached on every inflation, so the
                            // picked images reappear in a new grid.
                            pickImageDataBinding.gridViewImages.setAdapter(imageListAdapter);

                            break;
                        }
                        case LAYOUT_STATE_VIDEO: {
                            dataBinding.layoutMediaContainer.removeAllViews();
                            dataBinding.layoutMediaContainer.setVisibility(View.VISIBLE);
                            pickImageDataBinding = null;
                            pickVideoDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                                            R.layout.layout_inflate_forum_post_publish_pick_video,
                                            dataBinding.layoutMediaContainer, true);

                            // Listeners are set on the freshly inflated views each time the video
                            // layout is built.
                            pickVideoDataBinding.layoutClose.setOnClickListener(v -> onClickRemoveVideo());
                            pickVideoDataBinding.ivPlay.setOnClickListener(v -> onClickPlayVideo());
                            break;
                        }
                    }

                    layoutState = newState;
                }
            }
        }

        /**
         * Returning to empty clears the video path and binding but leaves imageListData alone. The
         * outer hook is then called.
         */
        private void onClickRemoveVideo() {
            changeLayoutState(LAYOUT_STATE_EMPTY);
            MaterialPublishActivity.this.onPublishMediaCleared();
        }

        private void onClickPlayVideo() {
            // An unknown size is passed as -1 for both dimensions.
            VideoDisplayActivity.startDisplayLocal(context(), videoPath, "", videoWidth, videoHeight);
        }

        /**
         * @param imageListPosition
         * @param areaId            PostPublishPickImageListAdapter.AREA_ID_*
         */
        private void OnClickImageArea(int imageListPosition, int areaId) {
            // Delete checks that the position is in range. Removing the last image returns to the
            // empty state and calls the outer hook.
            if (PostPublishPickImageListAdapter.AREA_ID_DEL == areaId) {
                if (imageListPosition >= 0 && imageListPosition < imageListData.size()) {
                    imageListData.remove(imageListPosition);
                    imageListAdapter.notifyDataSetChanged();

                    if (imageListData.size() <= 0) {
                        changeLayoutState(LAYOUT_STATE_EMPTY);
                        MaterialPublishActivity.this.onPublishMediaCleared();
                    }
                }

            } else if (PostPublishPickImageListAdapter.AREA_ID_ITEM == areaId) {
                // Tapping a real image previews every picked path, starting at the tapped one. The
                // trailing add tile, whose position equals the actual count, opens the picker.
                if (imageListAdapter.typeOfNormal(imageListPosition)) {
                    List<String> paths = new ListDataMapper.Builder()
                            .create(new ListDataMapper<PublishMediaModel.PublishPickImageBean, String>() {
                                @Override
                                public String convert(@NonNull PublishMediaModel.PublishPickImageBean input) {
                                    return input.getPath();
                                }
                            })
                            .map(imageListData);

                    ImagePreviewActivity.startPreview(context(), paths, imageListPosition);

                } else {
                    onClickPickImage();
                }
            }
        }
    }

    /**
     * Grid adapter that appends an add tile after the images while there are fewer than MAX_COUNT.
     */
    public static class PostPublishPickImageListAdapter extends BaseListAdapter<PublishMediaModel.PublishPickImageBean> {
        public static final int AREA_ID_DEL = 2;

        public static final int AREA_ID_ITEM = 1;// 单击条目

        /**
         * Image cap, shared with onClickPickImage when it works out how many images may still be
         * picked.
         */
        public final static int MAX_COUNT = 9;

        private final static int VIEW_TYPE_NORMAL = 0;

        private final static int VIEW_TYPE_ADD = 1;

        public PostPublishPickImageListAdapter(Context context,
                                               List<PublishMediaModel.PublishPickImageBean> listData) {
            super(context, listData);
        }

        @Override
        public int getItemViewType(int position) {
            // Any position past the real images is the add tile.
            return typeOfNormal(position) ? VIEW_TYPE_NORMAL : VIEW_TYPE_ADD;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            int count = super.getCount();

            // 3 images give 4 cells, the last being the add tile. 9 images give 9 cells and no add
            // tile.
            return count < MAX_COUNT ? count + 1 : count;
        }

        public int getActualCount() {
            return super.getCount();
        }

        public boolean typeOfNormal(int position) {
            return position < getActualCount();
        }

        @Override
        @NonNull
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Cells are recycled, so a layout is inflated only when no view is given to reuse.
            if (null == convertView) {
                convertView = getLayoutInflater().inflate(R.layout.list_item_forum_post_publish_pick_image, parent, false);
            }

            ImageView imageView = convertView.findViewById(R.id.iv_target);
            FrameLayout layoutClose = convertView.findViewById(R.id.layout_close);
            ImageView ivAdd = convertView.findViewById(R.id.iv_add);

            // A normal cell shows the image and its delete control. The add tile hides both and
            // shows only the add icon.
            if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
                PublishMediaModel.PublishPickImageBean bean = getItem(position);

                imageView.setVisibility(View.VISIBLE);
                layoutClose.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);

                GlideApp.with(context)
                        .load(Uri.fromFile(
                                new File(bean.getPath())))
                        .into(imageView);

                // The delete listener is set only on normal cells; on the add tile the close view
                // is hidden.
                layoutClose.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_DEL));

            } else {
                imageView.setVisibility(View.GONE);
                layoutClose.setVisibility(View.GONE);

                ivAdd.setVisibility(View.VISIBLE);
            }

            // A tap on the whole cell is reported as AREA_ID_ITEM. It is reassigned on every bind
            // because a recycled view may now sit at a different position.
            convertView.setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));

            return convertView;
        }
    }

    /**
     * Bridges upload events to the screen. mIsPublishCanceled separates a canceled or replaced
     * upload from the current one.
     */
    class MyPublishCallback implements PublishMediaModel.PublishCallback,
            PublishMediaModel.PublishProgressCallback {
        private boolean mIsPublishCanceled = false;

        @Override
        public void onPublishComplete(@NonNull PublishMediaModel model) {
            // Moves on to posting only while the screen is active and the upload was not canceled.
            // Otherwise it just closes the dialogs.
            if (!MaterialPublishActivity.this.isFinishing() && !mIsPublishCanceled) {
                performRequestAddPost();

            } else {
                MaterialPublishActivity.this.hideLoadingDialog();
                MaterialPublishActivity.this.hideCancelablePublishDialog();
            }
        }

        @Override
        public void onPublishError(@NonNull PublishMediaModel model, int errorCode, String errorMsg) {
            // Shows the error toast only for an active, uncanceled upload; both branches close the
            // dialogs.
            if (!MaterialPublishActivity.this.isFinishing() && !mIsPublishCanceled) {
                MaterialPublishActivity.this.hideLoadingDialog();
                MaterialPublishActivity.this.hideCancelablePublishDialog();

                errorMsg = TextUtils.isEmpty(errorMsg) ? "上传失败" : errorMsg;
                MaterialPublishActivity.this.toastForLong(errorMsg);
            } else {
                MaterialPublishActivity.this.hideLoadingDialog();
                MaterialPublishActivity.this.hideCancelablePublishDialog();
            }
        }

        @Override
        public boolean isPublishCanceled() {
            return mIsPublishCanceled;
        }

        @Override
        public void onPublishIndex(int index, int count) {
            // index is zero-based: index 0 of 3 shows (1/3). The message is updated only in the
            // image state.
            if (null != apiPromptDialog) {
                if (pickMediaViewModel.isLayoutStateInImage()) {
                    apiPromptDialog.setMsg(
                            String.format("正在上传图片(%d/%d)", index + 1, count)
                    );
                }
            }
        }

        @Override
        public void onPublishProgress(String uploadFilePath, int percent) {
            // Updates only in the video state, showing percent as given.
            if (null != apiPromptDialog && pickMediaViewModel.isLayoutStateInVideo()) {
                apiPromptDialog.setMsg("正在上传视频(" + percent + "%)");
            }
        }

        /**
         * The flag is never reset; a fresh callback is created for every publish instead.
         */
        public void cancelPublish() {
            mIsPublishCanceled = true;
        }
    }

    /**
     * Hides any loading dialog and any older prompt, then shows a new prompt with a message and a
     * cancel button.
     */
    public void showCancelablePublishDialog() {
        try {
            hideLoadingDialog();
            if (null != apiPromptDialog) {
                apiPromptDialog.dismiss();
                apiPromptDialog = null;
            }

            apiPromptDialog = NtPromptDialog.from(context());

            apiPromptDialog.applyDialogCancelable(false);
            apiPromptDialog
                    .setMsg("正在发布")
                    .setMiddleButton("取消发布", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel flags the current callback and cancels the upload helper. The
                            // flag makes a later completion or error only hide dialogs.
                            try {
                                if (null != publishMediaCallback) {
                                    publishMediaCallback.cancelPublish();
                                }

                                if (null != pickMediaViewModel) {
                                    pickMediaViewModel.handleCancelPublish();
                                }
                            } catch (Exception e) {
                            }
                        }
                    }).show();

        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when no dialog is held. Clearing the field stops the progress callbacks from
     * writing to it.
     */
    public void hideCancelablePublishDialog() {
        try {
            if (null != apiPromptDialog) {
                apiPromptDialog.dismiss();
                apiPromptDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called when the last image is deleted or the video is removed; it has no body here.
     */
    public void onPublishMediaCleared() {

    }
}
