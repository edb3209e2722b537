/*
 * Collects a phone number and password, checks them locally, and posts a login request through
 * RetrofitService bound to this activity's lifecycle; the reply comes back to
 * handleResponseUserLogin. On success the returned user data is stored through UserEntityModel, IM
 * login and call services start, a UserLoginEvent goes out on the default EventBus, the push token
 * is bound when BindPushTokenService asks for it, and the screen finishes with RESULT_OK. A ret of
 * "-2" on a first attempt opens a prompt whose OK button sends the same login again with cancel
 * set to "1". Register and reset-password screens are started for result, and an OK from either
 * also closes this screen with RESULT_OK.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterLoginBinding;
import com.garrivex.study.model.api.req.UserLoginRequest;
import com.garrivex.study.model.api.resp.UserLoginResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.ucenter.UserLoginEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.component.BindPushTokenService;
import com.garrivex.study.ui.main.component.IMCallService;
import com.garrivex.study.ui.main.component.IMUserLoginService;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtPromptDialog;

import org.greenrobot.eventbus.EventBus;

public class UcenterLoginActivity extends BaseActivity {

    /**
     * Request codes let onActivityResult tell the register result from the reset-password result.
     */
    private static final int REQUEST_CODE_START_REGISTER = 101;
    private static final int REQUEST_CODE_RESET_PASSWORD = 102;
    private static final String UNION_TYPE_QQ = "10000";

    /**
     * Started with startActivity rather than for result, so a caller using this helper never
     * receives the RESULT_OK set on success.
     */
    public static void startLogin(Activity activity) {
        activity.startActivity(new Intent(activity, UcenterLoginActivity.class));
    }

    private ActivityUcenterLoginBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_login);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("登录");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // HideReturnsTransformationMethod shows the password characters as typed instead of
        // masking them.
        dataBinding.editorPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        dataBinding.tvSubmit.setOnClickListener(v -> performRequestUserLogin());
        dataBinding.tvRegister.setOnClickListener(v -> startRegister());
        dataBinding.tvResetPassword.setOnClickListener(v -> startResetPassword());
    }

    private void performRequestUserLogin() {
        performRequestUserLogin(false);
    }

    /**
     * relogin is false for a button press and true only for the retry from the prompt dialog.
     */
    private void performRequestUserLogin(boolean relogin) {
        String username = dataBinding.editorUsername.getText().toString().trim();
        String password = dataBinding.editorPassword.getText().toString().trim();

        // Each failed check shows a toast and returns before the loading dialog appears, so there
        // is nothing to hide on these paths.
        if (!DakUtil.isPhoneNumber(username)) {
            toastForLong("请输入11位手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            toastForLong("请输入6~16位密码");
            return;
        }

        // Length is counted after trim, so leading and trailing spaces don't count: "12345" (5) is
        // rejected, while 6 to 16 characters pass.
        if (password.length() < 6 || password.length() > 16) {
            toastForLong("请输入6~16位密码");
            return;
        }

        // Hidden again only in handleResponseUserLogin, which is the first thing it does.
        showLoadingDialog(null);

        UserLoginRequest req = new UserLoginRequest();
        req.setUsername(username);
        req.setPassword(password);

        if (relogin) {
            req.setCancel("1");
        }

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<UserLoginResponse>() {
                    @Override
                    public void onComplete(UserLoginResponse data) {
                        handleResponseUserLogin(relogin, data);
                    }
                });
    }

    private void handleResponseUserLogin(boolean relogin, UserLoginResponse resp) {
        hideLoadingDialog();
        if (resp == null) {
            toastForLong(getString(R.string.net_error));
        } else {
            if (resp.isSuccess() && resp.getData() != null) {
                UserEntityModel em = new UserEntityModel(context());
                if (em.login(resp.getData())) {

                    IMUserLoginService.startLogin(this);
                    IMCallService.startCallService(context());
                    EventBus.getDefault().post(new UserLoginEvent());
                    if (BindPushTokenService.shouldBindToken(context())) {
                        BindPushTokenService.bindToken(context());
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    toastForLong("登录失败");
                }
            } else {
                // The !relogin test keeps the prompt from looping: a retry that again returns "-2"
                // falls through to the message toast.
                if ("-2".equals(resp.getRet()) && !relogin) {
                    handleClosingUserLogin();
                } else {
                    String msg = resp.getMsg();
                    // An empty server message falls back to the generic network-error string.
                    toastForLong(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
                }
            }
        }
    }

    /**
     * The OK button reruns performRequestUserLogin(true), which rereads and revalidates the
     * current field values before resending.
     */
    private void handleClosingUserLogin() {
        NtPromptDialog.from(context())
                .setMsg("帐号已申请注销，如继续登录将取消注销")
                .setOkButton("继续登录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performRequestUserLogin(true);
                    }
                }).show();
    }

    private void startRegister() {
        Intent intent = new Intent(context(), UcenterRegisterActivity.class);
        startActivityForResult(intent, REQUEST_CODE_START_REGISTER);
    }

    private void startResetPassword() {
        Intent intent = new Intent(context(), UcenterResetPasswordActivity.class);
        startActivityForResult(intent, REQUEST_CODE_RESET_PASSWORD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from either child screen finishes login with RESULT_OK too; any other
        // result leaves the login form open.
        if (REQUEST_CODE_START_REGISTER == requestCode) {
            if (RESULT_OK == resultCode) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (REQUEST_CODE_RESET_PASSWORD == requestCode) {
            if (RESULT_OK == resultCode) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
