/*
 * Builds a paged video view whose control layout holds a cover image and a play button. The
 * constructors look up both views, bind them into the play and cover slots, register the control
 * callbacks and set the idle state. Cover images load through Glide into the cover view. The
 * cover's scale type follows the video render mode. Each play-state change swaps the play button
 * between the start and pause icons.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrivex.study.R;
import com.garrivex.study.module.glide.GlideApp;
import com.tencent.liteav.txplay.txvod.view.TxvPlayImageView;

public class MdfPagerVideoView extends StatVideoView {

    NetworkImageView image_view_video_cover;

    TxvPlayImageView image_view_play;

    ColorDrawable videoCoverHolderDrawable;

    public MdfPagerVideoView(Context context) {
        this(context, null);
    }

    public MdfPagerVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myInit(context);
    }

    public MdfPagerVideoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        myInit(context);
    }

    private void myInit(Context context) {
        setWillNotDraw(false);
        // A transparent placeholder, so nothing paints over the area while a cover loads.
        videoCoverHolderDrawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));

        // These lookups need the control layout's views to be children when the super constructor
        // returns. A null cover view would make the next line throw out of the constructor.
        image_view_video_cover = findViewById(R.id.image_view_video_cover);
        image_view_play = findViewById(R.id.image_view_play);

        image_view_video_cover.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // control view slots: play button, video cover
        bindView(VIEW_ID_PLAY, R.id.image_view_play);
        bindView(VIEW_ID_VIDEO_COVER, R.id.image_view_video_cover);

        registerControlViewCallback();
        updatePlayStateToIdle();
    }

    @Override
    public int getControlLayoutId() {
        return R.layout.layout_mdf_pager_video_control;
    }

    @Override
    public NetworkImageView getVideoCoverView() {
        return this.image_view_video_cover;
    }

    public void setVideoCoverUrl(String coverUrl) {
        try {
            // SIZE_ORIGINAL loads the image at its source size; any exception from the request is
            // swallowed.
            GlideApp.with(getContext())
                    .load(coverUrl)
                    .apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(videoCoverHolderDrawable))
                    .into(getVideoCoverView());
        } catch (Exception ignore) {
        }
    }

    public void setVideoCoverUrl(Fragment fragment, String coverUrl) {
        try {
            // Ties the request to the fragment's lifecycle instead of the view's context;
            // otherwise it matches the other overload.
            GlideApp.with(fragment)
                    .load(coverUrl)
                    .apply(new RequestOptions()
                            .override(Target.SIZE_ORIGINAL)
                    .placeholder(videoCoverHolderDrawable))
                    .into(getVideoCoverView());
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setRenderTypeFitCenter() {
        // Keeps the cover scaled the same way as the video. The null check covers calls made
        // before myInit has assigned the field.
        super.setRenderTypeFitCenter();
        if (image_view_video_cover != null) {
            image_view_video_cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void setRenderTypeCenterCrop() {
        super.setRenderTypeCenterCrop();
        if (image_view_video_cover != null) {
            image_view_video_cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void updatePlayState(int newPlayState) {
        // The superclass records the new state first. A playing state then shows the pause icon,
        // and any other state shows the start icon.
        super.updatePlayState(newPlayState);

        if (image_view_play == null) {
            return;
        }

        if (isPlayStateOfPlaying(newPlayState)) {
            image_view_play.changeImageToPause();
        } else {
            image_view_play.changeImageToStart();
        }
    }
}
