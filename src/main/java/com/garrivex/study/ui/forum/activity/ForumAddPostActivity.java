/*
 * Runs a screen for composing a forum post from text plus either up to nine images or one video,
 * and sends it to the server. The nested view model tracks which media panel is shown and holds
 * the picked media; the adapter renders the image grid. If media is present, publishing first
 * uploads it through PublishMediaModel, while a MyPublishCallback instance updates a progress
 * dialog and carries the cancel flag. When the upload completes, that callback calls
 * performRequestAddPost, which fills an AddPostRequest from the uploaded URLs and sizes and posts
 * it with RetrofitService. A text-only post skips the upload and is sent straight away.
 */
package com.garrivex.study.ui.forum.activity;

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
import com.garrivex.study.databinding.ActivityForumAddPostBinding;
import com.garrivex.study.databinding.LayoutInflateForumPostPublishPickImageBinding;
import com.garrivex.study.databinding.LayoutInflateForumPostPublishPickVideoBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.AddPostRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.publish.model.PublishMediaModel;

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
import java.util.Iterator;
import java.util.List;

/**
 * Both publish paths end in handleResponseAddPost, which closes both dialogs and finishes the
 * activity only when the server reports success.
 */
public class ForumAddPostActivity extends BaseActivity {

    /**
     * Root layout binding. The view model reads it to swap the media panel, so it must be set
     * before the view model is built.
     */
    ActivityForumAddPostBinding dataBinding;

