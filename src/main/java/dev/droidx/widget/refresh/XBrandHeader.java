/*
 * A refresh header that inflates a tips layout and keeps a reference to its text view. Each
 * refresh, reset and drag hook is empty, so the header does not change as the refresh state
 * changes.
 */
package dev.droidx.widget.refresh;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.droidx.widget.R;

public class XBrandHeader extends XRefreshHeader {

    /**
     * This stays null until onCreateView inflates the layout.
     */
    TextView mTvTips;

    public XBrandHeader(ViewGroup swipeRefresh, AttributeSet attributeSet) {
        super(swipeRefresh, attributeSet);
    }


    @Override
    public View onCreateView(ViewGroup swipeRefresh, AttributeSet attributeSet) {
        // The container is passed only for layout parameters, with attachToRoot false. The
        // returned view is not yet added to the container.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.daw_list_header_brand_tips, swipeRefresh, false);
        mTvTips = mView.findViewById(R.id.tv_daw_tips);
        return mView;
    }

    /**
     * Leaving each state hook empty keeps the tips content fixed through will-refresh, refresh,
     * reset and drag.
     */
    @Override
    public void onWillRefresh() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onWillReset() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onDragStart() {

    }

    @Override
    public void onDrag(int size, boolean isToRefresh) {

    }

    @Override
    public void onDragParticular(float dragOffsetRatio, float refreshTriggerRatio) {

    }

}
