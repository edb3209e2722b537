/*
 * Records a video clip or takes a still photo from a camera preview, chosen by which output path
 * the host passes in its arguments. Setup builds a LiveCaptureSession with beauty filters, binds
 * it to the SurfaceView and wires the buttons, then lifecycle callbacks resume, pause and release
 * it. In video mode a tap on the capture button starts muxing into the given path and a
 * HandlerTimer drives the countdown bar; a second tap, or the timer running out, stops and then
 * extracts a cover frame on an IO thread. Both modes end by calling onCaptureVideoRecordComplete
 * on the host, which must implement PublishCaptureVideoContract.MCaptureView to receive it.
 */
package com.garrivex.study.ui.publish.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.baidu.cloud.gpuimage.ColorAdjustFilter;
import com.baidu.cloud.gpuimage.GPUImageNaturalBeautyFilter;
import com.baidu.cloud.gpuimage.basefilters.GPUImageFilter;
import com.baidu.cloud.mediastream.config.LiveConfig;
import com.baidu.cloud.mediastream.session.LiveCaptureSession;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrivex.study.databinding.FragmentPublishCaptureVideoBinding;
import com.garrivex.study.ui.publish.contract.PublishCaptureVideoContract;

import dev.droidx.app.ui.view.MBaseView;
import dev.droidx.app.ui.viewmodel.SimpleContractViewModel;
import dev.droidx.kit.util.BitmapUtil;
import dev.droidx.kit.util.HandlerTimer;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.media.helper.MediaMetaHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishCaptureVideoViewModel extends SimpleContractViewModel<FragmentPublishCaptureVideoBinding, MBaseView> {
    /**
     * Host callback target; it stays null when the context does not implement the contract, and
     * every use checks for null, so results are then dropped.
     */
    private PublishCaptureVideoContract.MCaptureView mCaptureView;

    // 当传递此参数时,表示采集视频
    private String strExtraVideoPath;
    /**
     * Where the default video frame is saved after recording; if empty, no cover is written but
     * completion is still reported.
     */
    private String strExtraVideoCoverPath;
    // 传递此参数时,表示采集图片
    private String strExtraImagePath;

    /**
     * Decided once at creation from whether a video path was passed; it selects recording versus
     * still capture for the rest of the screen's life.
     */
    private boolean isCaptureVideo;
    /**
     * True between a successful start() and stop(); it guards both startRecord and stopRecord so
     * repeated taps or calls are no-ops.
     */
    private boolean hasRecordStarted;
    /**
     * Tracks the current camera so the switch button can flip between the back and front facing
     * ids; the session is built with the back camera, so this starts true.
     */
    private boolean isCameraBack;

    private LiveCaptureSession mLiveCaptureSession;

    /**
     * Interval handed to the timer, so the remaining-time bar is updated in 100 ms steps.
     */
    private static final int RECORD_TICK_MILLIS = 100;
    /**
     * Nulled in onDestroy, which is why every use checks it first.
     */
    private HandlerTimer handlerTimer;

    public PublishCaptureVideoViewModel(Context context, FragmentPublishCaptureVideoBinding dataBinding, MBaseView contractView, Bundle argExtras, Lifecycle lifecycle) {
        super(context, dataBinding, contractView, argExtras,lifecycle);
    }

    @Override
    protected void onViewModelCreated(Bundle bundle) {
        // The host Activity receives the callbacks only if it implements the capture contract.
        if (context() != null && context() instanceof PublishCaptureVideoContract.MCaptureView) {
            mCaptureView = (PublishCaptureVideoContract.MCaptureView) context();
        }

        if (bundle != null) {
            strExtraVideoPath = bundle.getString("video_path");
            strExtraVideoCoverPath = bundle.getString("video_cover_path");
            strExtraImagePath = bundle.getString("image_path");
        }

        // Only the video path decides the mode; an image path alone, or no paths at all, gives
        // image mode, where capture does nothing if the image path is empty as well.
        if (!TextUtils.isEmpty(strExtraVideoPath)) {
            isCaptureVideo = true;
        } else {
            isCaptureVideo = false;
        }

        handlerTimer = new HandlerTimer(new MyTimerListener());

        // The record bar is given the same 5000 ms minimum and 90000 ms maximum that
        // onClickCaptureProgressView and the timer use, so these numbers must change together.
        if (isCaptureVideo) {
            requireDataBinding().progressVideoRecord.setVisibility(View.VISIBLE);
            requireDataBinding().progressVideoRecord.setMinDuration(5000);
            requireDataBinding().progressVideoRecord.setMaxDuration(90000);
        } else {
            requireDataBinding().progressVideoRecord.setVisibility(View.GONE);
        }

        requireDataBinding().captureStopIndicator.setVisibility(View.GONE);//初始隐藏
        // The stop indicator is hidden here and handed to the capture button view, which controls
        // it from then on.
        requireDataBinding().captureProgressView.attachIndiView(requireDataBinding().captureStopIndicator);

        isCameraBack = true;

        // config builder
        LiveConfig.Builder configBuilder = new LiveConfig.Builder();
        // Portrait 720x1280 output from the back camera, with the sensor rotated 90 degrees and no
        // extra output rotation.
        configBuilder.setCameraOrientation(90)
                .setOutputOrientation(0)
                .setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setVideoWidth(720)
                .setVideoHeight(1280);

        // create live capture session
        mLiveCaptureSession = new LiveCaptureSession(context(), configBuilder.build());
        // set preview view
        mLiveCaptureSession.setSurfaceHolder(requireDataBinding().surfaceView.getHolder());

        // set capture error callback
        mLiveCaptureSession.setCaptureErrorListener(new LiveCaptureSession.CaptureErrorListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtil.i("bdmedia onError: id=" + errorCode + ";info=" + errorMsg);
            }
        });

        //GpuImage滤镜用法
        GPUImageFilter beauty = new GPUImageNaturalBeautyFilter();
        GPUImageFilter whiten = new ColorAdjustFilter(context());
        GPUImageFilter oesInput = new GPUImageFilter();
        // Filters are passed in order: beauty smoothing, then colour adjustment, then a plain
        // GPUImageFilter at the end.
        List<GPUImageFilter> filterList = new ArrayList<>();
        filterList.add(beauty);
        filterList.add(whiten);
        filterList.add(oesInput);
        mLiveCaptureSession.setGPUImageFilters(filterList);

        // The session must have its surface holder, error listener and filters set before
        // setupDevice() is called.
        mLiveCaptureSession.setupDevice();


        requireDataBinding().captureProgressView.setOnClickListener(v -> onClickCaptureProgressView());
        requireDataBinding().ivSwitchCamera.setOnClickListener(v -> onClickSwitchCamera());
        requireDataBinding().ivVolume.setOnClickListener(v -> onClickVolume());
        requireDataBinding().ivClose.setOnClickListener(v -> onClickClose());

        bindSurfaceViewTouchEvent();
    }

    /**
     * Tap-to-focus: focus is requested only when the finger lifts, at the lift point in the
     * SurfaceView's own coordinates cast to int, so a drag focuses where it ends.
     */
    private void bindSurfaceViewTouchEvent() {
        RxView.touches(dataBinding().surfaceView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event) -> {
                    int action = event.getAction();
                    if (MotionEvent.ACTION_UP == action) {
                        if (mLiveCaptureSession != null) {
                            if (mLiveCaptureSession != null) {
                                float focusX = event.getX();
                                float focusY = event.getY();
                                mLiveCaptureSession.focusToPoint((int) focusX, (int) focusY);
                            }
                        }

                    }
                });
    }

    /**
     * In video mode the same button starts and stops recording. A stop with between 1 and 4999 ms
     * elapsed, for example 3200 ms, discards the result with a toast and no completion callback. A
     * stop at or after 5000 ms goes on to cover extraction and completion.
     */
    private void onClickCaptureProgressView() {
        if (isCaptureVideo) {
            if (!hasRecordStarted) {
                // start record
                startRecord();
            } else {
                boolean dtLessThanMinimumLength = false;

                if (handlerTimer != null) {
                    int pass = (int) handlerTimer.timerMillisPass();
                    // A reading of 0 is not counted as too short, so that case falls through to
                    // stopRecordAndResolve.
                    dtLessThanMinimumLength = pass > 0 && pass < 5000;
                }

                if (dtLessThanMinimumLength) {
                    stopRecord();
                    toast("时间太短");
                } else {
                    stopRecordAndResolve();
                }
            }
        } else {
            startCaptureImage();
        }
    }

    /**
     * Flips the flag first, then asks the session for the matching facing id, so the flag always
     * names the camera last requested.
     */
    private void onClickSwitchCamera() {
        isCameraBack = !isCameraBack;
        mLiveCaptureSession.switchCamera(isCameraBack ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    private void onClickVolume() {

    }

    /**
     * Closing only notifies the host; stopping and releasing the session is left to onDestroy.
     */
    private void onClickClose() {
        if (mCaptureView != null) {
            mCaptureView.onCaptureVideoCancel();
        }
    }

    /**
     * Resume and pause are forwarded so the camera follows the screen's visibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mLiveCaptureSession != null) {
            mLiveCaptureSession.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLiveCaptureSession != null) {
            mLiveCaptureSession.pause();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Cleared first so that async capture results finishing after this point cannot reach
            // the host.
            this.mCaptureView = null;//help gc
            // Recording must be stopped while the session still exists, since stopRecord stops it
            // and tears down its muxer; release comes only afterwards.
            stopRecord();
            if (mLiveCaptureSession != null) {
                mLiveCaptureSession.release();
                mLiveCaptureSession = null;
            }

            if (handlerTimer != null) {
                handlerTimer.removeCallbacksAndMessages(null);
                handlerTimer = null;
            }

        } catch (Exception ignore) {

        }

        super.onDestroy();
    }

    /**
     * Does nothing if already recording, if the session is gone or if no video path was given; any
     * exception from the session is swallowed, leaving hasRecordStarted false.
     */
    private void startRecord() {
        try {
            if (hasRecordStarted) {
                return;
            }

            if (mLiveCaptureSession != null && !TextUtils.isEmpty(strExtraVideoPath)) {
                // The MP4 output must be configured before start(), because start() begins writing
                // into it.
                mLiveCaptureSession.configMp4Muxer(strExtraVideoPath);
                mLiveCaptureSession.start();
                hasRecordStarted = true;
                dataBinding().progressVideoRecord.reset();
                dataBinding().captureProgressView.start();

                if (handlerTimer != null) {
                    // Starts a 90000 ms run ticking every RECORD_TICK_MILLIS; its expiry calls
                    // stopRecordAndResolve, capping clips at 90 seconds.
                    handlerTimer.startTick(90000, RECORD_TICK_MILLIS);
                }
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Order matters: stopping first closes the muxer so the file is complete before its frame is
     * read.
     */
    private void stopRecordAndResolve() {
        stopRecord();
        resolveVideoFrameDefault();
    }

    /**
     * The timer is stopped before the session so no late tick redraws the bar after the reset
     * below.
     */
    private void stopRecord() {
        try {
            if (!hasRecordStarted) {
                return;
            }

            if (handlerTimer != null) {
                handlerTimer.stop();
            }

            if (mLiveCaptureSession != null) {
                mLiveCaptureSession.stop();
                mLiveCaptureSession.destroyMp4Muxer();
                // The flag is cleared only when the session exists; with a null session it stays
                // true.
                hasRecordStarted = false;

                if (dataBinding() != null) {
                    dataBinding().captureProgressView.stop();
                    dataBinding().progressVideoRecord.reset();
                }
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Hides the capture button and shows a spinner while the cover is made, so no new recording
     * can start; both are restored on completion or error.
     */
    private void resolveVideoFrameDefault() {
        dataBinding().captureProgressView.setVisibility(View.INVISIBLE);
        dataBinding().ivProgress.setVisibility(View.VISIBLE);
        dataBinding().ivProgress.startProgressAnimation();

        // Frame extraction and file writing run on an IO thread and the result is observed on the
        // main thread; the emitted empty string only signals completion.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        String path = strExtraVideoPath;
                        if (!TextUtils.isEmpty(path)) {
                            MediaMetaHelper.MetaProps metaProps = new MediaMetaHelper().inflateVideoFrameDefault()
                                    .getMetaProps(path);
                            if (metaProps != null) {
                                // The cover is saved only when a default frame could be read and a
                                // cover path was given; otherwise the video is still reported as
                                // complete.
                                if (metaProps.videoFrameDefault != null) {//生成封面
                                    if (!TextUtils.isEmpty(strExtraVideoCoverPath)) {
                                        File coverFile = new File(strExtraVideoCoverPath);
                                        // Creates any missing parent folders so saving the cover
                                        // does not fail on a fresh path.
                                        coverFile.getParentFile().mkdirs();
                                        BitmapUtil.saveIntoFile(metaProps.videoFrameDefault, coverFile, 60);
                                    }
                                }
                            }
                        }

                        emitter.onNext("");
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String val) {

                    }

                    // On failure the UI is restored but the host is not notified, so the user can
                    // record again.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (isFinishing()) {
                                return;
                            }

                            dataBinding().ivProgress.stopProgressAnimation();
                            dataBinding().ivProgress.setVisibility(View.GONE);
                            dataBinding().captureProgressView.setVisibility(View.VISIBLE);
                        } catch (Exception ignore) {

                        }

                    }

                    // isFinishing() is checked first because the IO work may end after the screen
                    // has gone.
                    @Override
                    public void onComplete() {
                        try {
                            if (isFinishing()) {
                                return;
                            }

                            dataBinding().ivProgress.stopProgressAnimation();
                            dataBinding().ivProgress.setVisibility(View.GONE);
                            dataBinding().captureProgressView.setVisibility(View.VISIBLE);

                            if (mCaptureView != null) {
                                mCaptureView.onCaptureVideoRecordComplete();
                            }
                        } catch (Exception ignore) {

                        }

                    }
                });
    }

    /**
     * Captures one frame from the live preview rather than a separate photo, then saves it at
     * quality 60 on an IO thread.
     */
    private void startCaptureImage() {
        if (TextUtils.isEmpty(strExtraImagePath)) {
            return;
        }

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // If the session returns no screenshot nothing is written, yet the stream
                        // still completes and the host is notified.
                        Bitmap captureImage = mLiveCaptureSession.getScreenShot();
                        if (captureImage != null) {
                            File capFile = new File(strExtraImagePath);
                            BitmapUtil.saveIntoFile(captureImage, capFile, 60);
                        }

                        emitter.onNext("");
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String val) {
                    }

                    // Failures are logged and shown with a toast; the host gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            LogUtil.i("capture image onError: " + e);
                            if (isFinishing()) {
                                return;
                            }

                            toast("保存失败");
                        } catch (Exception ignore) {

                        }
                    }

                    // Image mode reports completion through the same host method as video mode.
                    @Override
                    public void onComplete() {
                        try {
                            if (isFinishing()) {
                                return;
                            }

                            if (mCaptureView != null) {
                                mCaptureView.onCaptureVideoRecordComplete();
                            }
                        } catch (Exception ignore) {

                        }

                    }
                });
    }

    /**
     * Turns timer ticks into the remaining-time bar and uses expiry as an automatic stop.
     */
    private class MyTimerListener implements HandlerTimer.OnTimerTickListener {

        public MyTimerListener() {
        }

        @Override
        public void onTimerTick(long elapsedMillis) {
            if (isFinishing()) {
                return;
            }

            if (hasRecordStarted) {
                // Despite its name this holds milliseconds remaining: for example, 30000 ms
                // elapsed gives a bar value of 60000; values outside 0 to 90000 are skipped.
                long second = 90000L - elapsedMillis;
                if (second >= 0 && second <= 90000L) {
                    if (dataBinding() != null) {
                        dataBinding().progressVideoRecord.setProgress((int) second);
                    }
                }
            }
        }

        /**
         * Runs once the 90000 ms limit is reached and follows the normal stop path, so the clip is
         * kept and its cover is extracted.
         */
        @Override
        public void onTimerExpired() {
            stopRecordAndResolve();
        }
    }

}
