/*
 * Uploads a chosen video (with an optional cover) or a media file through the TXUGCPublish SDK,
 * and reports progress, success or failure to a PublishMediaCallback. The caller picks the type
 * with chooseVideo or chooseMedia, sets the paths and calls publish. Without a cached signature,
 * publish first posts a PublishSignRequest through RetrofitService, and handleResponseSign
 * continues to the upload once the signature arrives; a later publish of the same type reuses that
 * signature. Each upload gets a fresh listener object, and earlier listeners are disposed so their
 * late events are ignored.
 */
package com.garrivex.study.ui.publish.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.math.MathUtils;

import com.garrivex.study.model.api.req.PublishSignRequest;
import com.garrivex.study.model.api.resp.PublishSignResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.tencent.ugcupload.sdk.videoupload.TXUGCPublish;
import com.tencent.ugcupload.sdk.videoupload.TXUGCPublishTypeDef;

import dev.droidx.kit.util.LogUtil;

import java.lang.ref.WeakReference;

public class PublishMediaHelper {

    /**
     * Passed to the TXUGCPublish constructor along with the context.
     */
    private static final String PUBLISH_KEY = "independence_android";

    /**
     * The only error code this class reports; the message string tells the failures apart.
     */
    public static final int ERROR_FAILED = 101;

    /**
     * Values of publishType. The constructor sets 0, which means no type is chosen and makes
     * doPublishActual report a failure.
     */
    private static final int PUBLISH_TYPE_VIDEO = 1;
    private static final int PUBLISH_TYPE_MEDIA = 2;

    public PublishMediaHelper(Context context) {
        this.contextRef = new WeakReference<>(context);
        mVideoPublish = null;
        publishSign = null;
        publishType = 0;
    }

    public PublishMediaHelper setCallback(PublishMediaCallback callback) {
        this.publishCallback = callback;
        return this;
    }

    /**
     * Switching type drops the cached signature, because the sign request is made per media type
     * ("video" or "img"). Choosing the current type again keeps it.
     */
    public PublishMediaHelper chooseVideo() {
        if (PUBLISH_TYPE_VIDEO == publishType) {
            return this;
        }
        publishSign = null;
        publishType = PUBLISH_TYPE_VIDEO;
        return this;
    }

    public PublishMediaHelper chooseMedia() {
        if (PUBLISH_TYPE_MEDIA == publishType) {
            return this;
        }
        publishSign = null;
        publishType = PUBLISH_TYPE_MEDIA;
        return this;
    }

