/*
 * Drives the "me" tab. It shows a profile header from the cached user, a pager with the user's
 * posts, and a set of entry points that open other screens. Every listed view shares one click
 * handler, which dispatches on view id and sends logged-out users to login before screens that
 * need an account. On each resume the header is first filled from the cached user model, and when
 * logged in the profile is fetched from the network. A successful fetch updates the cache and
 * fills the header again, so the screen always reflects the stored model.
 */
package com.garrivex.study.ui.main.fragment;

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

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentMainTabMeBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.UserProfileRequest;
import com.garrivex.study.model.api.resp.UserDataResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.fragment.BaseFragment;
import com.garrivex.study.ui.main.activity.SettingActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterInfoActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;
import com.garrivex.study.ui.ucenter.activity.UserAttentionsActivity;
import com.garrivex.study.ui.ucenter.activity.UserFansActivity;
import com.garrivex.study.ui.ucenter.activity.UserFavoritesActivity;
import com.garrivex.study.ui.ucenter.activity.UserStudyRoomsActivity;
import com.garrivex.study.ui.wallet.activity.WalletEntryActivity;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

public class TabMeFragment extends BaseFragment {
    FragmentMainTabMeBinding dataBinding;

    /**
     * Child pages served by the pager adapter. initViewPager clears and refills this list.
     */
    final List<BaseFragment> fragmentList = new ArrayList<>();

    public TabMeFragment() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_tab_me;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle bundle = getArguments();
        // Must be bound before initToolbar, initViewPager and the click binding, all of which read
        // dataBinding.
        dataBinding = DataBindingUtil.bind(view);

        initToolbar();

        initViewPager();

        // Routes clicks on all these views to the single onClickView handler, which tells them
        // apart by id.
        ViewClickBinder.bindClick(this::onClickView,
                dataBinding.ivNavSetting,
                dataBinding.layoutUserInfo,
                dataBinding.layoutUcenterLogin,
                dataBinding.tvUserAttentions,
                dataBinding.tvUserFans,
                dataBinding.layoutCardPost,
                dataBinding.layoutCardFavorite,
                dataBinding.layoutCardStudyRoom,
                dataBinding.layoutWallet
        );

