/*
 * Video player widget built on StatVideoView that maps its control roles to the views of
 * layout_mdf_video_control, loads a cover image through Glide, and swaps the play button icon
 * between start and pause as the play state changes. Construction binds every role and then forces
 * the idle state. The hide methods later unbind roles and hide their views, so those controls drop
 * out.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.garrivex.study.R;
import com.garrivex.study.module.glide.GlideApp;
import com.tencent.liteav.txplay.txvod.view.TxvPlayImageView;

public class MdfVideoView extends StatVideoView {
    NetworkImageView image_view_video_cover;
    TxvPlayImageView image_view_play;

    public MdfVideoView(Context context) {
        this(context, null);
    }

    public MdfVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context);
    }

    public MdfVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        myInit(context);
    }

    /**
     * Runs after the superclass constructor, so the findViewById lookups only succeed if the
     * control views already exist by then. When they don't, the fields stay null and
     * updatePlayState skips the icon change.
     */
    private void myInit(Context context){
        setWillNotDraw(false);

        // A transparent placeholder, so the cover area shows whatever lies beneath it while the
        // image loads.
        videoCoverHolderDrawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));

        image_view_video_cover = findViewById(R.id.image_view_video_cover);
        image_view_play = findViewById(R.id.image_view_play);

        // Bind control roles to their view ids; -1 leaves a role without a view
        bindView(VIEW_ID_PLAY, R.id.image_view_play);
        bindView(VIEW_ID_VIDEO_COVER, R.id.image_view_video_cover);
        bindView(VIEW_ID_LOADING, R.id.progress_bar_loading);

        bindView(VIEW_ID_LAYOUT_VIDEO_CONTROL, R.id.layout_video_control);
        bindView(VIEW_ID_TIME_PASS, R.id.text_view_time_pass);
        bindView(VIEW_ID_TIME_TOTAL, R.id.text_view_time_total);
        bindView(VIEW_ID_DURATION, R.id.text_view_duration);
        bindView(VIEW_ID_SEEKBAR_CONTROL, R.id.seekbar_control);
        bindView(VIEW_ID_FULLSCREEN, R.id.image_view_fullscreen);

        bindView(VIEW_ID_PROGRESSBAR_INDICATOR, R.id.progressbar_indicator);

        bindView(VIEW_ID_EXTENTION_CONTROLLER, -1);
        bindView(VIEW_ID_DEBUG_PLAY_STATE, -1);

        registerControlViewCallback();

        // Called last, once every role is bound and both view fields have been looked up.
        updatePlayStateToIdle();
    }

    @Override
    public NetworkImageView getVideoCoverView() {
        return image_view_video_cover;
    }

    ColorDrawable videoCoverHolderDrawable;

    /**
     * Loads the cover at its original size, with the transparent placeholder shown meanwhile and
     * the post-video holder drawable on failure. Any exception is swallowed and leaves the cover
     * unchanged.
     */
    public void setVideoCoverUrl(String videoCoverUrl) {
        try {
            GlideApp.with(getContext()).load(videoCoverUrl).apply(new RequestOptions().override(ViewTarget.SIZE_ORIGINAL).placeholder(videoCoverHolderDrawable).error(R.drawable.icon_post_video_bg_holder)).into(getVideoCoverView());
        } catch (Exception e){

        }
    }

    /**
     * Same load, but Glide ties the request to the fragment's lifecycle rather than to the view's
     * context.
     */
    public void setVideoCoverUrl(Fragment fragment, String videoCoverUrl) {
        try {
            GlideApp.with(fragment).load(videoCoverUrl).apply(new RequestOptions().override(ViewTarget.SIZE_ORIGINAL).placeholder(videoCoverHolderDrawable).error(R.drawable.icon_post_video_bg_holder)).into(getVideoCoverView());
        }catch (Exception e){

        }
    }

    /**
     * Unbinds the indicator role before hiding its view, so the role no longer refers to it. A
     * missing view is ignored.
     */
    public void hideViewProgressbarIndicator() {
        bindView(VIEW_ID_PROGRESSBAR_INDICATOR, -1);
        View view = findViewById(R.id.progressbar_indicator);
        if (view != null){
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Unbinds the control layout, both time labels, the seekbar and the fullscreen button, but
     * leaves the duration role bound. It then hides the whole control layout.
     */
    public void hideViewLayoutVideoControl() {
        bindView(VIEW_ID_LAYOUT_VIDEO_CONTROL, -1);
        bindView(VIEW_ID_TIME_PASS, -1);
        bindView(VIEW_ID_TIME_TOTAL, -1);
        bindView(VIEW_ID_SEEKBAR_CONTROL, -1);
        bindView(VIEW_ID_FULLSCREEN, -1);

        View controlView = findViewById(R.id.layout_video_control);
        if (controlView != null){
            controlView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void updatePlayState(int newState) {
        super.updatePlayState(newState);

        if (image_view_play != null){
            if (isPlayStateOfPlaying(newState)){
                image_view_play.changeImageToPause();
            } else {
                image_view_play.changeImageToStart();
            }
        }
    }

    @Override
    public int getControlLayoutId() {
        return R.layout.layout_mdf_video_control;
    }
}