    /**
     * Clears any earlier cover, so the upload carries no cover path.
     */
    public PublishMediaHelper setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        this.coverPath = null;
        return this;
    }

    public PublishMediaHelper setVideoPath(String videoPath, String coverPath) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        return this;
    }

    public PublishMediaHelper setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
        return this;
    }

    /**
     * Any exception thrown while starting either path becomes onPublishFailed with ERROR_FAILED.
     */
    public void publish() {
        try {
            if (TextUtils.isEmpty(publishSign)) {
                performRequestSign();
            } else {
                doPublishInterval();
            }
        } catch (Exception e) {
            try {
                if (publishCallback != null) {
                    publishCallback.onPublishFailed(ERROR_FAILED, "上传失败");
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Disposing the listeners first means events the SDK still delivers are dropped. A sign
     * request already in flight is not stopped here, so handleResponseSign asks isPublishCanceled
     * before uploading.
     */
    public void cancelPublish() {
        try {
            if (ugcVideoCallback != null) {
                ugcVideoCallback.dispose();
                ugcVideoCallback = null;
            }
            if (ugcMediaCallback != null) {
                ugcMediaCallback.dispose();
                ugcMediaCallback = null;
            }
            if (mVideoPublish != null) {
                mVideoPublish.canclePublish();
            }
        } catch (Exception e) {
        }
    }

    private void performRequestSign() {

        PublishSignRequest request = new PublishSignRequest();
        // With no type chosen, the request still asks for "img".
        if (PUBLISH_TYPE_VIDEO == publishType) {
            request.setMtype("video");
        } else {
            request.setMtype("img");
        }
        // The context is held weakly, so this receives null if it has already been collected.
        RetrofitService.with(contextRef.get())
                .postJsonRequest(request, new RetrofitService.DataCallback<PublishSignResponse>() {
                    @Override
                    public void onComplete(PublishSignResponse body) {
                        handleResponseSign(body);
                    }
                });
    }

    /**
     * A failed or missing response reports the server's message, or a default one when that
     * message is empty.
     */
    private void handleResponseSign(PublishSignResponse body) {
        if (body == null || !body.isSuccess()) {
            String msg = body == null || TextUtils.isEmpty(body.getMsg())
                    ? "上传失败" : body.getMsg();
            if (publishCallback != null) {
                publishCallback.onPublishFailed(ERROR_FAILED, msg);
            }
        } else {
            // The signature is stored before the cancel check, so a later publish call can skip
            // the request.
            publishSign = body.getSignature();
            if (publishCallback != null
                    && publishCallback.isPublishCanceled()) {
                return;
            }
            doPublishInterval();
        }
    }

    private void doPublishInterval() {

        // Guards against an empty signature in the server response.
        if (TextUtils.isEmpty(publishSign)) {
            notifyPublishFailed(ERROR_FAILED, "缺少上传参数");
            return;
        }

        doPublishActual();
    }

    private void doPublishActual() {

        // One SDK object is created and then reused for every upload made by this helper.
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(contextRef.get(), PUBLISH_KEY);
        }

        // Old listeners are disposed before new ones are set, so a previous upload's events cannot
        // reach publishCallback.
        if (ugcVideoCallback != null) {
            ugcVideoCallback.dispose();
            ugcVideoCallback = null;
        }
        if (ugcMediaCallback != null) {
            ugcMediaCallback.dispose();
            ugcMediaCallback = null;
        }

        if (PUBLISH_TYPE_VIDEO == publishType) {
            ugcVideoCallback = new UGCVideoCallback();
            mVideoPublish.setListener(ugcVideoCallback);
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            param.signature = publishSign;
            param.videoPath = videoPath;
            if (!TextUtils.isEmpty(coverPath)) {
                param.coverPath = coverPath;
            }
            // A non-zero return means the SDK refused to start. Success or failure of the upload
            // itself arrives later through the listener.
            int result = mVideoPublish.publishVideo(param);
            if (result != 0) {
                notifyPublishFailed(ERROR_FAILED, "上传调用失败");
            }
        } else if (PUBLISH_TYPE_MEDIA == publishType) {
            ugcMediaCallback = new UGCMediaCallback();
            mVideoPublish.setListener(ugcMediaCallback);
            TXUGCPublishTypeDef.TXMediaPublishParam param = new TXUGCPublishTypeDef.TXMediaPublishParam();
            param.signature = publishSign;
            param.mediaPath = mediaPath;
            int result = mVideoPublish.publishMedia(param);
            if (result != 0) {
                notifyPublishFailed(ERROR_FAILED, "上传调用失败");
            }
        } else {
            notifyPublishFailed(ERROR_FAILED, "未选择上传类型");
        }

    }

    private void notifyPublishFailed(int error, String info) {
        try {
            if (publishCallback != null) {
                publishCallback.onPublishFailed(error, info);
            }
        } catch (Exception e) {
        }
    }

    private void notifyPublishComplete(PublishMediaResult result) {
        try {
            if (publishCallback != null) {
                publishCallback.onPublishComplete(result);
            }
        } catch (Exception e) {
        }
    }

    private void notifyPublishProgress(int progress) {
        try {
            if (publishCallback != null) {
                publishCallback.onPublishProgress(progress);
            }
        } catch (Exception e) {
        }
    }

    public static interface PublishMediaCallback {
        void onPublishProgress(int progress);

        void onPublishComplete(PublishMediaResult result);

        void onPublishFailed(int error, String info);

        boolean isPublishCanceled();
    }

    public static class PublishMediaResult {
        public String videoURL;
        public String coverURL;
        public String mediaURL;
        public String fileId;
    }

    static class PublishMediaResultBuilder {

        public static PublishMediaResult createFromTXUgcVideo(TXUGCPublishTypeDef.TXPublishResult result) {
            PublishMediaResult publishResult = new PublishMediaResult();
            if (result != null) {
                publishResult.videoURL = result.videoURL;
                publishResult.coverURL = result.coverURL;
                publishResult.fileId = result.videoId;
            }
            return publishResult;
        }

        public static PublishMediaResult createFromTXUgcMedia(TXUGCPublishTypeDef.TXMediaPublishResult result) {
            PublishMediaResult publishResult = new PublishMediaResult();
            if (result != null) {
                publishResult.mediaURL = result.mediaURL;
                publishResult.fileId = result.mediaId;
            }
            return publishResult;
        }
    }

    static class UGCDisposeCallback {
        private boolean isDisposed = false;

        protected void dispose() {
            isDisposed = true;
        }

        protected boolean isDisposed() {
            return isDisposed;
        }

        /**
         * Percent of bytes sent: for example, 512 of 2048 gives 25. Zero or negative counts give
         * 0, and the clamp keeps the result within 0..100 if more bytes than the total are
         * reported.
         */
        protected int calcProgress(long uploadBytes, long totalBytes) {
            int progress = 0;
            if (totalBytes > 0 && uploadBytes > 0) {
                progress = (int) (uploadBytes * 100 / totalBytes);
            }
            progress = MathUtils.clamp(progress, 0, 100);
            return progress;
        }
    }

    class UGCMediaCallback extends UGCDisposeCallback implements TXUGCPublishTypeDef.ITXMediaPublishListener {

        @Override
        public void onMediaPublishProgress(long uploadBytes, long totalBytes) {
            if (isDisposed()) {
                return;
            }
        }

        @Override
        public void onMediaPublishComplete(TXUGCPublishTypeDef.TXMediaPublishResult result) {
            if (isDisposed()) {
                return;
            }
            try {
                if (result.retCode == 0) {
                    LogUtil.i("onMediaPublishComplete.mediaUrl: " + result.mediaURL);
                    notifyPublishComplete(PublishMediaResultBuilder.createFromTXUgcMedia(result));
                } else {
                    notifyPublishFailed(ERROR_FAILED, "上传失败");
                }
            } catch (Exception e) {
            }
        }
    }

    class UGCVideoCallback extends UGCDisposeCallback implements TXUGCPublishTypeDef.ITXVideoPublishListener {

        /**
         * Progress is forwarded only when the percent changes. For example, 100/1000 then 105/1000
         * both give 10, so only one notification is sent. Because it starts at 0, an initial 0% is
         * never sent.
         */
        private int lastUploadProgress = 0;

        @Override
        public void onPublishProgress(long uploadBytes, long totalBytes) {
            if (isDisposed()) {
                return;
            }
            try {
                int progress = calcProgress(uploadBytes, totalBytes);
                if (progress != lastUploadProgress) {
                    if (publishCallback != null) {
                        publishCallback.onPublishProgress(progress);
                    }
                    lastUploadProgress = progress;
                }
            } catch (Exception ex) {

            }
        }

        @Override
        public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
            if (isDisposed()) {
                return;
            }
            try {
                // Only retCode 0 is treated as success; any other code becomes a generic failure.
                if (result.retCode == 0) {
                    LogUtil.i("onPublishComplete.videoUrl: " + result.videoURL);
                    LogUtil.i("onPublishComplete.coverUrl: " + result.coverURL);
                    notifyPublishComplete(PublishMediaResultBuilder.createFromTXUgcVideo(result));
                } else {
                    notifyPublishFailed(ERROR_FAILED, "上传失败");
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Held weakly so the helper does not keep the context alive; the SDK constructor and the sign
     * request read it through get().
     */
    WeakReference<Context> contextRef;

    TXUGCPublish mVideoPublish;

    int publishType;

    /**
     * Cached upload signature, reset to null when the type changes.
     */
    String publishSign;

    String videoPath;

    String coverPath;

    String mediaPath;

    PublishMediaCallback publishCallback;

    /**
     * Listener for the current upload; replaced for each upload and set to null on cancel.
     */
    UGCVideoCallback ugcVideoCallback;

    UGCMediaCallback ugcMediaCallback;
}
