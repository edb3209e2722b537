/*
 * Shows the logged-in user's wallet: a tab strip over a pager of profit list fragments, the cash
 * balance, a withdraw button, and an optional rules link in the toolbar. onCreate loads the cached
 * user from UserEntityModel and closes the screen if there is none, then builds the pager and
 * tabs. Coin-exchange and balance-changed events from EventBus re-fetch the user profile, store
 * it, and refresh the balance. After an exchange, the gain over the balance saved before the
 * request is shown in a toast. The rule URL arrives through onReceiveRuleUrl, which shows or hides
 * the toolbar button.
 */
package com.garrivex.study.ui.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityWalletEntryBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.req.UserProfileRequest;
import com.garrivex.study.model.api.resp.UserDataResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.profits.BalanceChangedEvent;
import com.garrivex.study.model.event.profits.CoinExchangeEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.main.activity.WebActivity;
import com.garrivex.study.ui.wallet.ProfitsConst;
import com.garrivex.study.ui.wallet.contract.ProfitsDisplayContract;
import com.garrivex.study.ui.wallet.fragment.ProfitsListFragment;

import dev.droidx.app.ui.helper.FloatFormater;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包
 */
public class WalletEntryActivity extends BaseActivity implements ProfitsDisplayContract.ProfitsDisplayView {

    ActivityWalletEntryBinding dataBinding;

