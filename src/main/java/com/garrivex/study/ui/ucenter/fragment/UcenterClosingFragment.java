/*
 * Account-closing screen: it shows the phone number passed in the arguments, asks for confirmation
 * on submit, then posts a closing request. A successful reply logs the user out locally, records
 * the logout, broadcasts a logout event and finishes the host activity. A failed or null reply
 * only shows a toast. A loading dialog covers the request: it is shown before posting and hidden
 * first thing in the response handler.
 */
package com.garrivex.study.ui.ucenter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentUcenterClosingBinding;
import com.garrivex.study.model.api.req.UserClosingRequest;
import com.garrivex.study.model.api.resp.UserLoginResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.ucenter.UserLogoutEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.ucenter.contract.UcenterVerifySmsCodeContract;
import com.garrivex.study.ui.ucenter.helper.UserLogoutTracker;

import dev.droidx.widget.dialog.NtPromptDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户账号注销
 */
public class UcenterClosingFragment extends BaseFragment {

    FragmentUcenterClosingBinding dataBinding;

    /**
     * Read from the arguments under the shared phone-number key; it stays null when no arguments
     * were supplied, and that null is then set as the displayed text.
     */
    String strExtraPhoneNumber;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle extra = getArguments();
        if (extra != null){
            strExtraPhoneNumber = extra.getString(UcenterVerifySmsCodeContract.EXTRA_PHONE_NUMBER);
        }

        // Binds the view already inflated from getLayoutResId's layout; the phone text and submit
        // listener both go through this binding.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.tvPhoneNumber.setText(strExtraPhoneNumber);

        dataBinding.tvSubmit.setOnClickListener(v-> onClickUserClosing());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void onClickUserClosing(){
        // Nothing is sent until the user taps OK in this confirmation; null is passed as the OK
        // button label.
        NtPromptDialog.from(context())
                .setMsg("确定要注销当前账号吗?")
                .setOkButton(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performRequestUserClosing();
                    }
                })
                .show();
    }

    /**
     * 用户账号注销
     */
    private void performRequestUserClosing(){

        // Hidden only at the start of handleResponseUserClosing, so the dialog stays up until the
        // request callback arrives.
        showLoadingDialog(null);

        UserClosingRequest request = new UserClosingRequest();
        // No request fields are set here; the reply is parsed as a login response, of which only
        // the success flag and message are read.
        RetrofitService.with(context()).postJsonRequest(request, new RetrofitService.DataCallback<UserLoginResponse>() {
            @Override
            public void onComplete(UserLoginResponse data) {
                handleResponseUserClosing(data);
            }
        });
    }

    private void handleResponseUserClosing(UserLoginResponse data){

        hideLoadingDialog();

        // A null reply and a failed reply with an empty message both end in the generic
        // network-error toast.
        if (data != null) {
            // Success order: local logout first, then tracking, then the event post, so any event
            // listener runs after the local logout has been done; the activity is finished last.
            if (data.isSuccess()) {
                //退出登录
                new UserEntityModel(context()).logout();
                //退出登录埋点
                UserLogoutTracker.onLogout(context());
                //发布通知事件
                EventBus.getDefault().post(new UserLogoutEvent());
                //提示成功
                String msg = data.getMsg();
                // The success message is optional; when it is empty no toast is shown.
                if (!TextUtils.isEmpty(msg)) {
                    toastForLong(msg);
                }
                //关闭界面
                if (getActivity() != null){
                    // getActivity() is null once the fragment is detached, in which case nothing
                    // is finished.
                    getActivity().finish();
                }
            } else {
                String msg = data.getMsg();
                toastForLong(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toastForLong(getString(R.string.net_error));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_closing;
    }
}
