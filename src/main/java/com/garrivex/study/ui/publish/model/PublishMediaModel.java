/*
 * Uploads a picked video, one audio file or a list of images, and reports the result to a single
 * PublishCallback. Each publish method builds an RxJava chain. A first stage on the io scheduler
 * reads local metadata (duration, size, first frame, image dimensions) into shared props objects.
 * A flatMap then starts an RxAsyncObservable subclass on the main thread, which drives a
 * PublishMediaHelper upload and stores the returned URLs. The chain ends in
 * notifyPublishMediaComplete or notifyPublishMediaFailed, which call the callback and drop the
 * helper kept in publishMediaHelper for cancelPublish; callbacks should be set before publishing
 * because empty-input failures are reported synchronously.
 */
package com.garrivex.study.ui.publish.model;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.config.AppPathHelper;
import com.garrivex.study.ui.publish.helper.PublishClearCacheHelper;
import com.garrivex.study.ui.publish.helper.PublishMediaHelper;

import dev.droidx.app.module.glide.GlideImageHelper;
import dev.droidx.kit.bundle.rxjava.RxAsyncObservable;
import dev.droidx.kit.bundle.rxjava.RxThrowable;
import dev.droidx.kit.util.BitmapUtil;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.kit.util.FileUtil;
import dev.droidx.media.helper.MediaMetaHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/***
 * 负责处理各种媒体发布的流程，比如发布视频、播客、图集
 *
 * 1. 视频: video,cover,duration, width,height
 *
 * 2. 播客: audio, duration
 *
 * 3. 图集: [image1,image2,image3], [width],[height]
 *
 **/
public class PublishMediaModel {

    /**
     * Helper of the upload in progress, shared by the three flows; assigned when an upload starts
     * and set back to null after a notify method's callback returns, so cancelPublish only reaches
     * an upload that is running.
     */
    PublishMediaHelper publishMediaHelper;

    /**
     * Receives completion or error for every flow and is polled for cancellation before and during
     * uploads; when null nothing is notified and uploads are never treated as canceled.
     */
    PublishCallback publishCallback;

    /**
     * Optional; gets per-file progress from the video and audio uploads and the index of each
     * image from the image-list upload.
     */
    PublishProgressCallback publishProgressCallback;

    /**
     * Used to build each PublishMediaHelper, to find the cache directory for a generated cover,
     * and to read image sizes.
     */
    Context context;

    public PublishMediaModel(Context mContext) {
        this.context = mContext;
    }

    /** 视频路径，用于发布 */
    String videoPath;

    /** 视频封面路径，用于发布 */
    String coverPath;

    /**
     * Metadata read locally plus the URLs returned by the upload for the latest video publish; one
     * instance is reused and reset at the start of each run.
     */
    public static class PublishPickVideoBean {
        /** 视频链接地址 */
        private String videoUrl;

        /** 视频封面链接地址 */
        private String coverUrl;

        /**
         * Identifier taken from the upload result together with the URLs.
         */
        private String fileId;

        /** 视频宽度 */
        private int width;

        /** 视频高度 */
        private int height;

        /** 视频时长 */
        private int duration;

