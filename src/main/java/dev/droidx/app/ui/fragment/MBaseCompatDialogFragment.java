/*
 * Supplies a shared base for dialog fragments. Each instance keeps at most one progress dialog and
 * one event-bus registration, shows short toasts, and reports network errors as toasts. Subclasses
 * call registerToEventBus and unregisterFromEventBus themselves. The guard flag is refreshed from
 * the bus each time a view is created. onDestroy tears down the progress dialog and the bus
 * registration before handing off to the superclass, so subclasses overriding it must call super.
 * Errors from the dialog, toast and bus calls are swallowed.
 */
package dev.droidx.app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import dev.droidx.app.ui.view.MBaseView;
import dev.droidx.kit.app.RxCompatDialogFragment;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtProgressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * DialogFragment 基类
 */

public class MBaseCompatDialogFragment extends RxCompatDialogFragment implements MBaseView {

    /**
     * Guards against registering or unregistering twice. It is synced with the bus state in onViewCreated.
     */
    private boolean mHasRegisterToEventBus;

    /**
     * Holds the one progress dialog this fragment owns. It is replaced on each showLoadingDialog
     * call and set to null by hideLoadingDialog and onDestroy.
     */
    private NtProgressDialog mProgressDialog;

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This syncs the flag with the actual bus state on every view creation.
        mHasRegisterToEventBus = EventBus.getDefault().isRegistered(this);
        getArguments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returns true when there is no host activity, so a detached fragment counts as finishing.
     */
    public final boolean isActivityFinishing() {
        return getActivity() != null ? getActivity().isFinishing() : true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns at once if the flag already says registered. The flag is set only after register
     * succeeds, so a register call that throws leaves it false.
     */
    protected final void registerToEventBus() {
        try {
            if (mHasRegisterToEventBus) {
                return;
            }
            EventBus.getDefault().register(this);
            mHasRegisterToEventBus = true;
        } catch (Exception ignore) {
        }
    }

    protected final void unregisterFromEventBus() {
        try {
            if (!mHasRegisterToEventBus) {
                return;
            }
            EventBus.getDefault().unregister(this);
            mHasRegisterToEventBus = false;
        } catch (Exception ignore) {
        }
    }


    protected final void toast(String toast) {
        try {
            if (TextUtils.isEmpty(toast)) {
                return;
            }
            DakUtil.toast(context(), toast);
        } catch (Exception ignore) {
        }
    }


    @Override
    public void showLoadingDialog(String tip) {
        // Any earlier dialog is dismissed and dropped first, so repeated calls do not stack
        // dialogs. A null or empty tip leaves the message unset.
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mProgressDialog = NtProgressDialog.from(context());
            if(!TextUtils.isEmpty(tip)) {
                mProgressDialog.setMessage(tip);
            }
            mProgressDialog.show();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void hideLoadingDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onNetError(Throwable e) {
        // A throwable with a null or empty message shows no toast, because toast returns early on
        // such text.
        if(e != null) {
            try {
                toast(e.getMessage());
            } catch (Exception ignore) {
            }
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // The progress dialog is dismissed before the bus registration is dropped and before
        // super.onDestroy runs.
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception ignore) {
        }
        unregisterFromEventBus();
        super.onDestroy();
    }

    /**
     * RESUMED is the highest lifecycle state, so this is true only while the fragment is resumed.
     */
    protected boolean isAtLeastResumed() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public int getLayoutResId() {
        return -1;
    }

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {

    }
}
