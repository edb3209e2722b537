package dev.droidx.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;

import dev.droidx.app.ui.view.MBaseView;
import dev.droidx.kit.app.RxCompatFragment;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtProgressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类
 */
public class MBaseCompatFragment extends RxCompatFragment implements MBaseView {

    /**
     * Set by onPause. Cleared by peekOnResumeAgainOneshot and by onViewCreated.
     */
    private boolean hasOnPaused;

    private boolean mHasRegisterToEventBus;

    private NtProgressDialog mProgressDialog;

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment keeps its registration while its view is destroyed and made again (a tab
        // detached and attached), so the flag follows the bus and onDestroy still unregisters.
        mHasRegisterToEventBus = EventBus.getDefault().isRegistered(this);
        // A new view starts as never paused.
        hasOnPaused = false;
        getArguments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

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
        hasOnPaused = true;
    }

    /**
     * Returns true at most once per pause. For example, pause followed by two calls returns true,
     * then false. Lets onResume tell a return after a pause apart from the first resume.
     */
    protected final boolean peekOnResumeAgainOneshot() {
        boolean oldValRet = this.hasOnPaused;
        // clear flag;
        this.hasOnPaused = false;
        return oldValRet;
    }

    /**
     * Calling this again is a no-op. EventBus failures are swallowed and leave the flag false.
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

    /**
     * Does nothing unless registerToEventBus succeeded.
     */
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


    /**
     * Null or empty text is ignored, and toast failures are swallowed.
     */
    protected final void toast(String toast) {
        try {
            if (TextUtils.isEmpty(toast)) {
                return;
            }
            DakUtil.toast(context(), toast);
        } catch (Exception ignore) {
        }
    }

    /**
     * Same as toast but uses Toast.LENGTH_LONG.
     */
    protected final void toastForLong(String toast) {
        try {
            if (TextUtils.isEmpty(toast)) {
                return;
            }
            DakUtil.toast(context(), toast, Toast.LENGTH_LONG);
        } catch (Exception ignore) {
        }
    }

    /**
     * Only stored here. Nothing in this class reads it.
     */
    private String mFragmentTitle;

    public void setFragmentTitle(String title) {
        mFragmentTitle = title;
    }

    public String getFragmentTitle() {
        return mFragmentTitle;
    }


    /**
     * Replaces any dialog already showing. An empty tip keeps the default message.
     */
    @Override
    public void showLoadingDialog(String tip) {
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

    /**
     * A null throwable, or one with a null or empty message, shows nothing.
     */
    @Override
    public void onNetError(Throwable e) {
        if(e != null) {
            try {
                toast(e.getMessage());
            } catch (Exception ignore) {
            }
        }
    }


    /**
     * Dismisses the dialog and unregisters before super.onDestroy. Overrides must call super.
     */
    @CallSuper
    @Override
    public void onDestroy() {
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

    protected boolean isAtLeastResumed() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public int getLayoutResId() {
        // Returns -1 instead of a layout id.
        return -1;
    }

}
