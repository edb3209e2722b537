/*
 * Shows the signed-in user's profile (avatar, nickname, gender, invite code, signature and subject
 * tags) and lets the user edit each one, closing at once if no user is logged in. Every edit goes
 * to the server first, and local data changes only after a successful reply: plain fields post a
 * key/value pair, then write the value into the stored UserBean and redraw through fillData. The
 * avatar goes through pick, crop, Base64 upload and then a profile refetch, whose avatar URL is
 * stored under the "cover" key. Tag edits come in through the subject-selection callback and go to
 * UpdateTagsHelper, which posts the chosen ids and then replaces the stored user with the
 * refetched profile. A loading dialog opens when each request chain starts and closes when the
 * chain ends or fails.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterInfoBinding;
import com.garrivex.study.databinding.DialogUcenterEditGenderBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.UpdateUserProfile2Request;
import com.garrivex.study.model.api.req.UpdateUserProfileRequest;
import com.garrivex.study.model.api.req.UserProfileRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.api.resp.UserDataResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.publish.helper.PublishPicker;
import com.garrivex.study.ui.study.dialog.StudyGradeSubjectSelect2DialogFragment;
import com.garrivex.study.ui.study.dialog.StudyGradeSubjectSelectDialogFragment;
import com.garrivex.study.ui.ucenter.adapter.UserInfoAdeptTagListAdapter;
import com.garrivex.study.ui.ucenter.dialog.UcenterEditNicknameDialog;
import com.garrivex.study.ui.ucenter.dialog.UcenterEditSignDialog;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.app.module.imagepicker.cropper.CropImage;
import dev.droidx.app.module.imagepicker.cropper.CropImageView;
import dev.droidx.kit.bundle.model.ListDataMapper;
import dev.droidx.kit.util.BitmapUtil;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.IOUtil;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.dialog.NtDialog;
import dev.droidx.widget.view.ViewClickBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Also implements the grade/subject selection listener, so the picked categories arrive in
 * onStudyGradeSubjectSelected.
 */
