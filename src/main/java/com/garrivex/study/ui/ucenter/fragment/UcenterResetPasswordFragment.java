/*
 * Sets a new password for a phone number that has already been verified, then signs in with it.
 * The password is checked locally and sent in a ResetPasswordRequest. A successful reset triggers
 * a UserLoginRequest with the same username and password, and a successful login follows the same
 * post-login steps as registration before finishing the host activity with RESULT_OK. The two
 * requests are chained through their callbacks, and one loading dialog spans both.
 */
package com.garrivex.study.ui.ucenter.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentUcenterResetPasswordBinding;
import com.garrivex.study.model.api.req.ResetPasswordRequest;
import com.garrivex.study.model.api.req.UserLoginRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.api.resp.UserLoginResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.ucenter.UserLoginEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.main.component.BindPushTokenService;
import com.garrivex.study.ui.main.component.IMCallService;
import com.garrivex.study.ui.main.component.IMUserLoginService;

import org.greenrobot.eventbus.EventBus;

public class UcenterResetPasswordFragment extends BaseFragment {

    /**
     * Taken from the "phone_number" argument. It is shown on screen and used as the username for
     * both the reset and the follow-up login, and stays null without arguments.
     */
    String strExtraPhoneNumber;

    FragmentUcenterResetPasswordBinding dataBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_reset_password;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle!=null){
            strExtraPhoneNumber = bundle.getString("phone_number");
        }

        dataBinding = DataBindingUtil.bind(view);

        dataBinding.tvPhoneNumber.setText(strExtraPhoneNumber);

        // HideReturnsTransformationMethod leaves the new password visible while it is typed.
        dataBinding.editorPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        dataBinding.tvSubmit.setOnClickListener(v ->{
            performRequestResetPassword();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    private void performRequestResetPassword(){

        String username = strExtraPhoneNumber;
        String password = dataBinding.editorPassword.getText().toString().trim();

        if(TextUtils.isEmpty(password)){
            toastForLong(getResources().getString(R.string.ucenter_password_rule_tips));
            return;
        }

        // The trimmed password must be 6 to 16 characters inclusive: 5 or 17 characters is
        // rejected, while 6 or 16 is accepted.
        if(password.length()<6 || password.length()>16){
            toastForLong(getResources().getString(R.string.ucenter_password_rule_tips));
            return;
        }

        // The dialog stays visible through the reset and the login request. It is hidden on either
        // failure branch of the reset, or at the start of handleResponseUserLogin.
        showLoadingDialog(null);
        ResetPasswordRequest request = new ResetPasswordRequest();
        request.setUsername(username);
        request.setPassword(password);
        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>(){
            @Override
            public void onComplete(JsonResponse resp) {
                // The username and password are captured by the callback so the follow-up login
                // uses exactly the values that were reset.
                handleResponseResetPassword(username, password, resp);
            }
        });
    }

    /**
     * Only a successful reset moves on to login, and the dialog is deliberately left open for it.
     * Failures hide the dialog and show the server message, or net_error when the message is empty
     * or the response is null.
     */
    private void handleResponseResetPassword(String username, String password, JsonResponse resp){
        if (resp != null) {
            if(resp.isSuccess()){
                performRequestUserLogin(username, password);
            }else{
                hideLoadingDialog();
                String msg = resp.getMsg();
                toastForLong(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        }else{
            hideLoadingDialog();
            toastForLong(getString(R.string.net_error));
        }
    }

    /**
     * The second half of the chain. It is called only from handleResponseResetPassword after the
     * server accepts the new password.
     */
    private void performRequestUserLogin(String username, String password){
        UserLoginRequest request = new UserLoginRequest();
        request.setUsername(username);
        request.setPassword(password);
        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<UserLoginResponse>(){
            @Override
            public void onComplete(UserLoginResponse resp) {
                handleResponseUserLogin(resp);
            }
        });
    }

    /**
     * Same success rule as registration: isSuccess, non-null data, and local login returning true
     * are all needed before the IM services start, UserLoginEvent is posted and the activity
     * finishes.
     */
    private void handleResponseUserLogin(UserLoginResponse resp){
        hideLoadingDialog();
        if (resp != null) {
            if(resp.isSuccess() && resp.getData()!=null){
                UserEntityModel model = new UserEntityModel(context());
                if(model.login(resp.getData())){
                    IMUserLoginService.startLogin(context());
                    IMCallService.startCallService(context());
                    EventBus.getDefault().post(new UserLoginEvent());
                    if (BindPushTokenService.shouldBindToken(context())) {
                        BindPushTokenService.bindToken(context());
                    }

                    if(getActivity()!=null){
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }else{
                    // If the server accepted the login but storing it locally fails, the generic
                    // net_error message is shown.
                    toastForLong(getString(R.string.net_error));
                }
            }else{
                String msg = resp.getMsg();
                toastForLong(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        }else{
            toastForLong(getString(R.string.net_error));
        }
    }
}
