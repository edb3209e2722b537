/*
 * Concrete video view built on TxvGroupView. Each constructor runs myInit, which looks up the
 * cover and play views, binds layout children to the parent's control ids, registers the control
 * callbacks and sets the idle state. Later play-state updates flip the play button image. The two
 * hide methods remove controls after construction. getControlLayoutId supplies the control layout.
 */
package com.tencent.liteav.txplay.txvod.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tencent.liteav.txplay.R;

public class TxvSimpleVideoView extends TxvGroupView {
    public TxvSimpleVideoView(Context context) {
        super(context);
        myInit(context);
    }
    public TxvSimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context);
    }

    public TxvSimpleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myInit(context);
    }

    private void myInit(Context context) {
        setWillNotDraw(false);// 告诉系统自定义的ViewGroup要进行绘制，绘制到画面上

        image_view_video_cover = findViewById(R.id.image_view_video_cover);
        image_view_play = findViewById(R.id.image_view_play);

        // 将控制动作编号与布局中的子View绑定
        bindView(VIEW_ID_PLAY, R.id.image_view_play);
        bindView(VIEW_ID_VIDEO_COVER, R.id.image_view_video_cover);
        bindView(VIEW_ID_LOADING, R.id.progress_bar_loading);

        bindView(VIEW_ID_LAYOUT_VIDEO_CONTROL, R.id.layout_video_control);
        bindView(VIEW_ID_TIME_PASS, R.id.text_view_time_pass);
        bindView(VIEW_ID_TIME_TOTAL, R.id.text_view_time_total);
        bindView(VIEW_ID_SEEKBAR_CONTROL, R.id.seekbar_control);
        bindView(VIEW_ID_FULLSCREEN, R.id.image_view_fullscreen);
        bindView(VIEW_ID_PROGRESSBAR_INDICATOR, R.id.progressbar_indicator);
        bindView(VIEW_ID_DEBUG_PLAY_STATE, R.id.text_view_play_state);

        registerControlViewCallback();// 必须要做！！！


        updatePlayStateToIdle();// 先设置一个默认的idle的状态
    }

    TxvPlayImageView image_view_play;
    @Override
    public ImageView getVideoCoverView() {
        return image_view_video_cover;
    }
    ImageView image_view_video_cover;

    public void hideViewProgressbarIndicator() {//隐藏二次缓冲的loading
        // Rebinds the indicator id with -1 before hiding it. The view may not exist in the layout,
        // so findViewById can return null, hence the check.
        bindView(VIEW_ID_PROGRESSBAR_INDICATOR,-1);
        View v=findViewById(R.id.progressbar_indicator);
        if (null!=v){
            v.setVisibility(GONE);
        }
    }

    public void hideViewLayoutVideoControl() {//隐藏底部控制布局
        // The container and every id for its children are rebound with -1, but only the
        // layout_video_control view itself is set GONE.
        bindView(VIEW_ID_LAYOUT_VIDEO_CONTROL,-1);
        bindView(VIEW_ID_TIME_PASS,-1);
        bindView(VIEW_ID_TIME_TOTAL,-1);
        bindView(VIEW_ID_SEEKBAR_CONTROL,-1);
        bindView(VIEW_ID_FULLSCREEN,-1);
        View v=findViewById(R.id.layout_video_control);
        if (null!=v){
            v.setVisibility(GONE);
        }
    }

    @Override
    protected void updatePlayState(int status) {
        // The parent's handling runs first. Then a playing status shows the pause image and any
        // other status shows the start image. TxvPlayImageView skips the change if that image is
        // already shown.
        super.updatePlayState(status);

        // image_view_play stays null when the layout has no such child, and then the image swap is
        // skipped.
        if (null!=image_view_play){
            if (isPlayStateOfPlaying(status)) {
                image_view_play.changeImageToPause();
            } else{
                image_view_play.changeImageToStart();
            }
        }



    }

    @Override
    public int getControlLayoutId() {
        return R.layout.txv_layout_simple_control;
    }


}