        registerToEventBus();
    }

    private void initViewPager() {
        // Cleared so that running the setup again does not add a second posts page.
        fragmentList.clear();

        final TabMeChildPostFragment tabMeChildPostFragment = new TabMeChildPostFragment();
        tabMeChildPostFragment.setFragmentTitle("社区");
        fragmentList.add(tabMeChildPostFragment);

        // A local list that the adapter captures. It is built once, after the fragments, so title
        // i belongs to page i.
        final List<String> fragmentTitleList = new ArrayList<>();
        for(BaseFragment item : fragmentList){
            fragmentTitleList.add(item.getFragmentTitle());
        }

        // Only the current child reaches RESUMED. That child's own onResume is what triggers its
        // list reload.
        final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // An index outside the titles gives an empty string instead of throwing.
                if(position >= 0 && position < fragmentTitleList.size()){
                    return fragmentTitleList.get(position);
                }

                return "";
            }
        };

        dataBinding.viewPagerMoment.setAdapter(pagerAdapter);
    }

    private void onClickView(View view) {
        // A null view maps to -1, View.NO_ID. Data binding creates fields only for views that have
        // ids, so -1 matches none of the branches below and nothing happens.
        final int viewId = null != view ? view.getId() : -1;

        // The user header and the login prompt lead to the same place: the info screen when logged
        // in, otherwise the login screen.
        if(dataBinding.layoutUserInfo.getId() == viewId ||
                dataBinding.layoutUcenterLogin.getId() == viewId){
            if(Prefs.with(context()).isUserLogin()) {
                startActivity(new Intent(context(), UcenterInfoActivity.class));
            }else{
                startActivity(new Intent(context(), UcenterLoginActivity.class));
            }
        }else if(dataBinding.tvUserAttentions.getId() == viewId){
            startActivity(new Intent(context(), UserAttentionsActivity.class));
        }else if(dataBinding.tvUserFans.getId() == viewId){
            startActivity(new Intent(context(), UserFansActivity.class));
        }else if(dataBinding.layoutCardPost.getId() == viewId){
            // The posts, favorites, study rooms and wallet entries each require login. A
            // logged-out user is sent to startLogin and the target screen is not opened.
            if(!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(getActivity());
                return;
            }

            startActivity(new Intent(context(), UcenterProfileActivity.class));
        }else if(dataBinding.layoutCardFavorite.getId() == viewId){
            if(!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(getActivity());
                return;
            }

            startActivity(new Intent(context(), UserFavoritesActivity.class));
        }else if(dataBinding.layoutCardStudyRoom.getId() == viewId){
            if(!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(getActivity());
                return;
            }

            startActivity(new Intent(context(), UserStudyRoomsActivity.class));
        } else if(dataBinding.layoutWallet.getId() == viewId){
            if(!Prefs.with(context()).isUserLogin()){
                UcenterLoginActivity.startLogin(getActivity());
                return;
            }
            startActivity(new Intent(context(), WalletEntryActivity.class));
        }else if(dataBinding.ivNavSetting.getId() == viewId){
            startActivity(new Intent(context(), SettingActivity.class));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        // The header is drawn from the cached user first so it appears at once, and a network
        // refresh follows only when logged in. Any exception is swallowed.
        try {
            fillUserInfo();

            if(Prefs.with(context()).isUserLogin()){
                doRequestGetUserInfo();
            }
        }catch (Exception ignore){
        }

        // Called after the try block, so super.onResume runs even when the refresh throws.
        super.onResume();
    }

    /**
     * Shows the profile header when a cached user exists and the login prompt when none does. The
     * section container is made visible in both cases.
     */
    private void fillUserInfo(){
        final UserBean user = UserEntityModel.with(context()).getUser();
        if(user != null){
            dataBinding.layoutUserInfo.setVisibility(View.VISIBLE);
            dataBinding.layoutUcenterLogin.setVisibility(View.GONE);

            final String url = user.getAvatar();
            // Loads the avatar cropped to a circle, with the default avatar as a placeholder while
            // the image loads.
            GlideApp.with(context()).load(url)
                    .apply(RequestOptions.bitmapTransform(new MdfCircleTransformation()).placeholder(R.drawable.icon_avatar_rect_default))
                    .into(dataBinding.ivFigure);

            dataBinding.tvUserName.setText(user.getNickname());

            // A null or empty signature falls back to the default signature string.
            if(!TextUtils.isEmpty(user.getSign())){
                dataBinding.tvUserSign.setText(user.getSign());
            }else{
                dataBinding.tvUserSign.setText(getString(R.string.user_sign_default));
            }

            dataBinding.tvUserAttentions.setText("关注 " + user.getAttentioncount());
            dataBinding.tvUserFans.setText("粉丝 " + user.getFanscount());
            dataBinding.layoutSectionContainer1.setVisibility(View.VISIBLE);

            // The balance comes from formatUserCashBalance, which prefixes the currency symbol.
            dataBinding.tvWalletBalance.setText(formatUserCashBalance(user));
        }else{
            dataBinding.layoutUserInfo.setVisibility(View.GONE);
            dataBinding.layoutUcenterLogin.setVisibility(View.VISIBLE);
            dataBinding.layoutSectionContainer1.setVisibility(View.VISIBLE);
            // When logged out, the balance text is cleared instead of showing a zero amount.
            dataBinding.tvWalletBalance.setText("");
        }
    }

    /**
     * The balance string is used as-is, never parsed or rounded. For example, "12.5" becomes the
     * symbol followed by "12.5". A missing or empty balance becomes the symbol followed by "0.00".
     */
    private String formatUserCashBalance(UserBean user){
        String strMoney = "0.00";

        if(user != null && !TextUtils.isEmpty(user.getBalance())){
            strMoney = user.getBalance();
        }

        return context().getResources().getString(R.string.symbol_cny) + strMoney;
    }

    private void doRequestGetUserInfo(){
        // When logged out, the method returns without sending any request.
        if(!Prefs.with(context()).isUserLogin()) return;

        final UserProfileRequest request = new UserProfileRequest();
        // Requests the profile of the stored uid, which is the current user.
        request.setOuid(Prefs.with(context()).getUid());

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<UserDataResponse>() {
                    @Override
                    public void onComplete(UserDataResponse response) {
                        onResponseUserProfile(response);
                    }
                });
    }

    private void onResponseUserProfile(UserDataResponse response) {
        // Only a successful response that carries a user replaces the cached model. The header is
        // then refilled from that cache. Any other response keeps what is already displayed.
        if(response != null && response.isSuccess() && response.getUser() != null){
            UserEntityModel.with(context()).update(response.getUser());
            fillUserInfo();
        }
    }

    private void initToolbar() {
    }

}