public class UcenterInfoActivity extends BaseActivity implements
        StudyGradeSubjectSelectDialogFragment.OnStudyGradeSubjectSelectListener {

    /**
     * Aspect ratio X:Y of the crop frame; 1:1 makes the avatar square.
     */
    private static final int IMAGE_PICK_RATIO_X = 1;
    private static final int IMAGE_PICK_RATIO_Y = 1;

    /**
     * Requested output size of the cropped avatar, passed to the cropper through setRequestedSize.
     */
    private static final int IMAGE_PICK_REQ_WIDTH = 300;
    private static final int IMAGE_PICK_REQ_HEIGHT = 300;

    /**
     * Binding for activity_ucenter_info; it is set in onCreate before any view is touched.
     */
    ActivityUcenterInfoBinding dataBinding;
    /**
     * Login model created in onCreate. fillData and updateViewForTags read the user from it, while
     * the edit handlers read the user through UserEntityModel.with.
     */
    UserEntityModel userModel;
    /**
     * Runs the tag-update request chain; it exists from construction, so the subject callback can
     * use it at any time.
     */
    final UpdateTagsHelper updateTagsHelper = new UpdateTagsHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_info);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("详情");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getIntent();
        userModel = new UserEntityModel(context());
        // When no user is logged in, the activity closes and returns before clicks are bound or
        // data is filled, so nothing below runs without a user.
        if (!userModel.isLogin()) {
            finish();
            return;
        }

        UcenterInfoActivity activity = this;
        // All six rows route to onClickView, which tells them apart by view id.
        ViewClickBinder.bindClick(activity::onClickView,
                dataBinding.layoutFigure, // 头像
                dataBinding.layoutNickname, // 昵称
                dataBinding.layoutGender, // 性别
                dataBinding.layoutAdept, // 擅长学科
                dataBinding.layoutInvitecode, // 复制邀请码
                dataBinding.layoutSign // 签名
        );

        // First render from the locally stored user; each confirmed edit calls fillData again
        // after the store has been updated.
        fillData();
    }

    /**
     * Redraws the profile rows from the stored UserBean. When the user is logged out or missing,
     * the rows keep their previous text; the push ID row is hidden in both cases.
     */
    private void fillData() {
        UserBean userBean = this.userModel.getUser();
        if (this.userModel.isLogin() && userBean != null) {
            // 头像
            String avatarUrl = userBean.getAvatar();
            GlideApp.with(context())
                    .load(avatarUrl)
                    .apply(RequestOptions.bitmapTransform(new MdfCircleTransformation())
                            .placeholder(R.drawable.app__launcher))
                    .into(dataBinding.ivFigure);

            // 昵称
            dataBinding.tvNickname.setText(userBean.getNickname());

            // 性别 1=男 2=女
            if (userBean.genderOfFemale()) {
                // Any user not reported as female, including one with no gender set, is shown as
                // male.
                dataBinding.tvGender.setText(getResources().getString(R.string.cn_female));
            } else {
                dataBinding.tvGender.setText(getResources().getString(R.string.cn_male));
            }

            // 邀请码
            dataBinding.tvInvitecode.setText(userBean.getInvitecode());

            // 签名
            if (!TextUtils.isEmpty(userBean.getSign())) {
                dataBinding.tvSign.setText(userBean.getSign());
            } else {
                // An empty or null signature falls back to the default text, so the row is never
                // blank.
                dataBinding.tvSign.setText(getResources().getString(R.string.user_sign_default));
            }

            // 擅长学科
            updateViewForTags();
        }

        // 推送ID
        dataBinding.layoutPushid.setVisibility(View.GONE);
        dataBinding.layoutPushid.setVisibility(View.GONE);
    }

    private void onClickView(View view) {
        // A null view gives id -1, which matches none of the bound rows, so the click does
        // nothing.
        int vid = (view != null) ? view.getId() : -1;
        if (this.dataBinding.layoutFigure.getId() == vid) { // 头像
            // A gallery pick (only its first image is used) or a camera capture feeds the crop
            // step in onPickImageForFigureResult.
            new PublishPicker()
                    .pickImageStatic()
                    .setPickImageCallback(new PublishPicker.PickImageCallback() {
                        @Override
                        public void onPickImages(List<String> paths) {
                            if (paths != null && !paths.isEmpty()) {
                                onPickImageForFigureResult(paths.get(0));
                            }
                        }

                        @Override
                        public void onCaptureImage(String path) {
                            onPickImageForFigureResult(path);
                        }
                    })
                    .startImagePicker(this, 1);

        } else if (this.dataBinding.layoutNickname.getId() == vid) { // 昵称

            // The dialog is prefilled with the current nickname, with the cursor placed at its
            // end.
            UcenterEditNicknameDialog dialog = new UcenterEditNicknameDialog(context());
            final EditText editor_nickname = dialog.findViewById(R.id.editor_nickname);
            if (editor_nickname == null) {
                return;
            }

            // The field is cleared first, so a missing user leaves it empty instead of holding
            // whatever the layout had.
            editor_nickname.setText("");
            UserBean userBean = UserEntityModel.with(context()).getUser();
            if (userBean != null) {
                editor_nickname.setText(userBean.getNickname());
                try {
                    String body = editor_nickname.getText().toString();
                    if (!TextUtils.isEmpty(body)) {
                        editor_nickname.setSelection(body.length());
                    }
                } catch (Exception e) {
                }
            }

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            dialog.setOkButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (editor_nickname != null) {
                            // The value is trimmed, so input of only spaces becomes empty; it then
                            // shows a prompt and sends nothing.
                            String body = editor_nickname.getText().toString().trim();
                            if (TextUtils.isEmpty(body)) {
                                toastForLong("请输入昵称");
                                return;
                            }

                            // Sent under the key "name"; updateUserPropertyForType matches this
                            // same key when the server confirms.
                            performRequestEditField("name", body);
                        }
                    } catch (Exception exception) {
                    }
                }
            }).show();

        } else if (this.dataBinding.layoutGender.getId() == vid) { // 性别

            // Bottom sheet for gender: -1/-2 are the match-parent width and wrap-content height
            // values, and the window is slightly dimmed behind it.
            NtDialog dialog = NtDialog.Builder.from(context())
                    .setContentView(R.layout.dialog_ucenter_edit_gender)
                    .setLayoutParams(-1, -2)
                    .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                    .setDimAmount(0.3f)
                    .setWindowAnimations(R.style.BottomInAndOutStyle)
                    .create();
            // The binding is built on the dialog's container view; if binding fails, the dialog is
            // never shown.
            DialogUcenterEditGenderBinding itemBinding = DataBindingUtil.bind(dialog.findViewById(R.id.layout_dialog_container));
            if (itemBinding == null) {
                return;
            }
            itemBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            itemBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!isFinishing()) {
                            // Wheel index 1 (the second entry, female) maps to "2" and any other
                            // index to "1", matching the 1=male, 2=female codes. The dialog closes
                            // before the request starts.
                            String gender = (1 == itemBinding.layoutWheel.getCurrentItem()) ? "2" : "1";
                            dialog.dismiss();
                            performRequestEditField("gender", gender);
                        }
                    } catch (Exception exception) {
                    }
                }
            });

            itemBinding.layoutWheel.setCyclic(false);
            // The entry order must match the index mapping in the confirm handler: 0 is male, 1 is
            // female.
            List<String> genders = new ArrayList<>();
            genders.add(getResources().getString(R.string.cn_male));
            genders.add(getResources().getString(R.string.cn_female));
            itemBinding.layoutWheel.setAdapter(new ArrayWheelAdapter<>(genders));
            // Female is preselected only when the stored gender is exactly "2"; otherwise the
            // wheel starts on male.
            int selectedGender = 0;
            UserBean ub = UserEntityModel.with(context()).getUser();
            if (ub != null && "2".equals(ub.getGender())) {
                selectedGender = 1;
            }
            itemBinding.layoutWheel.setCurrentItem(selectedGender);
            dialog.show();

        } else if (this.dataBinding.layoutAdept.getId() == vid) { // 擅长
            // Opens the subject picker, passing its title in the arguments under "title".
            StudyGradeSubjectSelect2DialogFragment fragment = new StudyGradeSubjectSelect2DialogFragment();
            Bundle args = new Bundle();
            args.putString("title", "我擅长");
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(), "StudyGradeSubjectSelect2DialogFragment");

        } else if (this.dataBinding.layoutInvitecode.getId() == vid) { // 邀请码

            // Copies what the row currently shows, not the stored value. Empty text copies nothing
            // and shows no toast.
            String val = null;
            if (this.dataBinding.tvInvitecode.getText() != null) {
                val = this.dataBinding.tvInvitecode.getText().toString();
            }
            if (!TextUtils.isEmpty(val)) {
                DakUtil.copyToClipboard(context(), val);
                toast("邀请码已复制");
            }

        } else if (this.dataBinding.layoutSign.getId() == vid) { // 签名

            // Same prefill and cursor-at-end setup as the nickname dialog, using the current
            // signature.
            UcenterEditSignDialog dialog = new UcenterEditSignDialog(context());
            final EditText editor_sign = dialog.findViewById(R.id.editor_sign);
            if (editor_sign == null) {
                return;
            }

            editor_sign.setText("");
            UserBean userBean = UserEntityModel.with(context()).getUser();
            if (userBean != null) {
                editor_sign.setText(userBean.getSign());
                try {
                    String body = editor_sign.getText().toString();
                    if (!TextUtils.isEmpty(body)) {
                        editor_sign.setSelection(body.length());
                    }
                } catch (Exception e) {
                }
            }

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            dialog.setOkButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (editor_sign != null) {
                            // Unlike the nickname, the signature is neither trimmed nor checked,
                            // so an empty signature can be sent to clear it.
                            String body = editor_sign.getText().toString();
                            performRequestEditField("sign", body);
                        }
                    } catch (Exception exception) {
                    }
                }
            }).show();
        }
    }

    /**
     * Copies the displayed push ID to the clipboard, with the same empty-text rule as the invite
     * code.
     */
    private void onClickPushid(View view) {
        String val = null;
        if (this.dataBinding.tvPushid.getText() != null) {
            val = this.dataBinding.tvPushid.getText().toString();
        }
        if (!TextUtils.isEmpty(val)) {
            DakUtil.copyToClipboard(context(), val);
            toast("推送ID已复制");
        }
    }

    /**
     * Posts one profile field as a key/value pair. The loading dialog shown here is hidden in
     * handleResponseEditGender, which handles the reply for every key passed in. An empty key
     * returns before any dialog or request.
     */
    private void performRequestEditField(String filedKey, String filedValue) {
        if (TextUtils.isEmpty(filedKey)) {
            return;
        }

        showLoadingDialog(null);
        UpdateUserProfileRequest request = new UpdateUserProfileRequest();
        request.setData(filedKey, filedValue);
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse response) {
                        handleResponseEditGender(filedKey, filedValue, response);
                    }
                });
    }

    private void handleResponseEditGender(String fieldKey,
                                          String fieldValue,
                                          JsonResponse response) {
        // The dialog is hidden first in every outcome. Success writes the value locally; failure
        // shows the server message, or the generic network error when that message is empty; a
        // null response counts as a network error.
        hideLoadingDialog();
        if (response != null) {
            if (response.isSuccess()) { // 成功
                updateUserPropertyForType(fieldKey, fieldValue);
            } else { // 失败
                String message = response.getMsg();
                message = TextUtils.isEmpty(message) ? getString(R.string.net_error) : message;
                toastForLong(message);
            }
        } else {
            toastForLong(getString(R.string.net_error));
        }
    }

    /**
     * Writes a confirmed value into the stored user and redraws. "name" and "gender" ignore empty
     * values, while "cover" and "sign" accept them; unknown keys and a missing user change
     * nothing. The keys must equal those sent by the request methods, plus "cover" from the avatar
     * refetch.
     */
    private void updateUserPropertyForType(String fieldKey, String fieldValue) {
        UserBean userBean = UserEntityModel.with(context()).getUser();
        if (userBean != null) {
            if ("cover".equals(fieldKey)) { // 头像
                userBean.setAvatar(fieldValue);
                UserEntityModel.with(context()).update(userBean);
                fillData();
            } else if ("name".equals(fieldKey)) { // 昵称
                if (!TextUtils.isEmpty(fieldValue)) {
                    userBean.setNickname(fieldValue);
                    UserEntityModel.with(context()).update(userBean);
                    fillData();
                }
            } else if ("gender".equals(fieldKey)) { // 性别
                if (!TextUtils.isEmpty(fieldValue)) {
                    userBean.setGender(fieldValue);
                    UserEntityModel.with(context()).update(userBean);
                    fillData();
                }
            } else if ("sign".equals(fieldKey)) { // 签名
                userBean.setSign(fieldValue);
                UserEntityModel.with(context()).update(userBean);
                fillData();
            }
        }
    }

    /**
     * Takes the path from the picker or the camera; an empty path stops here. The cropper's result
     * comes back to onActivityResult under request code 203.
     */
    private void onPickImageForFigureResult(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        CropImage.ActivityBuilder builder = CropImage.activity(Uri.fromFile(new File(path)));
        // Square rectangular crop with guidelines and multi-touch turned off, scaled to the
        // requested 300x300.
        builder.setMultiTouchEnabled(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setRequestedSize(IMAGE_PICK_REQ_WIDTH, IMAGE_PICK_REQ_HEIGHT)
                .setAspectRatio(IMAGE_PICK_RATIO_X, IMAGE_PICK_RATIO_Y);
        builder.startForResult(this, 203);
    }

    /**
     * Reads the cropped file into bytes and Base64-encodes them with Base64.DEFAULT, which breaks
     * the output into lines. The file is deleted after reading whether or not encoding worked; a
     * read failure is logged and nothing is uploaded.
     */
    private void handleImageCropResult(Uri resultUri) {
        String base64Data = null;
        try {
            File cropedFile = new File(BitmapUtil.getPathFromUri(this, resultUri));
            byte[] bytes = IOUtil.readBytesFromFile(cropedFile);
            if (bytes != null) {
                try {
                    byte[] data = Base64.encode(bytes, Base64.DEFAULT);
                    if (data != null) {
                        base64Data = new String(data);
                    }
                } catch (Exception exception) {
                }
            }
            cropedFile.delete();
        } catch (Exception ex) {
            LogUtil.x(ex);
        }

        // Only a non-empty encoding reaches the upload, so a failed read never opens the loading
        // dialog.
        if (!TextUtils.isEmpty(base64Data)) {
            performRequestEditCoverData(base64Data);
        }
    }

    /**
     * Uploads the encoded image under "coverdata". On success, handleResponseEditCoverData
     * refetches the profile and takes the new avatar URL from it.
     */
    private void performRequestEditCoverData(String coverData) {
        showLoadingDialog(null);
        UpdateUserProfileRequest request = new UpdateUserProfileRequest();
        request.setData("coverdata", coverData);
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse response) {
                        handleResponseEditCoverData(response);
                    }
                });
    }

    /**
     * On success the loading dialog stays open, because performRequestUserProfile continues the
     * chain and handleResponseUserProfile hides it; the failure paths hide it here.
     */
    private void handleResponseEditCoverData(JsonResponse response) {
        if (response != null) {
            if (response.isSuccess()) { // 成功
                performRequestUserProfile();
            } else { // 失败
                hideLoadingDialog();
                String message = response.getMsg();
                message = TextUtils.isEmpty(message) ? getString(R.string.net_error) : message;
                toastForLong(message);
            }
        } else {
            hideLoadingDialog();
            toastForLong(getString(R.string.net_error));
        }
    }

    private void performRequestUserProfile() {
        UserProfileRequest request = new UserProfileRequest();
        // Requests the profile of the uid stored in Prefs.
        request.setOuid(Prefs.with(context()).getUid());
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<UserDataResponse>() {
                    @Override
                    public void onComplete(UserDataResponse response) {
                        handleResponseUserProfile(response);
                    }
                });
    }

    /**
     * Hides the dialog opened by the upload. Only the avatar is taken from the refetched user,
     * stored under "cover" and redrawn; a failed refetch keeps the old avatar and shows no
     * message.
     */
    private void handleResponseUserProfile(UserDataResponse response) {
        hideLoadingDialog();
        if (response != null && response.isSuccess()) {
            if (response.getUser() != null) {
                updateUserPropertyForType("cover", response.getUser().getAvatar());
            }
        }
    }

    /**
     * Shows the tag list of the stored user, or hides it when there are no tags; a missing user
     * leaves the list as it is.
     */
    private void updateViewForTags() {
        UserBean userBean = this.userModel.getUser();
        if (userBean == null) {
            return;
        }

        List<UserBean.UTags> tags = userBean.getTags();
        if (tags != null && !tags.isEmpty()) {
            this.dataBinding.recyclerViewAdept.setVisibility(View.VISIBLE);

            // The layout manager is created once and kept on later redraws; it is horizontal, and
            // stackFromEnd lays the items out from the end edge.
            if (dataBinding.recyclerViewAdept.getLayoutManager() == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context(),
                        LinearLayoutManager.HORIZONTAL, false);
                layoutManager.setStackFromEnd(true);
                this.dataBinding.recyclerViewAdept.setLayoutManager(layoutManager);
            }

            // A new adapter over the current tag list is set on each redraw.
            UserInfoAdeptTagListAdapter adapter = new UserInfoAdeptTagListAdapter(context(), tags);
            this.dataBinding.recyclerViewAdept.setAdapter(adapter);

        } else {
            this.dataBinding.recyclerViewAdept.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStudyGradeSubjectSelected(List<StudyCategoryBean> list) {
        if (isFinishing()) {
            return;
        }

        List<String> selected = new ListDataMapper.Builder().create(new ListDataMapper<StudyCategoryBean, String>() {
            @Override
            public String convert(@NonNull StudyCategoryBean tag) {
                return tag.getId();
            }
        }).map(list);

        updateTagsHelper.doRequestUpdateTags(selected);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 203, the crop request from onPickImageForFigureResult, is handled. A cancelled
        // crop, a crop error, null data or a null URI ends here with no message.
        if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    if (result != null) {
                        Exception err = result.getError();
                        if (err == null) {
                            Uri resultUri = result.getUri();
                            if (resultUri != null) {
                                handleImageCropResult(resultUri);
                            }
                        }
                    }
                } catch (Exception exception) {
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //////////////////////////////////////// helper /////////////////////////////////////////
    class UpdateTagsHelper {

        /**
         * Shows the loading dialog and posts the tag ids under the key "tags", one value per id; a
         * null list posts the key with no values. The dialog stays open through the profile
         * refetch that follows.
         */
        private void doRequestUpdateTags(List<String> tags) {
            showLoadingDialog(null);

            UpdateUserProfile2Request request = new UpdateUserProfile2Request();
            request.getData().setKey("tags");
            if (tags != null) {
                for (String tag : tags) {
                    request.getData().addValue(tag);
                }
            }

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseUpdateTags(response);
                        }
                    });
        }

        /**
         * Success moves on to the refetch with the dialog still open; failure hides it and shows
         * the server message or the network error.
         */
        private void onResponseUpdateTags(JsonResponse response) {
            if (response != null) {
                if (response.isSuccess()) { // 成功
                    doRequestUserProfileForTags();
                } else { // 失败
                    hideLoadingDialog();
                    String message = response.getMsg();
                    message = TextUtils.isEmpty(message) ? getString(R.string.net_error) : message;
                    toastForLong(message);
                }
            } else {
                hideLoadingDialog();
                toastForLong(getString(R.string.net_error));
            }
        }

        private void doRequestUserProfileForTags() {
            UserProfileRequest request = new UserProfileRequest();
            // Refetches the profile of the stored uid to pick up the tags the server saved.
            request.setOuid(Prefs.with(context()).getUid());
            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(request, new RetrofitService.DataCallback<UserDataResponse>() {
                        @Override
                        public void onComplete(UserDataResponse response) {
                            onResponseUserProfileForTags(response);
                        }
                    });
        }

        /**
         * Replaces the whole stored user with the server's copy, so every field, not only the
         * tags, takes the server's values; only the tag list is redrawn here.
         */
        private void onResponseUserProfileForTags(UserDataResponse response) {
            hideLoadingDialog();
            if (response != null && response.isSuccess()) {
                if (response.getUser() != null) {
                    userModel.update(response.getUser());
                    updateViewForTags(); // update user center view
                }
            }
        }
    }

}