        /**
         * Clears every field so values from an earlier video cannot survive into a run whose
         * metadata read or upload stops part way.
         */
        public void reset(){
            videoUrl = null;
            coverUrl = null;
            fileId = null;
            width = 0;
            height = 0;
            duration = 0;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

    /** 视频发布的属性 */
    final PublishPickVideoBean videoProps = new PublishPickVideoBean();

    /** 选择了一个视频发布，接受视频和封面两个路径。封面路径可以是null */
    public void publishVideo(String videoPath){
        publishVideo(videoPath, null);
    }

    /** 选择了一个视频发布，接受视频和封面两个路径。封面路径可以是null */
    public void publishVideo(String videoPath, String coverPath){

        // An empty path fails at once and synchronously, with error code 0 and the default
        // message, before any background work starts.
        if (TextUtils.isEmpty(videoPath)){
            notifyPublishMediaFailed(null);
            return;
        }

        // Kept in fields because the background stage and PublishVideoObservable read them later;
        // the background stage may replace coverPath with a generated cover file.
        this.videoPath = videoPath;
        this.coverPath = coverPath;

        // Resetting here means getVideoProps returns zeros and nulls while the chain is still
        // running.
        videoProps.reset();

        /** 先获取视频第一帧用来作为封面，然后再使用 RxAsyncObservable 实现异步上传 */
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Any exception from the metadata read goes to onError and ends in
                // notifyPublishMediaFailed; the empty string emitted on success only serves to
                // trigger the flatMap.
                try{
                    inflateVideoProps();
                    emitter.onNext("");
                    emitter.onComplete();
                } catch (Exception e){
                    emitter.onError(e);
                }
            }

            private void inflateVideoProps(){
                videoProps.reset();

                if (TextUtils.isEmpty(videoPath)){
                    return;
                }

                /** 获取视频属性 */
                MediaMetaHelper.MetaProps metaProps = new MediaMetaHelper()
                        .inflateDuration()
                        .inflateSize()
                        .inflateVideoFrameDefault()
                        .getMetaProps(videoPath);

                // Without metadata nothing is filled in and no cover is generated, so when no
                // external cover was given the upload step later fails on the empty coverPath.
                if (metaProps == null){
                    return;
                }

                /** 如果没有使用外部的封面，则使用视频第一帧作为封面并且保存到外存上 */
                if (TextUtils.isEmpty(coverPath)){

                    /** 计算视频第一帧并且发布 */
                    if (metaProps.videoFrameDefault !=null ){
                        // The generated cover is written to a generated JPG file name under the
                        // cache temp path for this context.
                        AppPathHelper pathHelper = AppPathHelper.obtain();
                        String coverFilePath = FileUtil.concatPath(
                                pathHelper.getCacheTempPath(context),
                                pathHelper.genUniqueJpgFileName()
                        );

                        if (!TextUtils.isEmpty(coverFilePath)){
                            File coverFile = new File(coverFilePath);
                            // The parent directory is created before the frame is saved. The saved
                            // file becomes the cover, and its path is registered with
                            // PublishClearCacheHelper for later clearing; a cover passed in by the
                            // caller is never registered.
                            coverFile.getParentFile().mkdirs();

                            /** 保存本地文件 */
                            BitmapUtil.saveIntoFile(metaProps.videoFrameDefault,coverFile,60);

                            /** 使用本地保存的第一帧作为封面 */
                            PublishMediaModel.this.coverPath = coverFilePath;

                            /** 注册清除临时文件的路径 */
                            PublishClearCacheHelper.obtain().addCachePath(PublishMediaModel.this.coverPath);
                        }
                    }
                }

                /** 视频时长 */
                if (metaProps.duration>0){
                    // Integer division truncates and the result is raised to at least 1: 2500
                    // becomes 2, 999 becomes 0 and then 1. A non-positive value leaves the
                    // duration at 0 from reset.
                    int duration = metaProps.duration / 1000;
                    duration = Math.max(duration,1);
                    videoProps.setDuration(duration);
                }

                /** 视频宽度和高度 */
                if (metaProps.width >0 && metaProps.height>0){
                    // Width and height are stored only as a pair when both are positive; otherwise
                    // both stay 0.
                    videoProps.setWidth(metaProps.width);
                    videoProps.setHeight(metaProps.height);
                }
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(new Function<String, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(String s) throws Exception {
                    // The upload observable is subscribed on the main thread, so
                    // PublishMediaHelper is created and started there after the metadata stage has
                    // finished on io.
                    return new PublishVideoObservable().subscribeOn(AndroidSchedulers.mainThread());
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String o) {

                }

                @Override
                public void onError(Throwable e) {
                    // Both metadata exceptions and upload failures wrapped in RxThrowable by
                    // PublishVideoObservable arrive here.
                    notifyPublishMediaFailed(e);
                }

                @Override
                public void onComplete() {
                    // Fires only after the upload observable completes, which happens when the
                    // helper reports a non-null result.
                    notifyPublishMediaComplete();
                }
            });
    }

