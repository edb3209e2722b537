/*
 * Runs the sign-up screen that follows an SMS check. It takes the phone number and SMS code from
 * the fragment arguments, collects a nickname, password, optional invite code and gender, and
 * requires the agreement box to be ticked. It then posts a UserRegisterRequest. A successful
 * response logs the user in locally, starts the IM login and call services, posts UserLoginEvent,
 * binds the push token when needed, and finishes the host activity with RESULT_OK.
 * bool_agree_service and genderSel are shared between the click handlers and the submit path, so
 * whatever the user last set is what gets sent.
 */
package com.garrivex.study.ui.ucenter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogUcenterEditGenderBinding;
import com.garrivex.study.databinding.FragmentUcenterRegisterBinding;
import com.garrivex.study.model.api.req.UserRegisterRequest;
import com.garrivex.study.model.api.resp.UserLoginResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.ucenter.UserLoginEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.main.activity.WebActivity;
import com.garrivex.study.ui.main.component.BindPushTokenService;
import com.garrivex.study.ui.main.component.IMCallService;
import com.garrivex.study.ui.main.component.IMUserLoginService;

import dev.droidx.widget.dialog.NtDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UcenterRegisterFragment extends BaseFragment {

    /**
     * Read once in onViewCreated from the "phone_number" and "sms_code" arguments. Both stay null
     * if the fragment has no arguments. The phone number is used as the account username.
     */
    String strExtraPhoneNumber;
    String strExtraSmsCode;

    FragmentUcenterRegisterBinding dataBinding;

    /**
     * Agreement state. Always written through updateViewStateAgree so the flag and the checkbox
     * icon never disagree. It is reset to false each time the view is created.
     */
    boolean bool_agree_service;

    /**
     * Gender code sent with the request: "1" for the first wheel item and "2" for the second.
     * Because it starts as "2", a user who never opens the picker still registers with "2".
     */
    String genderSel = "2";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ucenter_register;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle!=null){
            strExtraPhoneNumber = bundle.getString("phone_number");
            strExtraSmsCode = bundle.getString("sms_code");
        }

        dataBinding = DataBindingUtil.bind(view);

        dataBinding.tvPhoneNumber.setText(strExtraPhoneNumber);

        // HideReturnsTransformationMethod shows the typed password as plain text instead of
        // masking it.
        dataBinding.editorPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        dataBinding.tvSubmit.setOnClickListener(v ->{
            performRequestUserRegister();
        });

        dataBinding.imageViewAgree.setOnClickListener(v ->{
            onClickAgree();
        });

        dataBinding.textViewService.setOnClickListener(v ->{
            onClickUserLicence();
        });

        dataBinding.layoutGender.setOnClickListener(v ->{
            onClickGender();
        });

        // Forces the unticked icon at start, so the user must tap the agreement box before
        // submitting.
        updateViewStateAgree(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Checks run in a fixed order: agreement, nickname present, nickname length, password present,
     * password length. The first failure shows a toast and returns before the loading dialog or
     * any request. Every input is trimmed first, so a nickname of only spaces counts as empty.
     */
    private void performRequestUserRegister(){

        String username = strExtraPhoneNumber;
        String nickname = dataBinding.editorNickname.getText().toString().trim();
        String password = dataBinding.editorPassword.getText().toString().trim();
        String invitecode = dataBinding.editorInvitecode.getText().toString().trim();

        if (!bool_agree_service) {
            toastForLong("您必须同意" + getUserAgreementTitle() + "才能进行下一步操作");
            return;
        }

        if(TextUtils.isEmpty(nickname)){
            toastForLong("请输入昵称");
            return;
        }

        // Counts Java chars after trimming: a 30-character nickname passes and a 31-character one
        // is rejected.
        if(nickname.length() > 30){
            toastForLong("请输入低于30位昵称");
            return;
        }

        if(TextUtils.isEmpty(password)){
            toastForLong(getResources().getString(R.string.ucenter_password_rule_tips));
            return;
        }

        // The limit is inclusive on both ends: "abc12" (5) and a 17-character password are
        // rejected, while "abcdef" (6) and a 16-character password pass.
        if(password.length()<6 || password.length()>16){
            toastForLong(getResources().getString(R.string.ucenter_password_rule_tips));
            return;
        }

        // This dialog is hidden as the first step of handleResponseUserRegister, whatever the
        // outcome.
        showLoadingDialog(null);
        UserRegisterRequest request = new UserRegisterRequest();
        request.setUsername(username);
        request.setName(nickname);
        request.setPassword(password);
        // Optional fields are only set when they are non-empty, so blank values are left out of
        // the request rather than sent as empty strings.
        if(!TextUtils.isEmpty(invitecode)){
            request.setInvitecode(invitecode);
        }
        if(!TextUtils.isEmpty(strExtraSmsCode)){
            request.setSmscode(strExtraSmsCode);
        }
        if(!TextUtils.isEmpty(genderSel)){
            request.setGender(genderSel);
        }

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<UserLoginResponse>(){
            @Override
            public void onComplete(UserLoginResponse resp) {
                handleResponseUserRegister(resp);
            }
        });
    }

    /**
     * A success needs three things: isSuccess, non-null data, and model.login returning true. If
     * local login fails, a registration failure toast is shown. A server rejection shows the
     * server's message, falling back to net_error when that message is empty. A null response also
     * shows net_error.
     */
    private void handleResponseUserRegister(UserLoginResponse resp){
        hideLoadingDialog();
        if (resp != null) {
            if(resp.isSuccess() && resp.getData()!=null){
                UserEntityModel model = new UserEntityModel(context());
                if(model.login(resp.getData())){
                    IMUserLoginService.startLogin(context());
                    IMCallService.startCallService(context());
                    // The IM services start and the login event is posted before the activity
                    // finishes, so listeners learn of the login while this screen is still up.
                    EventBus.getDefault().post(new UserLoginEvent());
                    if (BindPushTokenService.shouldBindToken(context())) {
                        BindPushTokenService.bindToken(context());
                    }

                    // The response can arrive after the fragment has detached, so the result and
                    // finish are only applied when an activity is still attached.
                    if(getActivity()!=null){
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }else{
                    toastForLong("注册失败");
                }
            }else{
                String msg = resp.getMsg();
                toastForLong(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        }else{
            toastForLong(getString(R.string.net_error));
        }
    }

    private void updateViewStateAgree(boolean checked) {
        bool_agree_service = checked;
        if (checked) {
            dataBinding.imageViewAgree.setImageResource(R.drawable.icon_xz);
        } else {
            dataBinding.imageViewAgree.setImageResource(R.drawable.icon_xz_w);
        }
    }

    /**
     * Builds the agreement name used in the must-agree toast. It starts from the text of
     * textViewService and strips the symbol_shuminghao_left and symbol_shuminghao_right strings.
     * If the result is empty, or any step throws, it keeps the default title.
     */
    private String getUserAgreementTitle() {
        String title = "用户协议";
        try {
            String title_text = dataBinding.textViewService.getText().toString();
            if (title_text != null) {
                title_text = title_text.replace(getResources().getString(R.string.symbol_shuminghao_left), "");
            }
            if (title_text != null) {
                title_text = title_text.replace(getResources().getString(R.string.symbol_shuminghao_right), "");
            }
            if (!TextUtils.isEmpty(title_text)) {
                title = title_text;
            }
        } catch (Exception e) {

        }
        return title;
    }

    private void onClickAgree() {
        updateViewStateAgree(!bool_agree_service);
    }

    private void onClickUserLicence(){
        Intent i = new Intent(context(), WebActivity.class);
        i.putExtra("url", "http://www.study-app.example/about/useragreement.html");
        i.putExtra("title", "用户协议");
        startActivity(i);
    }

    /**
     * Builds a bottom-anchored dialog holding a two-item wheel, male then female. The current
     * genderSel is preselected, and on confirm the chosen index is written back into genderSel and
     * the gender label.
     */
    private void onClickGender(){

        NtDialog dialog = NtDialog.Builder.from(context()).setContentView(R.layout.dialog_ucenter_edit_gender).setLayoutParams(-1, -2).setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL).setDimAmount(0.3f).setWindowAnimations(R.style.BottomInAndOutStyle).create();

        // If the dialog layout cannot be bound, the method returns without showing anything, and
        // genderSel stays unchanged.
        DialogUcenterEditGenderBinding dialogUcenterEditGenderBinding = DataBindingUtil.bind(dialog.findViewById(R.id.layout_dialog_container));
        if(dialogUcenterEditGenderBinding==null){
            return;
        }

        dialogUcenterEditGenderBinding.tvCancel.setOnClickListener(v ->{
            dialog.dismiss();
        });

        dialogUcenterEditGenderBinding.tvConfirm.setOnClickListener(v ->{
            try {

                // Skips the update when the activity is finishing; in that case the dialog is also
                // not dismissed here.
                if(isActivityFinishing()){
                    return;
                }

                genderSel = "1";
                // Maps the wheel position to a code: index 1 gives "2", and any other index gives
                // "1".
                int index = dialogUcenterEditGenderBinding.layoutWheel.getCurrentItem();
                if(1==index){
                    genderSel = "2";
                }

                updateViewForGender();
                dialog.dismiss();
            } catch (Exception e) {

            }
        });

        dialogUcenterEditGenderBinding.layoutWheel.setCyclic(false);
        List<String> data_set = new ArrayList<>();
        data_set.add(getResources().getString(R.string.cn_male));
        data_set.add(getResources().getString(R.string.cn_female));
        dialogUcenterEditGenderBinding.layoutWheel.setAdapter(new ArrayWheelAdapter<String>(data_set));

        // Reverse of the confirm mapping: "2" preselects index 1, and anything else preselects
        // index 0.
        int def = 0;
        if("2".equals(genderSel)){
            def = 1;
        }
        dialogUcenterEditGenderBinding.layoutWheel.setCurrentItem(def);

        dialog.show();
    }

    /**
     * Shows female for "2" and male for any other code, matching the wheel order.
     */
    private void updateViewForGender(){
        if("2".equals(genderSel)){
            dataBinding.tvGender.setText(getResources().getString(R.string.cn_female));
        }else{
            dataBinding.tvGender.setText(getResources().getString(R.string.cn_male));
        }
    }
}
