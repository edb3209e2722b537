/*
 * Shows an arrow, a spinner and a tip text above refreshing content, switching between idle, pull,
 * release and refreshing looks. Drag distance picks the pull or release look, and the refresh and
 * reset callbacks force refreshing or idle. Every change goes through changeLayoutState, which
 * ignores repeats and rotates the arrow only when moving between the pull and release looks.
 */
package dev.droidx.widget.refresh;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dev.droidx.widget.R;

public class XRefreshTipsHeader extends XRefreshHeader {

    private static final int STATE_IDLE = 0x01;
    private static final int STATE_PULL_TO_REFRESH = 0x02;
    private static final int STATE_UP_TO_REFRESH = 0x03;
    private static final int STATE_REFRESHING = 0x04;
    private static final float DECELERATE_INTERPOLATION_FACTOR = 2.0f;
    private static final int ANIMATION_ROTATE_DURATION = 200;
    /**
     * Starts at 0, which matches no state, so the first changeLayoutState call always applies its
     * look.
     */
    private int mState = 0x00;
    ImageView mIvArrow;
    ProgressBar mPbLoading;
    TextView mTvTips;
    private RotateAnimation rotateUpAnimation;
    private RotateAnimation rotateDownAnimation;

    public XRefreshTipsHeader(@NonNull ViewGroup parent, AttributeSet attrs) {
        super(parent, attrs);
    }

    @Override
    public View onCreateView(@NonNull ViewGroup parent, AttributeSet attrs) {
        // Passing parent with attachToRoot false gives the root layout params without adding it to
        // the parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.daw_list_header_refresh_tips, parent, false);
        mIvArrow = view.findViewById(R.id.iv_daw_arrow);
        mPbLoading = view.findViewById(R.id.pb_daw_loading);
        mTvTips = view.findViewById(R.id.tv_daw_tips);
        return view;
    }

    @Override
    public void onDragStart() {

    }

    @Override
    public void onDrag(int distance, boolean fingerRelease) {
        // pulling
        if (fingerRelease) {
            // Labels change only while the finger is down; calls after release return here.
            return;
        }
        // While refreshing, drags leave the spinner and loading text in place.
        if (STATE_REFRESHING == mState) {
            return;
        }

        // The header's own height is the release threshold: with a height of 120, a distance of 80
        // shows the pull look and 130 shows the release look.
        if (distance < getView().getHeight()) {
            // show : pull to refresh
            changeLayoutState(STATE_PULL_TO_REFRESH);
        } else {
            // show : up to refresh
            changeLayoutState(STATE_UP_TO_REFRESH);
        }
    }

    @Override
    public void onDragParticular(float gesturePosition, float gestureVelocity) {

    }

    @Override
    public void onWillRefresh() {
        // Also called from onRefresh; the repeat check in changeLayoutState makes the second call
        // do nothing.
        changeLayoutState(STATE_REFRESHING);
    }

    @Override
    public void onRefresh() {
        changeLayoutState(STATE_REFRESHING);
    }

    @Override
    public void onWillReset() {

    }

    @Override
    public void onReset() {
        changeLayoutState(STATE_IDLE);
        // Nothing in this class sets the view visible again.
        getView().setVisibility(View.GONE);
    }

    private void changeLayoutState(int state) {
        // Saved before mState is overwritten so the arrow can animate based on where the change
        // came from.
        int origin = mState;

        // fast check, if state not changed
        if (state == mState) {
            return;
        }
        mState = state;

        switch (state) {
            case STATE_IDLE:
                mIvArrow.setVisibility(View.VISIBLE);
                mPbLoading.setVisibility(View.GONE);
                mTvTips.setText(getContext().getResources().getString(R.string.daw_refresh_pull_to));
                // Clearing the animation drops the filled-after rotation, so the arrow points its
                // default way again.
                mIvArrow.clearAnimation();
                break;
            case STATE_PULL_TO_REFRESH:
                mIvArrow.setVisibility(View.VISIBLE);
                mPbLoading.setVisibility(View.GONE);
                mTvTips.setText(getContext().getResources().getString(R.string.daw_refresh_pull_to));
                mIvArrow.clearAnimation();
                // Rotates back only from the release look; entering from idle leaves the arrow
                // unrotated.
                if (STATE_UP_TO_REFRESH == origin) {
                    mIvArrow.startAnimation(getRotateUpAnimation());
                }
                break;
            case STATE_UP_TO_REFRESH:
                mIvArrow.setVisibility(View.VISIBLE);
                mPbLoading.setVisibility(View.GONE);
                mTvTips.setText(getContext().getResources().getString(R.string.daw_refresh_up_to));
                mIvArrow.clearAnimation();
                // Coming from idle or refreshing skips the flip; the arrow then stays at its
                // default angle while the release text shows.
                if (STATE_PULL_TO_REFRESH == origin) {
                    mIvArrow.startAnimation(getRotateDownAnimation());
                }
                break;
            case STATE_REFRESHING:
                mIvArrow.clearAnimation();
                mIvArrow.setVisibility(View.GONE);
                mPbLoading.setVisibility(View.VISIBLE);
                mTvTips.setText(getContext().getResources().getString(R.string.daw_refresh_loading));
                break;
        }
    }

    private RotateAnimation getRotateDownAnimation() {
        // Built once and reused; fillAfter keeps the arrow at 180 degrees after the 200 ms run
        // ends.
        if (null == rotateDownAnimation) {
            // Pivot at half width and half height rotates the arrow about its centre.
            rotateDownAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateDownAnimation.setInterpolator(new DecelerateInterpolator(DECELERATE_INTERPOLATION_FACTOR));
            rotateDownAnimation.setDuration(ANIMATION_ROTATE_DURATION);
            rotateDownAnimation.setRepeatCount(0);
            rotateDownAnimation.setFillAfter(true);
        }
        return rotateDownAnimation;
    }

    private RotateAnimation getRotateUpAnimation() {
        if (null == rotateUpAnimation) {
            // Mirror of the down animation, going from 180 back to 0 degrees.
            rotateUpAnimation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateUpAnimation.setInterpolator(new DecelerateInterpolator(DECELERATE_INTERPOLATION_FACTOR));
            rotateUpAnimation.setDuration(ANIMATION_ROTATE_DURATION);
            rotateUpAnimation.setRepeatCount(0);
            rotateUpAnimation.setFillAfter(true);
        }
        return rotateUpAnimation;
    }

}