    /**
     * Bridges the callback-based PublishMediaHelper upload into the Rx chain: it starts the upload
     * on subscribe and finishes through notifyObservComplete or notifyObservFailure from the
     * helper callbacks.
     */
    class PublishVideoObservable extends RxAsyncObservable<String> {
        public PublishVideoObservable() {}

        @Override
        protected void subscribeActual(Observer<? super String> observer) {
            super.subscribeActual(observer);

            /** 1.取消上传 */
            if (PublishMediaModel.this.publishCallback!=null && PublishMediaModel.this.publishCallback.isPublishCanceled()){
                // When the caller already reports cancellation, no upload starts and this path
                // makes no notify call.
                return;
            }

            /** 2. 上传视频相关资源 */
            if (!publishVideoInterval()){
                // Only the synchronous precondition failure is reported here; later outcomes come
                // from the helper callbacks.
                notifyObservFailure(new RxThrowable().setErrorMsg("上传失败"));
            }
        }

        private boolean publishVideoInterval(){

            /** 检查传递的参数数据 */
            if (TextUtils.isEmpty(coverPath) || TextUtils.isEmpty(videoPath)){
                // Both paths are required, so a video with no external cover and no extractable
                // first frame fails here.
                return false;
            }

            // A new helper for each run replaces the shared field, which is the one cancelPublish
            // will cancel.
            publishMediaHelper = new PublishMediaHelper(context);
            publishMediaHelper.chooseVideo()
                    .setVideoPath(videoPath,coverPath)
                    .setCallback(new PublishMediaHelper.PublishMediaCallback() {
                        @Override
                        public void onPublishProgress(int progress) {
                            // Progress is reported with the local video path; exceptions thrown by
                            // the caller's callback are logged so they do not escape into the
                            // helper.
                            try {
                                if (publishProgressCallback !=null){
                                    publishProgressCallback.onPublishProgress(
                                            videoPath,
                                            progress
                                    );
                                }
                            } catch (Exception e){
                                LogUtil.x(e);
                            }
                        }

                        @Override
                        public void onPublishComplete(PublishMediaHelper.PublishMediaResult result) {
                            // Only a non-null result fills in the URLs and completes the stream.
                            if (result==null){
                                return;
                            }

                            // The remote URLs and file id go into videoProps, which the caller
                            // reads through getVideoProps once onPublishComplete fires.
                            videoProps.setVideoUrl(result.videoURL);
                            videoProps.setCoverUrl(result.coverURL);
                            videoProps.setFileId(result.fileId);

                            notifyObservComplete("");
                        }

                        @Override
                        public void onPublishFailed(int errorCode, String errorMsg) {
                            // The helper's code and message are wrapped in an RxThrowable, so
                            // notifyPublishMediaFailed can pass the code on to onPublishError.
                            notifyObservFailure(
                                    new RxThrowable()
                                        .setErrorCode(errorCode)
                                        .setErrorMsg(errorMsg)
                            );
                        }

                        @Override
                        public boolean isPublishCanceled() {

                            // The helper polls this during the upload; cancellation is decided
                            // only by the PublishCallback, and without one the upload is never
                            // canceled.
                            if (PublishMediaModel.this.publishCallback!=null){
                                return PublishMediaModel.this.publishCallback.isPublishCanceled();
                            }

                            return false;
                        }
                    }).publish();
            // true only means the upload was started; its outcome arrives later through the
            // callback.
            return true;
        }
    }

    /**
     * Duration and upload results of the latest audio publish, reused and reset in the same way as
     * the video bean.
     */
    public static class PublishPickAudioBean {
        /** 音频链接地址 */
        private String audioUrl;

        private String fileId;

        /** 音频时长 */
        private int duration;

