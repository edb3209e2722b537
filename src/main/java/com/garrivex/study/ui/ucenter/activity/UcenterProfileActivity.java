/*
 * Shows a user's profile header (avatar, follow, fan and credit counts, signature) and a three-tab
 * pager of Q&A, material and post fragments. The user comes from the "user" parcelable extra, from
 * the stored logged-in user, or from a fetch by the "id" extra that builds the screen only when it
 * returns. The shared fields extraUser and strIsUserAttention drive the header:
 * updateViewStateForHeaderOpts shows an edit button when the shown uid equals the stored uid and a
 * follow toggle otherwise, and it is rerun after each follow, unfollow or follow-status reply.
 * Network calls go through RetrofitService bound to the activity lifecycle.
 */
package com.garrivex.study.ui.ucenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityUcenterProfileBinding;
import com.garrivex.study.databinding.LayoutInflateUcenterProfileBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.AttentionUserRequest;
import com.garrivex.study.model.api.req.CancelAttentionUserRequest;
import com.garrivex.study.model.api.req.IsUserAttentionRequest;
import com.garrivex.study.model.api.req.UserProfileRequest;
import com.garrivex.study.model.api.resp.IsUserAttentionResponse;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.api.resp.UserDataResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.helper.PushActivityAgent;
import com.garrivex.study.ui.ucenter.fragment.UcenterProfileMaterialFragment;
import com.garrivex.study.ui.ucenter.fragment.UcenterProfilePostFragment;
import com.garrivex.study.ui.ucenter.fragment.UcenterProfileQnaFragment;

