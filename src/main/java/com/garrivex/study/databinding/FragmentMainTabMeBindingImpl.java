/*
 * Fills FragmentMainTabMeBinding's view fields from one inflated fragment_main_tab_me tree. The
 * static table gives each id'd view a slot, and mapBindings walks the tree into a 27-slot array.
 * The private constructor then casts the slots into the parent's constructor in the parent's field
 * order. The layout binds no expressions or variables, so the dirty flag only records whether a
 * rebind was requested.
 */
package com.garrivex.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

public class FragmentMainTabMeBindingImpl extends FragmentMainTabMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the table, not the field order: R.id.iv_figure takes slot 5 yet is
        // the parent's first argument, while slot 1, the toolbar, is its twelfth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_nav_setting, 3);
        sViewsWithIds.put(R.id.layout_user_info, 4);
        sViewsWithIds.put(R.id.iv_figure, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_user_level_badge, 7);
        sViewsWithIds.put(R.id.tv_user_sign, 8);
        sViewsWithIds.put(R.id.tv_user_attentions, 9);
        sViewsWithIds.put(R.id.tv_user_fans, 10);
        sViewsWithIds.put(R.id.layout_ucenter_login, 11);
        sViewsWithIds.put(R.id.iv_figure_login, 12);
        sViewsWithIds.put(R.id.tv_user_login_tip, 13);
        sViewsWithIds.put(R.id.layout_card_post, 14);
        sViewsWithIds.put(R.id.view_card_post_center, 15);
        sViewsWithIds.put(R.id.tv_card_post, 16);
        sViewsWithIds.put(R.id.layout_card_favorite, 17);
        sViewsWithIds.put(R.id.view_card_favorite_center, 18);
        sViewsWithIds.put(R.id.tv_card_favorite, 19);
        sViewsWithIds.put(R.id.layout_card_study_room, 20);
        sViewsWithIds.put(R.id.view_card_review_center, 21);
        sViewsWithIds.put(R.id.tv_card_study_room, 22);
        sViewsWithIds.put(R.id.layout_section_container_1, 23);
        sViewsWithIds.put(R.id.layout_wallet, 24);
        sViewsWithIds.put(R.id.tv_wallet_balance, 25);
        sViewsWithIds.put(R.id.view_pager_moment, 26);
    }

    public FragmentMainTabMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus the 26 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMainTabMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to layoutCoordinator, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[5]
            , (dev.droidx.app.ui.widget.NetworkCircleImageView) bindings[12]
            , (dev.droidx.widget.view.ColorfyImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (dev.droidx.app.ui.widget.MdfToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            );
        // Clears the root's own tag before setRootTag stores this binding on it.
        this.layoutCoordinator.setTag(null);
        setRootTag(root);
        // Marks a first rebind as pending; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (the field count passed up is 0), so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock makes the read-and-clear a single step
            // against a concurrent invalidateAll. With no expressions bound, zeroing is all this
            // pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