        public void reset(){
            audioUrl = null;
            fileId = null;
            duration = 0;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

    /** 音频发布的路径 */
    String audioPath;

    /**
     * Single instance returned by getAudioProps; its fields change while a publish runs.
     */
    final PublishPickAudioBean audioProps = new PublishPickAudioBean();

    /** 发布一个音频 */
    public void publishAudio(String audioPath){

        // Same early synchronous failure as the video flow.
        if (TextUtils.isEmpty(audioPath)){
            notifyPublishMediaFailed(null);
            return;
        }

        this.audioPath = audioPath;
        audioProps.reset();
        audioProps.setDuration(1);

        /** 获取音频长度作为播客的长度，然后再使用 RxAsyncObservable 实现异步上传 */
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try{
                    // Reads only the audio duration; an exception goes to onError like in the
                    // video flow.
                    inflateVideoProps();
                    emitter.onNext("");
                    emitter.onComplete();
                } catch (Exception e){
                    emitter.onError(e);
                }
            }

            private void inflateVideoProps(){
                audioProps.reset();

                if (TextUtils.isEmpty(audioPath)){
                    return;
                }

                /** 获取音频属性 */
                MediaMetaHelper.MetaProps metaProps = new MediaMetaHelper()
                        .inflateDuration()
                        .getMetaProps(audioPath);

                if (metaProps == null){
                    return;
                }

                /** 音频时长 */
                if (metaProps.duration>0){
                    // Same conversion as for video: 61000 gives 61 and 500 gives 1.
                    int duration = metaProps.duration / 1000;
                    duration = Math.max(duration,1);
                    audioProps.setDuration(duration);
                }
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(new Function<String, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(String s) throws Exception {
                    // As with video, the upload starts on the main thread after the duration has
                    // been read.
                    return new PublishAudioObservable().subscribeOn(AndroidSchedulers.mainThread());
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String o) {

                }

                @Override
                public void onError(Throwable e) {
                    notifyPublishMediaFailed(e);
                }

                @Override
                public void onComplete() {
                    notifyPublishMediaComplete();
                }
            });
    }

    /**
     * Audio counterpart of PublishVideoObservable, using the helper's generic media upload with a
     * single path and no cover.
     */
    class PublishAudioObservable extends RxAsyncObservable<String> {
        public PublishAudioObservable() {}

        @Override
        protected void subscribeActual(Observer<? super String> observer) {
            super.subscribeActual(observer);

            /** 1.取消上传 */
            if (PublishMediaModel.this.publishCallback!=null && PublishMediaModel.this.publishCallback.isPublishCanceled()){
                return;
            }

            /** 2. 上传播客的相关资源 */
            if (!publishAudioInterval()){
                notifyObservFailure(new RxThrowable().setErrorMsg("上传失败"));
            }
        }

        private boolean publishAudioInterval(){

            /** 检查传递的参数数据 */
            if (TextUtils.isEmpty(PublishMediaModel.this.audioPath)){
                // Only the audio path is required.
                return false;
            }

            // Stored in the shared field so cancelPublish can cancel this upload.
            PublishMediaModel.this.publishMediaHelper = new PublishMediaHelper(context);
            PublishMediaModel.this.publishMediaHelper.chooseMedia()
                    .setMediaPath(PublishMediaModel.this.audioPath)
                    .setCallback(new PublishMediaHelper.PublishMediaCallback() {
                        @Override
                        public void onPublishProgress(int progress) {
                            try {
                                if (publishProgressCallback !=null){
                                    publishProgressCallback.onPublishProgress(
                                            PublishMediaModel.this.audioPath,
                                            progress
                                    );
                                }
                            } catch (Exception e){
                                LogUtil.x(e);
                            }
                        }

                        @Override
                        public void onPublishComplete(PublishMediaHelper.PublishMediaResult result) {
                            if (result==null){
                                return;
                            }

                            // Audio takes the generic mediaURL of the result, not the video and
                            // cover URL fields.
                            audioProps.setAudioUrl(result.mediaURL);
                            audioProps.setFileId(result.fileId);

                            notifyObservComplete("");
                        }

                        @Override
                        public void onPublishFailed(int errorCode, String errorMsg) {
                            notifyObservFailure(
                                    new RxThrowable()
                                            .setErrorCode(errorCode)
                                            .setErrorMsg(errorMsg)
                            );
                        }

                        @Override
                        public boolean isPublishCanceled() {

                            if (PublishMediaModel.this.publishCallback!=null){
                                return PublishMediaModel.this.publishCallback.isPublishCanceled();
                            }

                            return false;
                        }
                    }).publish();
            return true;
        }
    }

