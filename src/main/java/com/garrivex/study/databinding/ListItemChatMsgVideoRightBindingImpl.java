/*
 * Concrete binding for the right video chat item. The constructor gathers nine views, the root
 * plus eight ids, with mapBindings, feeds them to the parent's final fields, tags the root with
 * this binding and schedules a first rebind. No variables or observed fields exist, so the later
 * pass only clears the dirty flags that hasPendingBindings reports.
 */
package com.garrivex.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrivex.study.R;

public class ListItemChatMsgVideoRightBindingImpl extends ListItemChatMsgVideoRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts.
        sIncludes = null;
        // Slots 1 to 8 follow the order below; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_tips, 1);
        sViewsWithIds.put(R.id.iv_figure, 2);
        sViewsWithIds.put(R.id.layout_chat_percent_image, 3);
        sViewsWithIds.put(R.id.iv_target, 4);
        sViewsWithIds.put(R.id.iv_target_play_mask, 5);
        sViewsWithIds.put(R.id.layout_net_indicator, 6);
        sViewsWithIds.put(R.id.iv_net_warning, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemChatMsgVideoRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root plus eight ids. bindings[6] is the FrameLayout for R.id.layout_net_indicator
        // and bindings[8] the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemChatMsgVideoRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the parent's parameter order, not slot order: slot 7 (iv_net_warning)
        // comes second, right after ivFigure from slot 2.
        super(bindingComponent, root, 0
            , (dev.droidx.app.ui.widget.NetworkCornerImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (dev.droidx.app.ui.widget.NetworkCornerImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (dev.droidx.im.view.ChatPercentImageLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout at slot 0 is not a public field; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-bits start value with 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as the read-and-clear in executeBindings, so the write cannot fall between its
        // read and its clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing is observed, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a concurrent invalidateAll is either picked up
        // now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
