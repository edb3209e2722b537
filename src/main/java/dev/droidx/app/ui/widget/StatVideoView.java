/*
 * Video view built on TxvGroupView that, for the id set by setVideoPid, sets a finish flag once
 * playback comes within 1000 of the reported total time. play() clears the flag so each play can
 * set it again.
 */
package dev.droidx.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.liteav.txplay.txvod.view.TxvGroupView;

public abstract class StatVideoView extends TxvGroupView {

    private String videoPid;

    private boolean hasReportPlayFinished;

    public StatVideoView(Context context) {
        this(context, null);
    }

    public StatVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myInit(context);
    }

    public StatVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myInit(context);
    }

    private void myInit(Context context) {
    }

    public void setVideoPid(String videoPid) {
        this.videoPid = videoPid;
    }

    @Override
    public void play() {
        super.play();
        reportPlayVideo();
        // Cleared after the play report so that a later run of progress updates near the end can
        // set the flag again.
        hasReportPlayFinished = false;
    }

    @Override
    protected void onUpdateVideoProgress(long curPlayTime, long totalTime) {
        try {
            // Both times must be positive and the id must be non-empty; for example, a total of
            // 60000 and a current time of 59200 differ by 800, so the flag is set and later
            // updates skip it.
            if (totalTime > 0 && curPlayTime > 0 && Math.abs(totalTime - curPlayTime) <= 1000
                    && !TextUtils.isEmpty(videoPid) && !hasReportPlayFinished) {
                hasReportPlayFinished = true;
            }
        } catch (Exception e) {
        }
    }

    private void reportPlayVideo() {
    }
}