    /** 获取视频发布属性，包含发布后的路径 */
    @NonNull
    public PublishPickVideoBean getVideoProps(){
        // Returns the live instance, not a copy; read it after onPublishComplete to get the
        // uploaded URLs.
        return videoProps;
    }

    /** 获取音频发布属性，包含发布后的路径 */
    @NonNull
    public PublishPickAudioBean getAudioProps(){
        return audioProps;
    }

    /** 获取图片发布属性的列表，包含发布后的路径 */
    @NonNull
    public List<PublishPickImageBean> getImageListProps(){
        // Returns the internal list itself; a later publishImageBeanList clears and refills it.
        return imageListData;
    }

    /**
     * First image entry, or null while the list is empty.
     */
    @Nullable
    public PublishPickImageBean getFirstImageProps(){

        if (!imageListData.isEmpty()){
            return imageListData.get(0);
        }

        return null;
    }


    /** 设置处理发布进度的回调 */
    public PublishMediaModel setPublishProgressCallback(PublishProgressCallback callback){
        // Both setters return this so they can be chained before a publish call.
        this.publishProgressCallback = callback;
        return this;
    }

    /** 设置处理发布完成状态的回调 */
    public PublishMediaModel setPublishCallback(PublishCallback callback){
        this.publishCallback = callback;
        return this;
    }

    /**
     * Runs at the end of each chain; exceptions from the caller's callback are logged, and only
     * when the callback returns normally is the helper reference dropped.
     */
    private void notifyPublishMediaComplete(){
        try{
            if (publishCallback!=null){
                publishCallback.onPublishComplete(this);
            }

            publishMediaHelper = null;
        } catch (Exception e){
            LogUtil.x(e);
        }
    }

    /**
     * Turns any failure into onPublishError: the code comes only from an RxThrowable and is 0
     * otherwise, and the message is getMessage when non-empty, else the default text. A null
     * throwable, as for empty input, gives code 0 and the default message.
     */
    private void notifyPublishMediaFailed(Throwable throwable){

        try{

            String errMessage = "上传失败";
            int errCode = 0;

            if (throwable !=null){

                if (throwable instanceof RxThrowable){
                    errCode = ((RxThrowable) throwable).getErrorCode();
                }

                if (!TextUtils.isEmpty(throwable.getMessage())){
                    errMessage = throwable.getMessage();
                }
            }

            if (publishCallback!=null){
                publishCallback.onPublishError(this,errCode,errMessage);
            }

            publishMediaHelper = null;
        } catch (Exception e){
            LogUtil.x(e);
        }
    }

    /**
     * Describes one picked item by path and kind; the two type setters exclude each other, and a
     * new bean reports neither type until one is called.
     */
    public static class PublishPickMediaBean{
        private String path;

        private boolean isTypeOfVideo;

        private boolean isTypeOfImage;

        public String getPath() {
            return path;
        }

        public PublishPickMediaBean setPath(String path) {
            this.path = path;
            return this;
        }

        public PublishPickMediaBean setTypeOfVideo() {
            this.isTypeOfVideo = true;
            this.isTypeOfImage = false;
            return this;
        }

        public PublishPickMediaBean setTypeOfImage() {
            this.isTypeOfVideo = false;
            this.isTypeOfImage = true;
            return this;
        }

        public boolean typeOfVideo() {
            return isTypeOfVideo;
        }

        public boolean typeOfImage() {
            return isTypeOfImage;
        }
    }

    /**
     * One entry of an image-list publish: path is the local file, width and height are filled on
     * the io thread, and url is set after that image uploads.
     */
    public static class PublishPickImageBean {
        private String path;

        /** 远程图片链接地址 */
        private String url;

        /** 图片宽度 */
        private int width;

        /** 图片高度 */
        private int height;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /** 图集发布属性 */
    final List<PublishPickImageBean> imageListData = new ArrayList<>();

