/*
 * Verifies a phone number the user types in, using an SMS code. The send action checks the number,
 * then posts a SendSmsCodeRequest with the "type" argument. Submit checks the number again, posts
 * a CompareSmsCodeRequest with the typed code, and passes the verified number and code to the host
 * activity through UcenterVerifySmsCodeContract. The number is read from the editor at each
 * action, so the submitted number is whatever is in the field at submit time, even if it differs
 * from the one the code was sent to.
 */
package com.garrivex.study.ui.ucenter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentUcenterVerifySmsCodeBinding;
import com.garrivex.study.model.api.req.CompareSmsCodeRequest;
import com.garrivex.study.model.api.req.SendSmsCodeRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.ucenter.contract.UcenterVerifySmsCodeContract;

import dev.droidx.kit.util.DakUtil;

public class UcenterVerifySmsCodeFragment extends BaseFragment {

    /**
     * From the "type" argument, null when there are no arguments, and sent unchanged in both
     * requests.
     */
    String strExtraType;

    /**
     * Assigned in onAttach only when the host implements the contract. Without it, a successful
     * verification is not reported anywhere.
     */
    UcenterVerifySmsCodeContract.UcenterVerifySmsCodeView modelView;

    FragmentUcenterVerifySmsCodeBinding dataBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_verify_sms_code;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle!=null){
            strExtraType = bundle.getString("type");
        }

        dataBinding = DataBindingUtil.bind(view);

        dataBinding.tvSendSmsCode.setOnClickListener(v ->{
            onClickSendSmsCode();
        });
        dataBinding.tvSendSmsCode.updateStateFromLastSendEvent();

        dataBinding.tvSubmit.setOnClickListener(v ->{
            performRequestCompareSmsCode();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof UcenterVerifySmsCodeContract.UcenterVerifySmsCodeView){
            modelView = (UcenterVerifySmsCodeContract.UcenterVerifySmsCodeView)context;
        }
    }

    private void performRequestCompareSmsCode(){

        String phoneNumber = dataBinding.editorPhoneNumber.getText().toString().trim();
        String smsCode = dataBinding.editorSmsCode.getText().toString().trim();

        // Checks happen in order: the number must pass DakUtil.isPhoneNumber, then the code must
        // be non-empty. The first failure shows a toast and stops before the loading dialog is
        // shown.
        if(!DakUtil.isPhoneNumber(phoneNumber)){
            toastForLong("请输入11位手机号");
            return;
        }

        if(TextUtils.isEmpty(smsCode)){
            toastForLong("请输入验证码");
            return;
        }

        showLoadingDialog(null);
        CompareSmsCodeRequest request = new CompareSmsCodeRequest();
        request.setPhonenumber(phoneNumber);
        request.setSmscode(smsCode);
        request.setType(strExtraType);

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>(){
            @Override
            public void onComplete(JsonResponse resp) {
                // The callback carries the number and code as they were at submit time, so later
                // edits to the fields cannot change what is reported.
                handleResponseCompareSmsCode(phoneNumber, smsCode, resp);
            }
        });
    }

    /**
     * Hides the loading dialog first on every path. Only a successful response reaches the host.
     * Errors use the server message, or net_error when it is empty or the response is null.
     */
    private void handleResponseCompareSmsCode(String phoneNumber, String smsCode, JsonResponse resp){
        hideLoadingDialog();
        if (resp != null) {
            if(resp.isSuccess()){
                if(modelView!=null){
                    modelView.onSmsCodeVerified(phoneNumber, smsCode);
                }
            }else{
                String msg = resp.getMsg();
                toastForLong(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        }else{
            toastForLong(getString(R.string.net_error));
        }
    }

    /**
     * Returns false only when the typed number fails DakUtil.isPhoneNumber. In that case no
     * request is sent and the send button is not started.
     */
    private boolean performRequestSendSmsCode(){

        String phoneNumber = dataBinding.editorPhoneNumber.getText().toString().trim();
        if(!DakUtil.isPhoneNumber(phoneNumber)){
            toastForLong("请输入11位手机号");
            return false;
        }

        SendSmsCodeRequest request = new SendSmsCodeRequest();
        request.setPhonenumber(phoneNumber);
        request.setType(strExtraType);

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>(){
            @Override
            public void onComplete(JsonResponse resp) {
                handleResponseSendSmsCode(resp);
            }
        });

        // True means the request was sent, not that the server accepted it; a rejection only
        // arrives later as a toast.
        return true;
    }

    /**
     * Quiet on success. A server rejection or a null response shows the server message or
     * net_error.
     */
    private void handleResponseSendSmsCode(JsonResponse resp){
        if (resp != null) {
            if(!resp.isSuccess()){
                String msg = resp.getMsg();
                toastForLong(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        }else{
            toastForLong(getString(R.string.net_error));
        }
    }

    /**
     * Starts the send button only when performRequestSendSmsCode actually sent a request, so an
     * invalid number leaves the button unchanged.
     */
    private void onClickSendSmsCode(){
        if(performRequestSendSmsCode()){
            dataBinding.tvSendSmsCode.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
