/*
 * Collects an old and a new password, checks them locally, and posts them as a
 * ChangePasswordRequest through RetrofitService. The submit button calls
 * performRequestChangePassword, which shows a loading dialog just before the request goes out. Its
 * callback passes the result to handleResponseChangePassword, which hides the dialog. It then
 * finishes on success, or shows either the server message or a network error. The dialog is shown
 * only after every local check passes, so the early returns never leave a dialog open.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterChangePasswordBinding;
import com.garrivex.study.model.api.req.ChangePasswordRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.activity.BaseActivity;

public class UcenterChangePasswordActivity extends BaseActivity {

    private ActivityUcenterChangePasswordBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_change_password);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("\u4fee\u6539\u5bc6\u7801");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // HideReturnsTransformationMethod shows the typed characters in plain text instead of
        // masking them.
        dataBinding.editorOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        dataBinding.editorNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        dataBinding.tvSubmit.setOnClickListener(v -> performRequestChangePassword());
    }

    private void performRequestChangePassword() {
        // Both inputs are trimmed, so surrounding spaces are never sent and a field holding only
        // spaces counts as empty.
        String old_password = dataBinding.editorOldPassword.getText().toString().trim();
        String new_password = dataBinding.editorNewPassword.getText().toString().trim();


        if(TextUtils.isEmpty(old_password)) {
            toastForLong("\u8bf7\u8f93\u5165\u65e7\u5bc6\u7801");
            return;
        }

        // An empty new password and an out-of-range one show the same rule tip.
        if (TextUtils.isEmpty(new_password)) {
            toastForLong(getResources().getString(R.string.ucenter_password_rule_tips));
            return;
        }

        // Length is counted after trimming, and 6 to 16 inclusive passes. For example, "abc12" (5
        // chars) is rejected and "abc123" (6 chars) is accepted.
        if (new_password.length() < 6 || new_password.length() > 16) {
            toastForLong(getResources().getString(R.string.ucenter_password_rule_tips));
            return;
        }

        showLoadingDialog(null);

        ChangePasswordRequest req = new ChangePasswordRequest();
        req.setOldpassword(old_password);
        req.setNewpassword(new_password);

        RetrofitService.with(context()).postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>(){

            @Override
            public void onComplete(JsonResponse result) {
                handleResponseChangePassword(result);
            }
        });
    }

    private void handleResponseChangePassword(JsonResponse resp) {
        // The dialog is hidden first on every path, including a null response.
        hideLoadingDialog();

        // A null response is treated as a network failure. A failed response with an empty message
        // falls back to the same net_error text.
        if (resp != null) {
            if (resp.isSuccess()) {
                finish();
                toastForLong("\u5df2\u4fee\u6539");
            } else {
                String msg = resp.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    toastForLong(msg);
                } else {
                    toastForLong(getString(R.string.net_error));
                }
            }
        } else {
            toastForLong(getString(R.string.net_error));
        }
    }
}