    /** 发布单张图片的列表 */
    public void publishImage(String imagePath){

        // An empty path yields an empty list, which publishImageBeanList reports as a failure.
        List<String> filePathList = new ArrayList<>();

        if (!TextUtils.isEmpty(imagePath)){
            filePathList.add(imagePath);
        }

        publishImageList(filePathList);
    }

    /** 发布图片的列表，在全部图片上传完成后进行回调 */
    public void publishImageList(List<String> imagePathList){

        // Each path gets a fresh bean; a null entry is kept and fails the upload when reached,
        // because its path is empty.
        List<PublishPickImageBean> imageBeanList = new ArrayList<>();

        if (imagePathList !=null){
            for (String imagePath : imagePathList){
                PublishPickImageBean imageBean = new PublishPickImageBean();
                imageBean.setPath(imagePath);
                imageBeanList.add(imageBean);
            }
        }

        publishImageBeanList(imageBeanList);
    }

    /** 发布图片的列表，处理每张图片的尺寸，在全部图片上传完成后进行回调 */
    public void publishImageBeanList(List<PublishPickImageBean> imageBeanList){

        // The list is cleared and refilled with the caller's own bean objects, so the beans passed
        // in are updated in place with sizes and URLs.
        imageListData.clear();

        if (imageBeanList !=null){
            imageListData.addAll(imageBeanList);
        }

        /** 本地处理图片的尺寸 */
        if (imageListData.size()>0){
            // For a non-empty list, sizes are read on io and PublishImageObservable then uploads
            // the images one after another.
            Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            // There is no try here, but Observable.create still delivers an
                            // exception thrown from subscribe to onError.
                            inflateImageProps(imageListData);

                            emitter.onNext("");
                            emitter.onComplete();
                        }

                        private void inflateImageProps(List<PublishPickImageBean> imageList){
                            /** 检查图片的长度和宽度 */
                            for (int i=0;i<imageList.size();i++){
                                PublishPickImageBean imageItem = imageList.get(i);
                                if (!TextUtils.isEmpty(imageItem.getPath())){
                                    Point imageSize = GlideImageHelper.getImageSize(context, imageItem.getPath());
                                    // A size is stored only when both dimensions are positive;
                                    // otherwise the bean keeps whatever width and height it
                                    // already had.
                                    if (imageSize !=null && imageSize.x>0 && imageSize.y > 0){
                                        imageItem.setWidth(imageSize.x);
                                        imageItem.setHeight(imageSize.y);
                                    }
                                }
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String s) throws Exception {
                            // The observable gets the shared imageListData, so it uploads exactly
                            // the beans whose sizes were just read.
                            return new PublishImageObservable(imageListData).subscribeOn(AndroidSchedulers.mainThread());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String o) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            notifyPublishMediaFailed(e);
                        }

                        @Override
                        public void onComplete() {
                            notifyPublishMediaComplete();
                        }
                    });
        }
        else {
            // A null or empty input list fails synchronously with code 0 and the default message.
            notifyPublishMediaFailed(null);
        }
    }

    /**
     * onPublishProgress is called only by the video and audio uploads; onPublishIndex only by the
     * image-list upload, once before each image.
     */
    public interface PublishProgressCallback {
        void onPublishProgress(String filePath, int progress);

        void onPublishIndex(int publishIndex, int publishTotal);
    }

    /**
     * isPublishCanceled is polled before an upload starts, before each image and by the helper
     * during the upload.
     */
    public interface PublishCallback {
        boolean isPublishCanceled();

        void onPublishComplete(@NonNull PublishMediaModel model);

        void onPublishError(@NonNull PublishMediaModel model, int errCode, String errMessage);
    }

    /**
     * Uploads the images in list order with one reused helper, starting each next image from the
     * completion callback of the previous one.
     */
    class PublishImageObservable extends RxAsyncObservable<String> {

        /**
         * Index of the image being uploaded; it advances only after a successful upload, so it
         * also counts finished images.
         */
        int beanIndex;

        List<PublishPickImageBean> imageBeanList;

        /**
         * Created for the first image and reused for the rest, with only the media path and
         * callback changed for each image.
         */
        PublishMediaHelper publishImageHelper;