import dev.droidx.app.module.glide.MdfCircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class UcenterProfileActivity extends BaseActivity {

    /**
     * Key for the parcelable UserBean read in onCreate; the other way in, a uid string, uses the
     * separate "id" extra.
     */
    public static final String EXTRA_KEY_USER = "user";

    /**
     * A null context returns without doing anything. A null user starts the screen without the
     * extra, which then shows the logged-in user's own profile, or finishes at once if nobody is
     * logged in.
     */
    public static void startProfile(Context context, UserBean user) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, UcenterProfileActivity.class);
        if (user != null) {
            intent.putExtra(EXTRA_KEY_USER, user);
        }
        context.startActivity(intent);
    }

    ActivityUcenterProfileBinding dataBinding;
    LayoutInflateUcenterProfileBinding profileDataBinding;

    /**
     * Read from the "id" extra; it is used only when no user extra is present, as the uid to
     * fetch.
     */
    String strExtraUid;
    /**
     * Null on the own-profile path; on the id path it stays null until onResponseUserInfo fills it
     * from the server.
     */
    UserBean extraUser;
    /**
     * Set true in initUserProfileLayout when the viewer is logged in and the shown uid equals the
     * stored uid.
     */
    boolean isRoleOfMe;

    /**
     * Filled in initViewPager in the same order as postFragmentList, so a tab position indexes
     * both lists.
     */
    List<String> fragmentTitleList = new ArrayList<>();
    List<BaseFragment> postFragmentList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_ucenter_profile);
        profileDataBinding = dataBinding.layoutInflateProfile;

        Intent intent = getIntent();
        if (intent != null) {
            extraUser = intent.getParcelableExtra(EXTRA_KEY_USER);
            strExtraUid = intent.getStringExtra("id");
        }

        // With no user extra, no id and no login there is no profile to show; the return keeps the
        // later view wiring from running on a finishing activity.
        if (extraUser == null &&
                TextUtils.isEmpty(strExtraUid) &&
                !Prefs.with(context()).isUserLogin()) {
            finish();
            return;
        }

        isRoleOfMe = false;

        // Created here, before any initViewPager call, so the call made later from the id-path
        // response finds the list ready.
        postFragmentList = new ArrayList<>();


        // There are three start paths: a passed user, the logged-in user's own profile (extraUser
        // stays null), or loading by the "id" extra. The "id" extra is used whenever no user
        // extra is given.
        if (extraUser != null) {
            initToolbar();
            initUserProfileLayout();
            initViewPager();
        } else if (TextUtils.isEmpty(strExtraUid) && Prefs.with(context()).isUserLogin()) {
            initToolbar();
            initUserProfileLayout();
            initViewPager();
        } else {
            // On this path the toolbar, header and pager stay unset until the user fetch returns;
            // if it fails or carries no user, none of them run.
            initUserProfileLayoutWithUid();
        }


        // The option bar is hidden, though its delete handler is still attached.
        dataBinding.layoutOptbar.setVisibility(View.GONE);
        dataBinding.tvOptionDel.setOnClickListener(v -> {
            onClickOptionDel();
        });

        profileDataBinding.ivFigure.setOnClickListener(v -> onClickUserFigure());
    }

    /**
     * Formats the follow, fan and credit counts in the header and again when the fetched profile
     * refreshes them.
     */
    PostMetaFormat postMetaFormat = new PostMetaFormat();

    /**
     * The custom toolbarTitle view carries the name, so the action bar title is blanked and its
     * home button turned off; toolbarBack finishes instead.
     */
    private void initToolbar() {
        setSupportActionBar(dataBinding.toolbarRefer);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        if (extraUser != null && !TextUtils.isEmpty(extraUser.getNickname())) {
            dataBinding.toolbarTitle.setText(extraUser.getNickname());
        } else {
            dataBinding.toolbarTitle.setText("主页");
        }

        dataBinding.toolbarBack.setOnClickListener(v -> finish());
    }

    /**
     * Only "1" shows the followed state; null at first, "" after an unfollow, otherwise the
     * server's isattention value.
     */
    String strIsUserAttention = null;

    private void initUserProfileLayoutWithUid() {
        doRequestUserInfo();
    }

    /**
     * Counts and signature first come from the bean at hand and are then refreshed by
     * performRequestUserInfo for the same uid.
     */
    private void initUserProfileLayout() {
        UserBean user = extraUser == null ? UserEntityModel.with(context()).getUser() : extraUser;
        if (user == null) {
            return;
        }

        GlideApp.with(context())
                .load(user.getAvatar())
                .apply(RequestOptions.bitmapTransform(new MdfCircleTransformation()))
                .placeholder(R.drawable.app__launcher)
                .into(profileDataBinding.ivFigure);

        // 关注

        profileDataBinding.tvCountFollow.setText(postMetaFormat.formatPvCount(user.getAttentioncount()));
        profileDataBinding.tvCountFans.setText(postMetaFormat.formatPvCount(user.getFanscount()));
        profileDataBinding.tvCountCredits.setText(postMetaFormat.formatPvCount(user.getCredits()));

        if (!TextUtils.isEmpty(user.getSign())) {
            profileDataBinding.tvUserSignature.setText(user.getSign());
        } else {
            profileDataBinding.tvUserSignature.setText(getResources().getString(R.string.user_sign_default));
        }

        profileDataBinding.layoutCountFollow.setOnClickListener(v -> onClickStartAttentionActivity());
        profileDataBinding.layoutCountFans.setOnClickListener(v -> onClickStartFansActivity());

        updateViewStateForHeaderOpts();

        Prefs prefs = Prefs.with(context());
        // Both login checks read Prefs, so an anonymous viewer is never marked as owner and never
        // triggers the follow-status request.
        if (prefs.isUserLogin() && TextUtils.equals(user.getUid(), prefs.getUid())) {
            isRoleOfMe = true;
        }

        // performRequestIsAttention also returns when extraUser is null, so the own-profile path
        // never asks for follow status.
        if (prefs.isUserLogin() && !TextUtils.equals(user.getUid(), prefs.getUid())) {
            // 请求是否关注
            performRequestIsAttention();
        }

        performRequestUserInfo(user.getUid());
    }

    /**
     * Both lists are cleared first so that repeated calls do not add duplicate tabs.
     */
    private void initViewPager() {
        postFragmentList.clear();

        // On the own-profile path extraUser is null, so each fragment gets an empty bundle with no
        // "item".
        UserBean user = extraUser;

        UcenterProfileQnaFragment qnaFragment = new UcenterProfileQnaFragment();
        qnaFragment.setFragmentTitle("问答");
        Bundle bundle01 = new Bundle();
        if (user != null) {
            bundle01.putParcelable("item", user);
        }
        qnaFragment.setArguments(bundle01);
        postFragmentList.add(qnaFragment);

        UcenterProfileMaterialFragment materialFragment = new UcenterProfileMaterialFragment();
        materialFragment.setFragmentTitle("资料");
        Bundle bundle02 = new Bundle();
        if (user != null) {
            bundle02.putParcelable("item", user);
        }
        materialFragment.setArguments(bundle02);
        postFragmentList.add(materialFragment);

        UcenterProfilePostFragment postFragment = new UcenterProfilePostFragment();
        postFragment.setFragmentTitle("帖子");
        Bundle bundle03 = new Bundle();
        if (user != null) {
            bundle03.putParcelable("item", user);
        }
        postFragment.setArguments(bundle03);
        postFragmentList.add(postFragment);


        fragmentTitleList.clear();
        for (BaseFragment f : postFragmentList) {
            fragmentTitleList.add(f.getFragmentTitle());
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the others stop at started.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return postFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return postFragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Positions outside the title list yield an empty title instead of an index
                // exception.
                if (position >= 0 && position < fragmentTitleList.size()) {
                    return fragmentTitleList.get(position);
                }
                return "";
            }

        };
        dataBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager builds one tab per page and takes each label from getPageTitle.
        dataBinding.layoutTabs.setupWithViewPager(dataBinding.viewPager);

        // The listener is attached after setCurrentItem(0), so the first page is reported by this
        // direct call instead.
        onViewPageSelected(0);
        dataBinding.viewPager.setCurrentItem(0);
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                onViewPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


    }

    /**
     * Decides edit versus follow by comparing the shown uid with the uid in Prefs, the same user
     * choice as initUserProfileLayout. For example, strIsUserAttention "1" gives a selected button
     * with opt_attention_yet text, while null or "" gives opt_attention.
     */
    private void updateViewStateForHeaderOpts() {
        UserBean user = extraUser == null ? UserEntityModel.with(context()).getUser() : extraUser;
        if (user == null) {
            return;
        }

        Prefs prefs = Prefs.with(context());

        if (TextUtils.equals(user.getUid(), prefs.getUid())) {
            profileDataBinding.tvEditUserInfo.setVisibility(View.VISIBLE);
            profileDataBinding.tvOptAttention.setVisibility(View.GONE);
            profileDataBinding.tvEditUserInfo.setOnClickListener(v -> onClickEditUserInfo());
        } else {
            profileDataBinding.tvEditUserInfo.setVisibility(View.GONE);
            profileDataBinding.tvOptAttention.setVisibility(View.VISIBLE);

            if ("1".equals(strIsUserAttention)) {
                profileDataBinding.tvOptAttention.setSelected(true);
                profileDataBinding.tvOptAttention.setText(getResources().getString(R.string.opt_attention_yet));
            } else {
                profileDataBinding.tvOptAttention.setSelected(false);
                profileDataBinding.tvOptAttention.setText(getResources().getString(R.string.opt_attention));
            }

            // The click listener is set again on every refresh; it reads strIsUserAttention at
            // click time, not at set time.
            profileDataBinding.tvOptAttention.setOnClickListener(v -> onClickOptAttention());
        }


    }


    private void onViewPageSelected(int position) {

    }

    /**
     * Needs extraUser for the target uid; the loading dialog shown here is hidden in
     * handleResponseAttention.
     */
    private void performRequestAttention() {
        if (extraUser == null) {
            return;
        }

        showLoadingDialog(null);

        AttentionUserRequest request = new AttentionUserRequest();
        request.setOuid(extraUser.getUid());

        RetrofitService.with(context())
                .bindLifecycle(this.getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse data) {
                        handleResponseAttention(data);
                    }
                });
    }

    private void handleResponseAttention(JsonResponse data) {
        hideLoadingDialog();
        if (data != null) {
            if (data.isSuccess()) {
                // On success the state is set locally to "1" instead of asking the server again,
                // then the button is redrawn.
                strIsUserAttention = "1";
                updateViewStateForHeaderOpts();
            } else {
                String msg = data.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    private void performRequestCancelAttention() {
        if (extraUser == null) {
            return;
        }
        showLoadingDialog(null);

        CancelAttentionUserRequest request = new CancelAttentionUserRequest();
        request.setOuid(extraUser.getUid());

        RetrofitService.with(context())
                .bindLifecycle(this.getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse data) {
                        handleResponseCancelAttention(data);
                    }
                });
    }

    private void handleResponseCancelAttention(JsonResponse data) {
        hideLoadingDialog();
        if (data != null) {
            if (data.isSuccess()) {
                // Any value other than "1" shows the not-followed state, so "" is enough here.
                strIsUserAttention = "";
                updateViewStateForHeaderOpts();
            } else {
                String msg = data.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    private void performRequestIsAttention() {
        if (extraUser == null) {
            return;
        }

        IsUserAttentionRequest request = new IsUserAttentionRequest();
        request.setOuid(extraUser.getUid());

        RetrofitService.with(context())
                .bindLifecycle(this.getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<IsUserAttentionResponse>() {
                    @Override
                    public void onComplete(IsUserAttentionResponse data) {
                        handleResponseIsAttention(data);
                    }
                });
    }

    /**
     * A failed or null reply is ignored with no toast, leaving the button in its previous state.
     */
    private void handleResponseIsAttention(IsUserAttentionResponse data) {
        if (data != null && data.isSuccess()) {
            strIsUserAttention = data.getIsattention();
            updateViewStateForHeaderOpts();
        }
    }

    private void onClickOptionDel() {
    }

    /**
     * Refreshes only the counts and signature; avatar, toolbar and tabs keep what
     * initUserProfileLayout set.
     */
    private void performRequestUserInfo(String uid) {
        UserProfileRequest req = new UserProfileRequest();
        req.setOuid(uid);

        RetrofitService.with(this)
                .bindLifecycle(this.getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<UserDataResponse>() {
                    @Override
                    public void onComplete(UserDataResponse data) {
                        handleResponseUserInfo(data);
                    }
                });
    }

    private void handleResponseUserInfo(UserDataResponse data) {
        if (data != null && data.isSuccess()) {
            if (data.getUser() != null) {
                // Returns before touching views if the header binding is absent.
                if (profileDataBinding == null) return;
                UserBean user = data.getUser();
                profileDataBinding.tvCountFollow.setText(postMetaFormat.formatPvCount(user.getAttentioncount()));
                profileDataBinding.tvCountFans.setText(postMetaFormat.formatPvCount(user.getFanscount()));
                profileDataBinding.tvCountCredits.setText(postMetaFormat.formatPvCount(user.getCredits()));

                if (!TextUtils.isEmpty(user.getSign())) {
                    profileDataBinding.tvUserSignature.setText(user.getSign());
                } else {
                    profileDataBinding.tvUserSignature.setText(getResources().getString(R.string.user_sign_default));
                }
            }
        }
    }

    /**
     * Used only on the id path: it fetches by strExtraUid, and onResponseUserInfo then builds the
     * whole screen.
     */
    private void doRequestUserInfo() {
        UserProfileRequest req = new UserProfileRequest();
        req.setOuid(strExtraUid);

        RetrofitService.with(this)
                .bindLifecycle(this.getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<UserDataResponse>() {
                    @Override
                    public void onComplete(UserDataResponse data) {
                        onResponseUserInfo(data);
                    }
                });
    }

    private void onResponseUserInfo(UserDataResponse data) {
        if (data != null && data.isSuccess()) {
            if (data.getUser() != null) {
                // extraUser must be set before the init calls: initToolbar reads its nickname,
                // initUserProfileLayout and updateViewStateForHeaderOpts prefer it over the stored
                // user, and initViewPager passes it to each fragment.
                this.extraUser = data.getUser();
                initToolbar();
                initUserProfileLayout();
                initViewPager();
            }
        }
    }


    private void onClickStartAttentionActivity() {
        Intent intent = new Intent(context(), UserAttentionsActivity.class);
        if (extraUser != null) {
            intent.putExtra("user", extraUser);
        }
        startActivity(intent);
    }

    private void onClickStartFansActivity() {
        Intent intent = new Intent(context(), UserFansActivity.class);
        if (extraUser != null) {
            intent.putExtra("user", extraUser);
        }
        startActivity(intent);
    }

    private void onClickEditUserInfo() {
        startActivity(new Intent(context(), UcenterInfoActivity.class));
    }

    /**
     * A logged-out viewer is sent to login with no request; otherwise the current state picks the
     * action, with "1" leading to unfollow and anything else to follow.
     */
    private void onClickOptAttention() {
        if (!Prefs.with(context()).isUserLogin()) {
            UcenterLoginActivity.startLogin(this);
            return;
        }
        if ("1".equals(strIsUserAttention)) {
            performRequestCancelAttention();
        } else {
            performRequestAttention();
        }
    }

    private void onClickUserFigure() {
        UserBean user = extraUser == null ? UserEntityModel.with(context()).getUser() : extraUser;
        if (user == null) {
            return;
        }

        // The preview opens only for a non-empty avatar URL; taps on an empty avatar are ignored.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            ImagePreviewActivity.startPreview(context(), user.getAvatar());
        }
    }

    @Override
    public void onDestroy() {
        // Any exception from PushActivityAgent is swallowed so that super.onDestroy always runs.
        try {
            new PushActivityAgent().handlePushActivityDestroyed(this);
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
