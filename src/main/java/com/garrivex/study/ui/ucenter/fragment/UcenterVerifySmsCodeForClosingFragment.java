/*
 * Verifies an SMS code for a phone number passed in the arguments, with no number entry on screen.
 * The number and a "type" argument are sent with both the send-code and compare-code requests. A
 * successful compare is reported to the host activity through UcenterVerifySmsCodeContract, so the
 * next step is decided outside this fragment. Sending a code does not wait for the server before
 * starting the send button's state change, and only failures are reported back.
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
import com.garrivex.study.databinding.FragmentUcenterVerifySmsCodeForClosingBinding;
import com.garrivex.study.model.api.req.CompareSmsCodeRequest;
import com.garrivex.study.model.api.req.SendSmsCodeRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.ucenter.contract.UcenterVerifySmsCodeContract;

public class UcenterVerifySmsCodeForClosingFragment extends BaseFragment {

    /**
     * Both come from the arguments, "type" and "phone_number", and are sent unchanged in every
     * request. Both stay null if the fragment has no arguments.
     */
    String strExtraType;
    String strExtraPhoneNumber;

    /**
     * Set only when the host context implements the contract. If it does not, a successful
     * verification produces no visible result.
     */
    UcenterVerifySmsCodeContract.UcenterVerifySmsCodeView modelView;

    FragmentUcenterVerifySmsCodeForClosingBinding dataBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_verify_sms_code_for_closing;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle!=null){
            strExtraType = bundle.getString("type");
            strExtraPhoneNumber = bundle.getString("phone_number");
        }

        dataBinding = DataBindingUtil.bind(view);

        dataBinding.tvPhoneNumber.setText(strExtraPhoneNumber);

        dataBinding.tvSendSmsCode.setOnClickListener(v ->{
            onClickSendSmsCode();
        });
        // Called after the click listener is attached, so the send button restores its state from
        // the last send event each time the view is created.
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

    /**
     * Only checks that a code was entered after trimming. The phone number is not validated here
     * because it comes from the arguments rather than user input.
     */
    private void performRequestCompareSmsCode(){

        String smsCode = dataBinding.editorSmsCode.getText().toString().trim();

        if(TextUtils.isEmpty(smsCode)){
            toastForLong("请输入验证码");
            return;
        }

        showLoadingDialog(null);
        CompareSmsCodeRequest request = new CompareSmsCodeRequest();
        request.setPhonenumber(strExtraPhoneNumber);
        request.setSmscode(smsCode);
        request.setType(strExtraType);

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>(){
            @Override
            public void onComplete(JsonResponse resp) {
                handleResponseCompareSmsCode(smsCode, resp);
            }
        });
    }

    /**
     * The loading dialog is hidden on every path. Success passes the fixed phone number and the
     * code the user typed to the host. Failures show the server message, or net_error when it is
     * empty or the response is null.
     */
    private void handleResponseCompareSmsCode(String smsCode, JsonResponse resp){
        hideLoadingDialog();
        if (resp != null) {
            if(resp.isSuccess()){
                if(modelView!=null){
                    modelView.onSmsCodeVerified(strExtraPhoneNumber, smsCode);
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
     * Issues the request and returns true straight away, without waiting for the response. So
     * onClickSendSmsCode always starts the send button, even if the server later rejects the
     * request.
     */
    private boolean performRequestSendSmsCode(){

        SendSmsCodeRequest request = new SendSmsCodeRequest();
        request.setPhonenumber(strExtraPhoneNumber);
        request.setType(strExtraType);

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>(){
            @Override
            public void onComplete(JsonResponse resp) {
                handleResponseSendSmsCode(resp);
            }
        });

        return true;
    }

    /**
     * Successful sends show nothing. Only a rejection or a null response produces a toast.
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
     * start() on the send button runs only when the request was issued, which this fragment always
     * does.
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
