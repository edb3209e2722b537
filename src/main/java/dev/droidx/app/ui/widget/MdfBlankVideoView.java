/*
 * Builds a video view with no control layout and no cover image. It registers the control
 * callbacks and starts in the idle play state.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tencent.liteav.txplay.txvod.view.TxvGroupView;

public class MdfBlankVideoView extends TxvGroupView {

    public MdfBlankVideoView(Context context) {
        this(context, null);
    }

    public MdfBlankVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myInit(context);
    }

    public MdfBlankVideoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        myInit(context);
    }

    private void myInit(Context context) {
        // A ViewGroup skips its own drawing by default; this turns drawing back on.
        setWillNotDraw(false);
        registerControlViewCallback();
        updatePlayStateToIdle();
    }

    @Override
    public int getControlLayoutId() {
        return -1;
    }

    @Override
    public NetworkImageView getVideoCoverView() {
        return null;
    }
}