    PostPublishPickMediaViewModel pickMediaViewModel;
    /**
     * Replaced on every media publish, so a cancel flag set on an earlier upload never affects the
     * next one.
     */
    MyPublishCallback publishMediaCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_forum_add_post);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Must come after setContentView. The constructor calls changeLayoutState, which returns
        // early while dataBinding is null and would leave the state at 0 instead of empty.
        pickMediaViewModel = new PostPublishPickMediaViewModel();
        publishMediaCallback = new MyPublishCallback();

        dataBinding.ivPickImage.setOnClickListener(v -> onClickPickImage());
        dataBinding.ivPickVideo.setOnClickListener(v -> onClickPickVideo());
        dataBinding.toolbarRightButton.setOnClickListener(view -> onClickPublish());
    }

    /**
     * Caps the picker at the free grid slots. For example, with 4 images picked, 9 - 4 = 5 more
     * are allowed, and at 9 nothing opens. While a video is shown the count is 0, so 9 are
     * allowed, and the picked images then replace the video.
     */
    private void onClickPickImage() {
        int remainCount = PostPublishPickImageListAdapter.MAX_COUNT - pickMediaViewModel.getImageResultCount();
        if (remainCount <= 0) {
            return;
        }
        new PublishPicker()
                .setPickImageCallback(new PublishPicker.PickImageCallback() {
                    @Override
                    public void onPickImages(List<String> path) {
                        pickMediaViewModel.handlePickImageResult(path);
                    }

                    @Override
                    public void onCaptureImage(String path) {
                        // A captured photo arrives as one path, so it is wrapped in a list to
                        // share the multi-pick handling.
                        pickMediaViewModel.handlePickImageResult(Arrays.asList(path));
                    }
                })
                .startImagePicker(this, remainCount);
    }

    /**
     * Both picked and captured videos go through the same handler. The cover path from a capture
     * is not passed on, so coverPath stays null for the upload.
     */
    private void onClickPickVideo() {
        new PublishPicker()
                .setPickVideoCallback(new PublishPicker.PickVideoCallback() {
                    @Override
                    public void onPickVideo(String path) {
                        pickMediaViewModel.handlePickVideoResult(path);
                    }

                    @Override
                    public void onCaptureVideo(String path, String cover) {
                        pickMediaViewModel.handlePickVideoResult(path);
                    }
                })
                .startVideoPicker(this);
    }

    /**
     * Media posts upload first and send the request from the completion callback. Text-only posts
     * send the request directly.
     */
    private void onClickPublish() {
        if (pickMediaViewModel.shouldPublishMedia()) {
            // Marks the previous callback as canceled, so a late completion or error from an
            // earlier upload only hides dialogs and never sends a second request.
            if (publishMediaCallback != null) {
                publishMediaCallback.cancelPublish();
                publishMediaCallback = null;
            }
            showCancelablePublishDialog();
            // The same object serves as both the completion and progress callback, so progress
            // messages and the cancel flag belong to this one publish attempt.
            this.publishMediaCallback = new MyPublishCallback();
            pickMediaViewModel.handlePublish(publishMediaCallback, publishMediaCallback);
        } else {
            performRequestAddPost();
        }
    }

    /**
     * Reached from onClickPublish for text-only posts, or from MyPublishCallback.onPublishComplete
     * after media uploads. Each early exit hides both dialogs because either one may be showing,
     * depending on which path called.
     */
    private void performRequestAddPost() {
        AddPostRequest request = new AddPostRequest();
        String content = (dataBinding.editPostContent.getText() != null)? dataBinding.editPostContent.getText().toString() : "";
        request.setContent(content);

        // Only text-only posts require non-empty content. A media post may be sent with empty
        // text.
        if (!pickMediaViewModel.shouldPublishMedia()) {
            request.setType("txt");
            if (TextUtils.isEmpty(content)) {
                hideLoadingDialog();
                hideCancelablePublishDialog();
                toastForLong("请填写内容");
                return;
            }
        } else {
            // Fails when any uploaded item lacks a URL or a positive size. The half-built request
            // is then dropped without being sent.
            if (!pickMediaViewModel.inflatePublishMediaRequest(request)) {
                hideLoadingDialog();
                hideCancelablePublishDialog();
                toastForLong("上传出错");
                return;
            }
        }

        // A media post keeps the cancelable upload dialog open during the request. A text-only
        // post shows the plain loading dialog instead.
        if (!pickMediaViewModel.shouldPublishMedia()) {
            hideCancelablePublishDialog();
            showLoadingDialog("正在发布");
        }

        // The activity lifecycle is passed with the call, and the response is routed to
        // handleResponseAddPost.
        RetrofitService
            .with(context())
            .bindLifecycle(getLifecycle())
            .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                @Override
                public void onComplete(JsonResponse res) {
                    handleResponseAddPost(res);
                }
            });
    }

    /**
     * A null response counts as failure. On a server failure the server's message is shown if it
     * is non-empty, otherwise a generic error text.
     */
    private void handleResponseAddPost(JsonResponse res) {
        hideLoadingDialog();
        hideCancelablePublishDialog();
        if (res != null) {
            if (res.isSuccess()) {
                toast("已发布");
                finish();
            } else {
                String msg = res.getMsg();
                toast(TextUtils.isEmpty(msg)? "发布出错" : msg);
            }
        } else {
            toast("发布出错");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * At most one instance is kept. Showing a new one dismisses the old one first.
     */
    private NtPromptDialog apiPromptDialog;
    /**
     * Hides the loading dialog first so only one progress dialog is visible. Any exception while
     * building or showing the dialog is swallowed.
     */
    public void showCancelablePublishDialog() {
        try {
            hideLoadingDialog();
            if (apiPromptDialog != null) {
                apiPromptDialog.dismiss();
                apiPromptDialog = null;
            }
            apiPromptDialog = NtPromptDialog.from(context());
            // Back press and outside taps cannot dismiss it, so the middle button is the only way
            // to cancel from the dialog.
            apiPromptDialog.applyDialogCancelable(false);
            apiPromptDialog
                    .setMsg("正在发布")
                    .setMiddleButton("取消发布", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Setting the flag makes later upload callbacks only close
                                // dialogs. Canceling the helper then stops the upload in progress.
                                if (publishMediaCallback != null) {
                                    publishMediaCallback.cancelPublish();
                                }
                                if (pickMediaViewModel != null) {
                                    pickMediaViewModel.handleCancelPublish();
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    })
                    .show();
        } catch (Exception ignore) {
        }
    }

    public void hideCancelablePublishDialog() {
        try {
            if (apiPromptDialog != null) {
                apiPromptDialog.dismiss();
                apiPromptDialog = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Has an empty body. It is invoked after the last video or image is removed and the panel
     * returns to empty.
     */
    public void onPublishMediaCleared() {
    }

    /**
     * Keeps the layout state (empty, image or video), the picked image beans, the video path and
     * size, and the current upload helper. The state decides which panel is inflated, whether
     * publishing uploads media, and which request type is sent.
     */
    class PostPublishPickMediaViewModel {

        private static final int LAYOUT_STATE_EMPTY = 1;
        private static final int LAYOUT_STATE_IMAGE = 2;
        private static final int LAYOUT_STATE_VIDEO = 3;

        /**
         * Starts at 0, which matches no state constant, so the constructor's switch to empty
         * always runs.
         */
        private int layoutState = 0;

        /**
         * Only one upload runs at a time. A new publish or a cancel stops and clears the previous
         * helper.
         */
        PublishMediaModel publishMediaHelper;

        // 图片
        LayoutInflateForumPostPublishPickImageBinding pickImageDataBinding;
        /**
         * Passed to the adapter. The code edits this list and then calls notifyDataSetChanged to
         * refresh the grid.
         */
        List<PublishMediaModel.PublishPickImageBean> imageListData = new ArrayList<>();
        PostPublishPickImageListAdapter imageListAdapter;

        // 视频
        LayoutInflateForumPostPublishPickVideoBinding pickVideoDataBinding;
        String videoPath;
        String coverPath;
        /**
         * Set to -1 when the video's size could not be read.
         */
        int videoWidth;
        int videoHeight;
        /**
         * Filled only when a video upload completes. inflatePublishVideoRequest needs it.
         */
        PublishMediaModel.PublishPickVideoBean videoProps;

        public PostPublishPickMediaViewModel() {
            imageListAdapter = new PostPublishPickImageListAdapter(context(), imageListData);
            imageListAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
                @Override
                public void onItemAreaClick(View view, int position, int area) {
                    OnClickImageArea(position, area);
                }
            });

            changeLayoutState(LAYOUT_STATE_EMPTY);
        }

        /**
         * Reads the video's width and height on an io thread, then applies the result on the main
         * thread. If the metadata cannot be read, the point stays (0, 0), and the internal handler
         * records the size as unknown.
         */
        public void handlePickVideoResult(final String videoPath) {
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            Observable.create(new ObservableOnSubscribe<Point>() {
                        @Override
                        public void subscribe(ObservableEmitter<Point> emitter) throws Exception {
                            Point point = new Point();
                            point.x = 0; point.y = 0;

                            inflateVideoProps(point);

                            emitter.onNext(point);
                            emitter.onComplete();
                        }

                        private void inflateVideoProps(Point point) {
                            try {
                                if (!TextUtils.isEmpty(videoPath)) {
                                    MediaMetaHelper.MetaProps props = new MediaMetaHelper().inflateSize().getMetaProps(videoPath);
                                    // Only a positive width and height replace the (0, 0) default.
                                    if (props != null && props.width > 0 && props.height > 0) {
                                        point.x = props.width;
                                        point.y = props.height;
                                    }
                                }
                            } catch (Exception igored) {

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
                        public void onNext(Point point) {
                            try {
                                // Exceptions while updating the panel are ignored, so a failed
                                // preview leaves the UI as it was.
                                handlePickVideoResultInternal(videoPath, point.x, point.y);
                            } catch (Exception ignored) {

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
         * Switching to video removes any image panel and inflates the video panel. If already in
         * video state, the switch does nothing and the existing panel is reused. A non-positive
         * width or height is stored as -1.
         */
        public void handlePickVideoResultInternal(final String videoPath, int width, int height) {
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            LogUtil.i("handlePickVideoResultInternal: " + videoPath + ", (" + width + ", " + height + ")");
            changeLayoutState(LAYOUT_STATE_VIDEO);
            this.coverPath = null;
            this.videoPath = videoPath;
            this.videoWidth = -1;
            this.videoHeight = -1;
            if (width > 0 && height > 0) {
                this.videoWidth = width;
                this.videoHeight = height;
            }

            // Null only when the panel could not be inflated because the root binding was missing.
            if (pickVideoDataBinding == null) {
                return;
            }

            ajdustVideoHolderBounds();
            // Loads the video path into the preview image at its original size.
            GlideApp
                    .with(context())
                    .load(videoPath)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(pickVideoDataBinding.ivTarget);
        }

        /**
         * Sizes the preview holder from the video's aspect ratio. Landscape uses 80% of the parent
         * width with a ratio clamped to 1..1.56; for example, 1920x1080 gives 1.78, which is
         * clamped to 1.56. Portrait or square uses 56% width with a ratio clamped to 0.56..1; for
         * example, 720x1280 gives 0.5625, which stays. An unknown size is treated as 1x1, which
         * gives a square at 56% width.
         */
        private void ajdustVideoHolderBounds() {
            try {
                int videoWidth = this.videoWidth;
                int videoHeight = this.videoHeight;
                if (videoWidth <= 0 || videoHeight <= 0) {
                    videoWidth = 1;
                    videoHeight = 1;
                }
                View layoutVideoHolder = pickVideoDataBinding.layoutVideoHolder;
                // Only a holder inside a percent layout can be resized this way. Otherwise its
                // bounds are left unchanged.
                if (layoutVideoHolder.getLayoutParams() == null
                        || !(layoutVideoHolder.getLayoutParams() instanceof PercentLayoutHelper.PercentLayoutParams)) {
                    return;
                }

                ViewGroup.LayoutParams lp = layoutVideoHolder.getLayoutParams();
                PercentLayoutHelper.PercentLayoutInfo info = ((PercentLayoutHelper.PercentLayoutParams) lp).getPercentLayoutInfo();
                if (info == null) {
                    return;
                }

                float aspectRatio;
                float widthPercent;
                float minRatio = 0.56f;
                if (videoWidth > videoHeight) {
                    widthPercent = 0.8f;
                    aspectRatio = (float) videoWidth / videoHeight;
                    aspectRatio = MathUtils.clamp(aspectRatio, 1, 1.56f);
                } else {
                    widthPercent = 0.56f;
                    aspectRatio = (float) videoWidth / videoHeight;
                    aspectRatio = MathUtils.clamp(aspectRatio, minRatio, 1);
                }

                // Zero width and height, together with heightPercent set to -1, let the width
                // percent and the aspect ratio decide the final size.
                lp.width = 0;
                lp.height = 0;
                info.widthPercent = widthPercent;
                info.heightPercent = -1;
                info.aspectRatio = aspectRatio;
                layoutVideoHolder.setLayoutParams(lp);
            } catch (Exception ignored) { }
        }

        /**
         * When coming from the empty or video state, the list is cleared first so images kept from
         * an earlier image session do not come back. Empty paths are skipped. New paths are
         * appended after existing ones.
         */
        public void handlePickImageResult(List<String> filePaths) {
            if (filePaths == null || filePaths.isEmpty()) {
                return;
            }
            if (!isLayoutStateInImage()) {
                imageListData.clear();
            }
            for (String path : filePaths) {
                if (!TextUtils.isEmpty(path)) {
                    PublishMediaModel.PublishPickImageBean bean = new PublishMediaModel.PublishPickImageBean();
                    bean.setPath(path);
                    imageListData.add(bean);
                }
            }
            changeLayoutState(LAYOUT_STATE_IMAGE);
            imageListAdapter.notifyDataSetChanged();
        }

        public boolean shouldPublishMedia() {
            return isLayoutStateInMedia();
        }

        /**
         * Returns 0 outside image state, so onClickPickImage allows a full set of 9.
         */
        public int getImageResultCount() {
            return isLayoutStateInImage()? imageListData.size() : 0;
        }

        /**
         * Sets the request type from the state and fills the matching media fields. Returns false
         * in empty state, so the caller aborts.
         */
        public boolean inflatePublishMediaRequest(AddPostRequest request) {
            if (request == null) {
                return false;
            }
            if (isLayoutStateInImage()) {
                request.setType("img");
                return inflatePublishImageRequest(request);
            }

            if (isLayoutStateInVideo()) {
                request.setType("video");
                return inflatePublishVideoRequest(request);
            }

            return false;
        }

        /**
         * All-or-nothing check. One image without an uploaded URL or a positive width and height
         * fails the whole post. It reads the same bean objects that were handed to
         * publishImageBeanList.
         */
        private boolean inflatePublishImageRequest(AddPostRequest request) {
            if (request == null || imageListData.size() <= 0) {
                return false;
            }
            PublishMediaModel.PublishPickImageBean imageBean;
            for (Iterator<PublishMediaModel.PublishPickImageBean> it = imageListData.iterator(); it.hasNext(); ) {
                imageBean = it.next();

                if (TextUtils.isEmpty(imageBean.getUrl())) {
                    return false;
                }

                if (imageBean.getWidth() <= 0 || imageBean.getHeight() <= 0) {
                    return false;
                }

                // The uploaded URL is stored as the image's cover, along with its size.
                request.getImgs().add(new UGCPost.UGCImage()
                        .setCover(imageBean.getUrl())
                        .setWidth(imageBean.getWidth())
                        .setHeight(imageBean.getHeight()));
            }
            return true;
        }

        /**
         * Needs the result of a completed video upload, with both the video URL and the cover URL
         * present.
         */
        private boolean inflatePublishVideoRequest(AddPostRequest request) {
            if (request == null
                    || videoProps == null
                    || TextUtils.isEmpty(videoProps.getVideoUrl())
                    || TextUtils.isEmpty(videoProps.getCoverUrl())) {
                return false;
            }
            request
                    .getVideo()
                    .setUrl(videoProps.getVideoUrl())
                    .setCover(videoProps.getCoverUrl())
                    .setFileid(videoProps.getFileId())
                    .setWidth(videoProps.getWidth())
                    .setHeight(videoProps.getHeight());
            // The duration is sent as a string, and only when it is positive.
            if (videoProps.getDuration() > 0)
            request.getVideo().setDur("" + videoProps.getDuration());
            return true;
        }

        /**
         * Does nothing without media. Any previous helper is canceled first so only one upload
         * reports back. Both branches forward results to the outer callback and pass it the
         * helper's cancel check.
         */
        public void handlePublish(PublishMediaModel.PublishCallback outerCallback,
                                  PublishMediaModel.PublishProgressCallback progressCallback) {
            if (!isLayoutStateInMedia()) {
                return;
            }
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
                                // Stored before forwarding because the outer completion runs
                                // performRequestAddPost, which reads videoProps at once.
                                videoProps = helper.getVideoProps();
                                if (outerCallback != null) {
                                    outerCallback.onPublishComplete(helper);
                                }
                            }

                            @Override
                            public void onPublishError(@NonNull PublishMediaModel helper, int which, String msg) {
                                if (outerCallback != null) {
                                    outerCallback.onPublishError(helper, which, msg);
                                }
                            }

                            @Override
                            public boolean isPublishCanceled() {
                                // A missing outer callback means the upload is never treated as
                                // canceled.
                                return outerCallback != null? outerCallback.isPublishCanceled() : false;
                            }
                        })
                        .setPublishProgressCallback(progressCallback)
                        .publishVideo(videoPath, coverPath);
            } else if (isLayoutStateInImage()) {
                publishMediaHelper = new PublishMediaModel(context());
                publishMediaHelper
                        .setPublishCallback(new PublishMediaModel.PublishCallback() {
                            @Override
                            public void onPublishComplete(@NonNull PublishMediaModel helper) {
                                if (outerCallback != null) {
                                    outerCallback.onPublishComplete(helper);
                                }
                            }

                            @Override
                            public void onPublishError(@NonNull PublishMediaModel helper, int which, String msg) {
                                if (outerCallback != null) {
                                    outerCallback.onPublishError(helper, which, msg);
                                }
                            }

                            @Override
                            public boolean isPublishCanceled() {
                                return outerCallback != null? outerCallback.isPublishCanceled() : false;
                            }
                        })
                        .setPublishProgressCallback(progressCallback)
                        .publishImageBeanList(imageListData);
            }
        }

        /**
         * Exceptions from canceling the helper are swallowed, so the dialog button never crashes
         * the screen.
         */
        public void handleCancelPublish() {
            try {
                if (publishMediaHelper != null) {
                    publishMediaHelper.cancelPublish();
                    publishMediaHelper = null;
                }
            } catch (Exception ignore) {}
        }


        /**
         * True only in image or video state. This is what makes a publish upload media first.
         */
        public boolean isLayoutStateInMedia() {
            return isLayoutStateInImage() || isLayoutStateInVideo();
        }

        public boolean isLayoutStateInImage() {
            return (LAYOUT_STATE_IMAGE == layoutState);
        }

        public boolean isLayoutStateInVideo() {
            return (LAYOUT_STATE_VIDEO == layoutState);
        }

        /**
         * Switching to the current state or with no root binding does nothing. Each switch clears
         * the container and inflates a fresh panel, dropping the other panel's binding. The state
         * field changes only after the switch finishes.
         */
        private void changeLayoutState(int newLayoutState) {
            if (newLayoutState == layoutState
                    || dataBinding == null) {
                return;
            }

            switch (newLayoutState) {
                // The empty state clears the video paths but keeps imageListData.
                // handlePickImageResult clears that list when images are picked again.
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
                    pickImageDataBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context()),
                            R.layout.layout_inflate_forum_post_publish_pick_image,
                            dataBinding.layoutMediaContainer,
                            true);
                    // The grid view is new on every switch to image state, so the shared adapter
                    // is attached again.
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
                            true);
                    // These listeners exist only on the video panel and are bound again each time
                    // it is inflated.
                    pickVideoDataBinding.layoutClose.setOnClickListener(view -> onClickRemoveVideo());
                    pickVideoDataBinding.ivPlay.setOnClickListener(view -> onClickPlayVideo());
                    break;
                }
            }
            layoutState = newLayoutState;
        }

        private void onClickRemoveVideo() {
            changeLayoutState(LAYOUT_STATE_EMPTY);
            onPublishMediaCleared();
        }

        private void onClickPlayVideo() {
            // Plays the local file with the stored size, which is -1 when the size is unknown.
            VideoDisplayActivity.startDisplayLocal(context(), videoPath, "", videoWidth, videoHeight);
        }

        /**
         * Handles clicks from the grid. Delete clicks remove the image at that index, ignoring
         * out-of-range positions, and go back to empty state once no images remain. Item clicks
         * preview the images or, on the trailing add cell, open the picker.
         */
        private void OnClickImageArea(int position, int area) {
            if (PostPublishPickImageListAdapter.AREA_ID_DEL == area) {// layout_close里的del图标点击
                if (position >= 0 && position < imageListData.size()) {
                    imageListData.remove(position);
                    imageListAdapter.notifyDataSetChanged();
                    if (imageListData.size() <= 0) {
                        changeLayoutState(LAYOUT_STATE_EMPTY);
                        onPublishMediaCleared();
                    }
                }
            } else if (PostPublishPickImageListAdapter.AREA_ID_ITEM == area) {// 点击图片或+图标
                if (imageListAdapter.typeOfNormal(position)) {
                    // Builds the path list for the preview. The clicked position is the index of
                    // that image within it.
                    List<String> imageList = new ListDataMapper.Builder().create(new ListDataMapper<PublishMediaModel.PublishPickImageBean, String>() {
                        @Override
                        public String convert(@NonNull PublishMediaModel.PublishPickImageBean data) {
                            return data.getPath();
                        }
                    }).map(imageListData);
                    ImagePreviewActivity.startPreview(context(), imageList, position);
                } else {
                    onClickPickImage();
                }
            }
        }
    }

    /**
     * The cancel flag is set once and never reset, so each publish needs a new instance.
     */
    class MyPublishCallback implements PublishMediaModel.PublishCallback, PublishMediaModel.PublishProgressCallback {
        private boolean mIsPublishCanceled = false;

        @Override
        public void onPublishComplete(@NonNull PublishMediaModel helper) {
            // Sends the post only while the activity is still active and this publish was not
            // canceled. Otherwise it just closes the dialogs.
            if (!isFinishing() && !mIsPublishCanceled) {
                performRequestAddPost();
            } else {
                hideLoadingDialog();
                hideCancelablePublishDialog();
            }
        }

        @Override
        public void onPublishError(@NonNull PublishMediaModel helper, int which, String msg) {
            // An error text is shown only for a live, uncanceled publish. The server message is
            // used when it is non-empty, otherwise a generic upload failure text.
            if (!isFinishing() && !mIsPublishCanceled) {
                hideLoadingDialog();
                hideCancelablePublishDialog();
                String toastText = TextUtils.isEmpty(msg)? "上传失败" : msg;
                toastForLong(toastText);
            } else {
                hideLoadingDialog();
                hideCancelablePublishDialog();
            }
        }

        @Override
        public boolean isPublishCanceled() {
            return mIsPublishCanceled;
        }

        @Override
        public void onPublishIndex(int index, int count) {
            // The index is zero-based, so it is shown plus one. For example, index 0 of 3 displays
            // 1/3. This applies only to image uploads.
            if (apiPromptDialog != null && pickMediaViewModel.isLayoutStateInImage()) {
                apiPromptDialog.setMsg(String.format("正在上传图片(%d/%d)", index + 1, count));
            }
        }

        @Override
        public void onPublishProgress(String type, int percent) {
            // Updates the dialog text only for a video upload.
            if (apiPromptDialog != null && pickMediaViewModel.isLayoutStateInVideo()) {
                apiPromptDialog.setMsg("正在上传视频(" + percent + "%)");
            }
        }

        public void cancelPublish() {
            mIsPublishCanceled = true;
        }
    }

    /**
     * Adds one trailing add cell after the images while fewer than MAX_COUNT are picked.
     */
    public static class PostPublishPickImageListAdapter extends BaseListAdapter<PublishMediaModel.PublishPickImageBean> {

        public static final int MAX_COUNT = 9;

        /**
         * Area ids tell OnClickImageArea whether a whole cell or its delete button was clicked.
         */
        public static final int AREA_ID_ITEM = 1;
        public static final int AREA_ID_DEL = 2;

        private static final int VIEW_TYPE_NORMAL = 0;
        private static final int VIEW_TYPE_ADD = 1;

        public PostPublishPickImageListAdapter(Context context, List<PublishMediaModel.PublishPickImageBean> data) {
            super(context, data);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (typeOfNormal(position)) {
                return VIEW_TYPE_NORMAL;
            }
            return VIEW_TYPE_ADD;
        }

        /**
         * The count includes the add cell. For example, 3 images give 4 cells, 0 images give 1
         * (only the add cell), and 9 images give 9 with no add cell.
         */
        @Override
        public int getCount() {
            int count = super.getCount();
            return (count < MAX_COUNT)? ++count : count;
        }

        public int getActualCount() {
            return super.getCount();
        }

        /**
         * Positions below the number of images hold images. The one position after them is the add
         * cell.
         */
        public boolean typeOfNormal(int position) {
            return (position < getActualCount());
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Both view types use one layout, so every visibility is set again on each bind of a
            // recycled view.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.list_item_forum_post_publish_pick_image, parent, false);
            }

            final ImageView ivTarget = convertView.findViewById(R.id.iv_target);
            final FrameLayout layoutClose = convertView.findViewById(R.id.layout_close);
            final ImageView ivAdd = convertView.findViewById(R.id.iv_add);

            int viewType = getItemViewType(position);
            if (viewType == VIEW_TYPE_NORMAL) {
                PublishMediaModel.PublishPickImageBean bean = getItem(position);
                ivTarget.setVisibility(View.VISIBLE);
                layoutClose.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);

                // display image
                GlideApp
                        .with(context)
                        .load(Uri.fromFile(new File(bean.getPath())))
                        .into(ivTarget);

                // The delete listener is set only on image cells. In an add cell the close button
                // is hidden, so a listener left over from recycling cannot be clicked.
                layoutClose.setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_DEL));
            } else {
                ivTarget.setVisibility(View.GONE);
                layoutClose.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            }
            // Every cell reports item clicks. OnClickImageArea uses the position to tell an image
            // from the add cell.
            convertView.setOnClickListener(view -> notifyAreaClicked(view, position, AREA_ID_ITEM));
            return convertView;
        }
    }
}