        public PublishImageObservable(List<PublishPickImageBean> beanList){
            this.imageBeanList = beanList;
            this.beanIndex = 0;

            this.publishImageHelper = null;
        }

        @Override
        protected void subscribeActual(Observer<? super String> observer) {
            super.subscribeActual(observer);

            /** 1.取消上传 */
            if (PublishMediaModel.this.publishCallback!=null && PublishMediaModel.this.publishCallback.isPublishCanceled()){
                return;
            }

            /** 2. 上传图片相关资源 */
            if (!publishImageInterval()){
                notifyObservFailure(new RxThrowable().setErrorMsg("上传失败"));
            }
        }

        private boolean publishImageInterval(){
            /** 上传图集的结束条件 */
            if (beanIndex >=imageBeanList.size()){
                // Reaching the end here means nothing was left to start; completion after the last
                // image is signalled in onPublishComplete instead.
                return false;
            }

            if (PublishMediaModel.this.publishCallback!=null && PublishMediaModel.this.publishCallback.isPublishCanceled()){
                // Cancellation is checked before each image, and the returned false is reported as
                // an upload failure.
                return false;
            }

            PublishPickImageBean thisImageBean = imageBeanList.get(beanIndex);
            // A null bean or an empty path stops the whole list with a failure; images uploaded
            // before it keep their urls.
            if (thisImageBean ==null){
                return false;
            }

            if (TextUtils.isEmpty(thisImageBean.getPath())){
                return false;
            }

            // Reports the zero-based index and the total, for example 0 of 3, then 1 of 3, then 2
            // of 3; exceptions from the caller are ignored so the upload goes on.
            try {
                if (publishProgressCallback !=null){
                    publishProgressCallback.onPublishIndex(beanIndex, imageBeanList.size());
                }
            } catch (Exception e){

            }

            if (publishImageHelper ==null){
                this.publishImageHelper = new PublishMediaHelper(context);
                // Stored in the shared field only once, which is enough because the same helper
                // serves every image.
                this.publishImageHelper.chooseMedia();

                /** 保存当前正在执行的 helper */
                publishMediaHelper = publishImageHelper;
            }

            publishImageHelper.setMediaPath(thisImageBean.getPath())
                    .setCallback(new PublishMediaHelper.PublishMediaCallback() {
                        @Override
                        public void onPublishProgress(int progress) {

                        }

                        @Override
                        public void onPublishComplete(PublishMediaHelper.PublishMediaResult result) {
                            if (result==null){
                                return;
                            }

                            /** 更新结果 */
                            thisImageBean.setUrl(result.mediaURL);
                            // Advances after storing the url. With 3 images, after the third
                            // success beanIndex is 3 and the stream completes; otherwise the next
                            // image starts from inside this callback.
                            beanIndex++;

                            /** 全部上传成功 */
                            if (beanIndex >=imageBeanList.size()){
                                notifyObservComplete("");
                            }
                            /** 上传下一张 */
                            else {
                                if (!publishImageInterval()){
                                    // If the next image cannot start, because its path is empty or
                                    // the upload was canceled, the whole stream fails.
                                    notifyObservFailure(new RxThrowable().setErrorMsg("上传失败"));
                                }
                            }
                        }

                        @Override
                        public void onPublishFailed(int errorCode, String errorMsg) {
                            // The first failed image ends the list, and no later image is tried.
                            notifyObservFailure(
                                    new RxThrowable()
                                            .setErrorCode(errorCode)
                                            .setErrorMsg(errorMsg)
                            );
                        }

                        @Override
                        public boolean isPublishCanceled() {

                            if (PublishMediaModel.this.publishCallback!=null){
                                return PublishMediaModel.this.publishCallback.isPublishCanceled();
                            }

                            return false;
                        }
                    }).publish();
            return true;
        }
    }

    /** 取消发布 */
    public void cancelPublish(){
        // Cancels whichever helper is current; before any publish, or after a notify method has
        // cleared the field, the call does nothing.
        try {
            if (publishMediaHelper !=null){
                publishMediaHelper.cancelPublish();
            }
        } catch (Exception e){
            LogUtil.x(e);
        }
    }
}