    /**
     * Tab last handled, or -1 before any; handleTabSelected ignores a repeat of this value.
     */
    int tabPosSel = -1;
    List<ProfitsListFragment> fragmentList;
    TabFragmentPagerAdapter pagerAdapter;
    UserBean userInfo;
    /**
     * Balance captured when a coin exchange event arrives, before the profile is re-fetched;
     * reportBalanceChanged subtracts it from the new balance.
     */
    String strLastBalance;
    /**
     * Set by onReceiveRuleUrl; the toolbar button is shown only while this is non-empty.
     */
    String strRuleUrl;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_entry);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loadUserInfo();
        // The wallet needs a cached user; without one the activity closes before any view or
        // listener is wired.
        if (userInfo == null) {
            finish();
            return;
        }

        fragmentList = new ArrayList<>();
        // Only a cash fragment is built. The pager count and the tab titles both come from this
        // list, so each fragment added here adds a tab.
        fragmentList.add(ProfitsListFragment.newInstance("cash", "现金收益"));
        List<String> list = new ArrayList<>();
        for (ProfitsListFragment fmt : fragmentList) {
            list.add(fmt.getFragmentTitle());
        }
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        dataBinding.viewPager.clearOnPageChangeListeners();
        dataBinding.viewPager.setAdapter(pagerAdapter);
        dataBinding.viewPager.setCurrentItem(TAB_POS_COIN);
        dataBinding.layoutTabs.setupWithViewPager(dataBinding.viewPager);
        dataBinding.layoutTabs.addOnTabSelectedListener(new TabSelectedCallback());

        // Reset so the next call is not skipped as a repeat and fills the balance once at start.
        tabPosSel = -1;
        handleTabSelected(TAB_POS_CASH);
        dataBinding.tvProfitsWithdraw.setOnClickListener(v -> onClickWithdraw());
        dataBinding.toolbarRightButton.setVisibility(View.GONE);
        dataBinding.toolbarRightButton.setOnClickListener(v -> onClickRuleUrl());

        registerToEventBus();
    }

    private void loadUserInfo() {
        // Cleared first, so userInfo stays null whenever the user is logged out or no user is
        // stored.
        userInfo = null;
        if (Prefs.with(context()).isUserLogin()) {
            userInfo = UserEntityModel.with(context()).getUser();
        }
    }

    private void fillUserProfits() {
        dataBinding.tvProfitsBalance.setText(formatUserCashBalance());
    }

    private String formatUserCashBalance() {
        // A null or empty balance shows "0.00" instead.
        return !TextUtils.isEmpty(userInfo.getBalance()) ? userInfo.getBalance() : ProfitsConst.CASH_BALANCE_DEFAULT;
    }

    /**
     * Both known tab positions show the same cash balance. Any other position only updates
     * tabPosSel, and the current position is ignored.
     */
    private void handleTabSelected(int tabPos) {
        if (tabPos == tabPosSel) {
            return;
        }
        tabPosSel = tabPos;
        if (tabPosSel == TAB_POS_COIN) {
            fillUserProfits();
        } else if (TAB_POS_CASH == tabPosSel) {
            fillUserProfits();
        }
    }

    /**
     * isExchangetoCashEvent decides whether a successful reply also toasts the balance gain.
     */
    private void performRequestUserProfile(final boolean isExchangetoCashEvent) {
        if (!Prefs.with(context()).isUserLogin()) {
            return;
        }
        UserProfileRequest req = new UserProfileRequest();
        // Asks for the current user's own profile, using the uid stored in Prefs.
        req.setOuid(Prefs.with(context()).getUid());
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<UserDataResponse>() {
                    @Override
                    public void onComplete(final UserDataResponse resp) {
                        handleResponseUserProfile(resp, isExchangetoCashEvent);
                    }
                });
    }

    private void handleResponseUserProfile(UserDataResponse resp, boolean isExchangetoCashEvent) {
        // An unsuccessful or empty reply leaves the stored user and the display unchanged.
        if (resp == null || !resp.isSuccess() || resp.getUser() == null) {
            return;
        }
        // The fresh user is stored first and then read back through loadUserInfo, so userInfo and
        // the shown balance match what was saved.
        UserEntityModel.with(context()).update(resp.getUser());
        loadUserInfo();
        fillUserProfits();
        if (isExchangetoCashEvent) {
            reportBalanceChanged(resp.getUser().getBalance());
        }
    }

    /**
     * Example: last "10.00" and new "12.50" give 2.5, which FloatFormater formats and the toast
     * shows with the yuan symbol. No toast appears when either string is empty, the difference is
     * zero or negative, or parsing throws.
     */
    private void reportBalanceChanged(String newBalance) {
        String strBalance = null;
        try {
            if (!TextUtils.isEmpty(strLastBalance) && !TextUtils.isEmpty(newBalance)) {
                FloatFormater ff = new FloatFormater();
                float f1 = ff.parse(strLastBalance);
                float f2 = ff.parse(newBalance);
                float b = f2 - f1;
                if (b > 0) {
                    strBalance = ff.format(b);
                }
            }
            if (!TextUtils.isEmpty(strBalance)) {
                toastForLong("余额+" + strBalance + context().getString(R.string.symbol_cn_yuan));
            }
        } catch (Exception ignore) {
        }
    }

    private void onClickWithdraw() {
        Intent intent = new Intent(context(), WithdrawOptionsActivity.class);
        startActivity(intent);
    }

    private void onClickRuleUrl() {
        if (!TextUtils.isEmpty(strRuleUrl)) {
            Intent intent = new Intent(context(), WebActivity.class);
            intent.putExtra("url", strRuleUrl);
            intent.putExtra("title", dataBinding.toolbarRightButton.getText().toString());
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForCoinExchangeEvent(CoinExchangeEvent event) {
        try {
            if (userInfo == null) {
                return;
            }
            // Captured before the request so reportBalanceChanged has the pre-exchange value to
            // compare against.
            strLastBalance = userInfo.getBalance();
            dataBinding.viewPager.setCurrentItem(TAB_POS_CASH);
            performRequestUserProfile(true);
        } catch (Exception ignore) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusForBalanceChangedEvent(BalanceChangedEvent event) {
        try {
            if (userInfo == null) {
                return;
            }
            // A plain balance change refreshes the display without a toast.
            performRequestUserProfile(false);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onReceiveRuleUrl(String url) {
        // A URL arriving while the activity is finishing is ignored.
        if (isFinishing()) {
            return;
        }
        strRuleUrl = url;
        if (!TextUtils.isEmpty(strRuleUrl)) {
            // Visibility is set only when it differs from the wanted state.
            if (dataBinding.toolbarRightButton.getVisibility() != View.VISIBLE) {
                dataBinding.toolbarRightButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (View.GONE != dataBinding.toolbarRightButton.getVisibility()) {
                dataBinding.toolbarRightButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tab indexes checked by handleTabSelected; a coin exchange event moves the pager to
     * TAB_POS_CASH.
     */
    public static final int TAB_POS_COIN = 0;
    public static final int TAB_POS_CASH = 1;

    class TabSelectedCallback implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab events during finish are ignored, so the balance is not refilled on a closing
            // screen.
            if (isFinishing()) {
                return;
            }
            if (tab != null && dataBinding != null) {
                handleTabSelected(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Serves fragments from fragmentList and titles from the list given at construction.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page's fragment reaches the
     * resumed state.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<String> fragmentTitleList;

        public TabFragmentPagerAdapter(FragmentManager fm, List<String> fragmentTitleList) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragmentTitleList = fragmentTitleList;
        }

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
            // A missing title list or an out-of-range position yields an empty title instead of
            // throwing.
            if (fragmentTitleList != null) {
                if (position >= 0 && position < fragmentTitleList.size()) {
                    return fragmentTitleList.get(position);
                }
            }
            return "";
        }
    }
}
