package dev.droidx.app.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import com.garrivex.study.R;

import dev.droidx.app.ui.view.MBaseView;
import dev.droidx.kit.app.RxCompatActivity;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtProgressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity 基类: the activity twin of MBaseCompatFragment (toasts, loading dialog, event bus,
 * resume-after-pause flag), plus the status bar style and the layout's toolbar (id toolbar) as
 * support action bar, whose up button goes back.
 */
public class MBaseCompatActivity extends RxCompatActivity implements MBaseView {

    /**
     * Set by onPause. Cleared by peekOnResumeAgainOneshot.
     */
    private boolean hasOnPaused;

    private boolean mHasRegisterToEventBus;

    private NtProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before the subclass's own onCreate code, so a style it applies there wins.
        onApplyStatusBarStyle();
    }

    /**
     * Hook for the screen's status bar style; the default is a light bar with dark icons.
     */
    protected void onApplyStatusBarStyle() {
        applyStatusBarStyle(true);
    }

    /**
     * @param lightStatusBar true: light bar with dark icons; false: dark bar with light icons
     */
    public void applyStatusBarStyle(boolean lightStatusBar) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(lightStatusBar ? Color.WHITE : Color.BLACK);
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (lightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        } catch (Exception ignore) {
        }
    }

    /**
     * Hides the status bar; call before setContentView.
     */
    protected void applyWindowFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        attachToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        attachToolbar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        attachToolbar();
    }

    private void attachToolbar() {
        try {
            View toolbar = findViewById(R.id.toolbar);
            if (toolbar instanceof Toolbar) {
                setSupportActionBar((Toolbar) toolbar);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hasOnPaused = true;
    }

    /**
     * Returns true at most once per pause, so onResume can tell a return after a pause apart
     * from the first resume.
     */
    protected final boolean peekOnResumeAgainOneshot() {
        boolean oldValRet = this.hasOnPaused;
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
    public void toast(String toast) {
        try {
            if (TextUtils.isEmpty(toast)) {
                return;
            }
            DakUtil.toast(context(), toast);
        } catch (Exception ignore) {
        }
    }

    public void toastForLong(String toast) {
        try {
            if (TextUtils.isEmpty(toast)) {
                return;
            }
            DakUtil.toast(context(), toast, Toast.LENGTH_LONG);
        } catch (Exception ignore) {
        }
    }

    /**
     * Replaces any dialog already showing. An empty tip keeps the default message.
     */
    @Override
    public void showLoadingDialog(String tip) {
        try {
            hideLoadingDialog();
            mProgressDialog = NtProgressDialog.from(context());
            if (!TextUtils.isEmpty(tip)) {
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
     * A null throwable, or one with an empty message, shows nothing.
     */
    @Override
    public void onNetError(Throwable e) {
        if (e != null) {
            toast(e.getMessage());
        }
    }

    /**
     * Dismisses the dialog and unregisters before super.onDestroy. Overrides must call super.
     */
    @CallSuper
    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        unregisterFromEventBus();
        super.onDestroy();
    }
}
