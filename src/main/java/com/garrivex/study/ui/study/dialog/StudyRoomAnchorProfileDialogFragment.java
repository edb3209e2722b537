/*
 * Shows a bottom-sheet profile for the user whose id arrives as the "id" argument. It starts in a
 * loading state, requests the profile through RetrofitService bound to the fragment's lifecycle,
 * and switches to content or empty from the response. For a user other than the signed-in one it
 * then asks UserAttentionModel for the follow state and shows a follow button. Clicking that
 * button follows or unfollows, and strIsUserAttention records the result.
 */
package com.garrivex.study.ui.study.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentStudyRoomAnchorProfileBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.UserProfileRequest;
import com.garrivex.study.model.api.resp.UserDataResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.viewmodel.UserAttentionModel;

import dev.droidx.kit.bundle.callback.IStandardDataCallback;
import dev.droidx.kit.bundle.callback.IStandardDataCallback2;
import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.view.ViewStateAttacher;

public class StudyRoomAnchorProfileDialogFragment extends BaseDialogFragment {

    public final static String TAG = "StudyRoomAnchorProfileDialogFragment";

    BottomSheetBehavior bottomSheetBehavior;
    DialogFragmentStudyRoomAnchorProfileBinding dataBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_room_anchor_profile;
    }


    /**
     * Taken from the "id" argument and sent in the request even when it is null.
     */
    String extraUid;
    /**
     * Set only after a successful load; follow clicks are ignored until then.
     */
    UserBean targetUserInfo;

    /**
     * Swaps the visible layout among content, loading and empty.
     */
    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    /**
     * "1" means the signed-in user follows this profile; null means not, or not yet known.
     */
    String strIsUserAttention  = null;
    final UserAttentionModel userAttentionModel = new UserAttentionModel();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            extraUid = bundle.getString("id");
        }

        // With no binding the method returns before any request is made.
        dataBinding = DataBindingUtil.bind(view);
        if (null == dataBinding) {
            return;
        }

        bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState || BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        dataBinding.layoutDialogContainer.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.layoutDialogContent.setOnClickListener(v -> { });

        // The three layouts are registered first so the switch to loading, and the later switches
        // in onResponseUserInfo, have targets.
        viewStateAttacher.attachToState(ViewStateAttacher.VIEW_STATE_CONTENT, dataBinding.layoutStateContent)
                .attachToState(ViewStateAttacher.VIEW_STATE_LOADING, dataBinding.layoutStateLoading)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, dataBinding.layoutStateEmpty)
                .changeStateToLoading();

        getUserInfo();
    }


    /**
     * Counts go through PostMetaFormat.formatPvCount, and an empty signature falls back to the
     * default string.
     */
    private void fillUserInfo(@NonNull UserBean u) {
        targetUserInfo = u;

        PostMetaFormat postMetaFormat = new PostMetaFormat();
        
        GlideApp.with(context()).load(u.getAvatar()).placeholder(R.drawable.app__launcher).into(dataBinding.ivFigure);
        dataBinding.tvFilterTitle.setText(u.getNickname());

        dataBinding.tvCountFollow.setText(postMetaFormat.formatPvCount(u.getAttentioncount()));
        dataBinding.tvCountFans.setText(postMetaFormat.formatPvCount(u.getFanscount()));
        dataBinding.tvCountCredits.setText(postMetaFormat.formatPvCount(u.getCredits()));

        if (!TextUtils.isEmpty(u.getSign())) {
            dataBinding.tvUserSignature.setText(u.getSign());
        } else {
            dataBinding.tvUserSignature.setText(getResources().getString(R.string.user_sign_default));
        }

        // The button stays hidden until the follow state arrives, so it never appears on the
        // user's own profile or when that lookup fails.
        dataBinding.tvOptAttention.setVisibility(View.GONE);

        dataBinding.tvOptAttention.setOnClickListener(v -> onClickOptAttention());

        // The follow lookup is skipped when the profile belongs to the signed-in user.
        if (!TextUtils.equals(u.getUid(), Prefs.with(context()).getUid())) {
            userAttentionModel.doRequestIsAttention(getActivity(), u.getUid(), new IStandardDataCallback<Boolean>() {
                @Override
                public void onComplete(Boolean aBoolean) {
                    // true maps to "1" and false to null, the two values the rest of the class
                    // checks.
                    strIsUserAttention = (aBoolean ? "1" : null);
                    updateViewStateForOptAttention();
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        }
    }

    /**
     * Makes the button visible; its selected flag is false while following and true otherwise,
     * with matching text.
     */
    private void updateViewStateForOptAttention() {
        dataBinding.tvOptAttention.setVisibility(View.VISIBLE);

        if ("1".equals(strIsUserAttention)) {
            dataBinding.tvOptAttention.setSelected(false);
            dataBinding.tvOptAttention.setText(getResources().getString(R.string.opt_attention_yet));
        } else {
            dataBinding.tvOptAttention.setSelected(true);
            dataBinding.tvOptAttention.setText(getResources().getString(R.string.opt_attention));
        }
    }

    /**
     * Only completion is handled; a null response reaches onResponseUserInfo, which treats it as a
     * network error.
     */
    private void getUserInfo() {
        UserProfileRequest req = new UserProfileRequest();
        req.setOuid(extraUid);

        RetrofitService.with(getContext())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<UserDataResponse>() {
                    @Override
                    public void onComplete(UserDataResponse resp) {
                        onResponseUserInfo(resp);
                    }
                });
    }

    /**
     * Content is shown only for a successful response that carries a user; otherwise the empty
     * state shows with the server message, or the network error text when none is given.
     */
    private void onResponseUserInfo(UserDataResponse resp) {
        if (resp != null) {
            if (resp.isSuccess() && resp.getUser() != null) {
                viewStateAttacher.changeStateToContent();
                fillUserInfo(resp.getUser());
            } else {
                viewStateAttacher.changeStateToEmpty();
                String errMsg = resp.getMsg();
                toast(TextUtils.isEmpty(errMsg) ? getString(R.string.net_error) : errMsg);
            }
        } else {
            viewStateAttacher.changeStateToEmpty();
            toast(getString(R.string.net_error));
        }
    }

    /**
     * Opens login for signed-out users; otherwise the follow state changes only after the server
     * confirms, and on error the message is toasted and the state stays as it was.
     */
    private void onClickOptAttention() {
        boolean isLogin = Prefs.with(context()).isUserLogin();
        if (!isLogin) {
            UcenterLoginActivity.startLogin(getActivity());
            return;
        }

        if (targetUserInfo == null) {
            return;
        }

        if ("1".equals(strIsUserAttention)) {
            userAttentionModel.doRequestCancelAttention(getActivity(), targetUserInfo.getUid(), new IStandardDataCallback2() {
                @Override
                public void onError(int code, String msg) {
                    DakUtil.toast(context(), msg);
                }

                @Override
                public void onComplete() {
                    strIsUserAttention = null;
                    updateViewStateForOptAttention();
                }
            });
        } else {
            userAttentionModel.doRequestAttention(getActivity(), targetUserInfo.getUid(), new IStandardDataCallback2() {
                @Override
                public void onError(int code, String msg) {
                    DakUtil.toast(context(), msg);
                }

                @Override
                public void onComplete() {
                    strIsUserAttention = "1";
                    updateViewStateForOptAttention();
                }
            });
        }
    }

    /**
     * Adds the same 0.3 background dimming as the other study-room dialog.
     */
    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3F;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
}
