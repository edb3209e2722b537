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

        // These lookups run after the super constructor returns. Either field may still be null,
        // which is why updatePlayState checks image_view_play before using it.
        image_view_video_cover = findViewById(R.id.image_view_video_cover);
        image_view_play = findViewById(R.id.image_view_play);

        // 将控制动作编号与布局中的子View绑定
        bindView(201, R.id.image_view_play);
        bindView(202, R.id.image_view_video_cover);
        bindView(203, R.id.progress_bar_loading);

        bindView(204, R.id.layout_video_control);
        bindView(205, R.id.text_view_time_pass);
        bindView(206, R.id.text_view_time_total);
        bindView(208, R.id.seekbar_control);
        bindView(209, R.id.image_view_fullscreen);
        bindView(210, R.id.progressbar_indicator);
        bindView(299, R.id.text_view_play_state);

        registerControlViewCallback();// 必须要做！！！


        // This runs after image_view_play is assigned, so the overridden updatePlayState can reach
        // the icon.
        updatePlayStateToIdle();// 先设置一个默认的idle的状态
    }

    TxvPlayImageView image_view_play;
    @Override
    public ImageView getVideoCoverView() {
        return image_view_video_cover;
    }
    ImageView image_view_video_cover;

    public void hideViewProgressbarIndicator() {//隐藏二次缓冲的loading
        // The action number is rebound to -1 before the view is hidden. The indicator may be
        // absent from the layout, hence the null check.
        bindView(210,-1);
        View v=findViewById(R.id.progressbar_indicator);
        if (null!=v){
            v.setVisibility(GONE);
        }
    }

    public void hideViewLayoutVideoControl() {//隐藏底部控制布局
        // Numbers 204 to 209 are all rebound to -1 before the layout is hidden; 207 is never bound
        // here.
        bindView(204,-1);
        bindView(205,-1);
        bindView(206,-1);
        bindView(208,-1);
        bindView(209,-1);
        View v=findViewById(R.id.layout_video_control);
        if (null!=v){
            v.setVisibility(GONE);
        }
    }

    @Override
    protected void updatePlayState(int status) {
        super.updatePlayState(status);

        if (null!=image_view_play){
            // Only a playing status shows the pause icon. Every other status, including idle,
            // shows the start icon.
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
