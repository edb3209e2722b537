/*
 * Lets a logged-in user pick a withdrawal amount from a server-supplied list, link a WeChat
 * account through the UMeng social SDK, and submit a withdrawal order. onCreate reads the cached
 * user, fetches the option list and selects its first entry, then wires the submit, history,
 * rule-link and account rows. The chosen option is kept in optionBeanSel and the WeChat identity
 * in userWxInfo, and onClickSubmit checks both plus the balance before performRequestCreateOrder
 * sends the order. After WeChat authorization the new identity is shown, posted to the server and,
 * if that succeeds, written back to the stored user. A successful order announces a balance
 * change, opens the order detail screen and closes this one.
 */
package com.garrivex.study.ui.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityWalletWithdrawOptionsBinding;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.api.WithdrawOptionBean;
import com.garrivex.study.model.api.req.CreatewithdraworderRequest;
import com.garrivex.study.model.api.req.WithdrawoptionsRequest;
import com.garrivex.study.model.api.req.WxbindRequest;
import com.garrivex.study.model.api.resp.CreatewithdraworderResponse;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.api.resp.WithdrawoptionsResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.model.event.profits.BalanceChangedEvent;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.main.activity.WebActivity;
import com.garrivex.study.ui.wallet.adapter.WithdrawLimitListAdapter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dev.droidx.kit.util.ParcelHelper;
import dev.droidx.widget.dialog.NtPromptDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WithdrawOptionsActivity extends BaseActivity {

    ActivityWalletWithdrawOptionsBinding dataBinding;

    /**
     * Cached user loaded by loadUserInfo. onCreate finishes the activity when it is null, so later
     * code such as formatUserCashBalance reads it without a null check.
     */
    UserBean userInfo;

    /**
     * WeChat identity used as the withdrawal account. It comes from the stored user, or from a
     * fresh authorization in handleSSOCompleteFromQQ. Null means no account is linked, and that
     * blocks submit.
     */
    UserBean.WeixinInfo userWxInfo;

    /**
     * Backing list shared with listAdapter. Responses are appended here, and the adapter shows
     * them after notifyDataSetChanged.
     */
    List<WithdrawOptionBean> listData;
    WithdrawLimitListAdapter listAdapter;

    /**
     * Currently chosen option, set by handleItemClick. It stays null until the list loads with at
     * least one entry.
     */
    WithdrawOptionBean optionBeanSel;

    /**
     * Becomes true once an authorization on this screen returns an openid. After that, tapping the
     * account row no longer starts authorization.
     */
    boolean hasWxInfoBinded = false;
    /**
     * Rule page address from the options response. The rule row stays hidden until this is
     * non-empty.
     */
    String strRuleUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_withdraw_options);

        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

         // 如用户未登录, 此处也不会跳转
        loadUserInfo();

        // Without a login or a cached user there is no balance or account to withdraw against, so
        // the screen closes before any views are wired.
        if (userInfo == null) {
            this.finish();
            return;
        }

        listData = new ArrayList<>();
        listAdapter = new WithdrawLimitListAdapter(context(), listData);

        dataBinding.gridView.setAdapter(listAdapter);
        dataBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                handleItemClick(position);
            }
        });

        SwipeRefreshHelper.initSwipeRefreshLayoutStyle(dataBinding.layoutSwipeRefresh);
        // Pull-to-refresh is disabled, so the spinner only shows the state of the single initial
        // list request.
        dataBinding.layoutSwipeRefresh.setEnabled(false);

        dataBinding.tvWithdraw.setOnClickListener(view -> onClickSubmit());
        dataBinding.toolbarRightButton.setOnClickListener(view -> onClickWithdrawList());
        dataBinding.layoutRuleUrl.setVisibility(View.GONE);
        dataBinding.tvRuleUrl.setOnClickListener(view -> onClickRuleUrl());
        dataBinding.layoutSwitchWxpayAccount.setOnClickListener(view -> onClickSwitchWxPayAccount(view));

        dataBinding.tvProfitsBalance.setText(formatUserCashBalance());

        // The spinner stays on until handleResponseGetList clears it, whatever the outcome.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);

        performRequestGetList();
        updateViewForWxInfo();
    }

    private void loadUserInfo()
    {
    // Both fields are reset so that a logged-out user leaves them null.
    userInfo = null;
    userWxInfo = null;

    if (Prefs.with(context()).isUserLogin()) {
        userInfo = UserEntityModel.with(context()).getUser();
        if (userInfo != null) {
            userWxInfo = userInfo.getWechat();
        }
    }
}

    private void updateViewForWxInfo()
    {
        if (userWxInfo != null) {
            dataBinding.tvWxpayAccount.setText(userWxInfo.getName());
        } else {
            dataBinding.tvWxpayAccount.setText("绑定微信账号");
        }
    }

    private String formatUserCashBalance()
    {
        // A null or empty balance is shown as "0.00".
        return !TextUtils.isEmpty(userInfo.getBalance()) ? userInfo.getBalance() : "0.00";
    }

    private void performRequestGetList()
    {
        WithdrawoptionsRequest r = new WithdrawoptionsRequest();
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(r, new RetrofitService.DataCallback<WithdrawoptionsResponse>() {
                    @Override
                    public void onComplete(WithdrawoptionsResponse r) {
                        handleResponseGetList(r);
                    }
                });
    }

    private void handleResponseGetList(WithdrawoptionsResponse r)
    {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);
        if (r != null) {
            if (r.isSuccess()) {
                if (r.getList() != null) {
                    // Entries are appended rather than replacing the list. This relies on the
                    // request being made once, from onCreate, onto an empty list.
                    listData.addAll(r.getList());
                }
                // The first item is selected before notifying, so the highlight is drawn together
                // with the new rows. On an empty list the selection stays null, and submit then
                // shows the choose-amount toast.
                makeFirstItemSelected();
                listAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(r.getRuleurl())) {
                    strRuleUrl = r.getRuleurl();
                    dataBinding.layoutRuleUrl.setVisibility(View.VISIBLE);
                }
            } else {
                String msg = r.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    private void performRequestCreateOrder()
    {
        if (optionBeanSel == null) {
            return;
        }

        // The loading dialog is closed in handleResponseCreateOrder.
        showLoadingDialog(null);

        CreatewithdraworderRequest r = new CreatewithdraworderRequest();
        WithdrawOptionBean w = ParcelHelper.copy(optionBeanSel);

        if (w != null) {
            // The request carries the selected option with its pay type set to weixin. Its account
            // is set to the WeChat openid when one is known.
            w.setPaytype("weixin");
            if (userWxInfo != null) {
                w.setAccount(userWxInfo.getOpen_id());
            }
        }

        r.setData(w);
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(r, new RetrofitService.DataCallback<CreatewithdraworderResponse>() {
                    @Override
                    public void onComplete(CreatewithdraworderResponse r) {
                        handleResponseCreateOrder(r);
                    }
                });
    }

    private void handleResponseCreateOrder(CreatewithdraworderResponse r)
    {
        hideLoadingDialog();
        if (r != null) {
            if (r.isSuccess()) {
                /**
                 * NOTE: 余额已发生变化 */

                EventBus.getDefault().post(new BalanceChangedEvent());

                String orderId = r.getOrderid();
                String interval = r.getInterval();
                Intent i = new Intent(context(), WithdrawOrderDetailActivity.class);
                i.putExtra(WithdrawOrderDetailActivity.EXTRA_KEY_ORDERID, orderId);
                // The interval is only forwarded when non-empty. The detail screen polls only when
                // it receives a positive value.
                if (!TextUtils.isEmpty(interval)) {
                    i.putExtra(WithdrawOrderDetailActivity.EXTRA_KEY_INTERVAL, interval);
                }

                startActivity(i);
                // Finishing means that pressing back from the detail screen does not return to a
                // form for an order that has already been placed.
                this.finish();

            } else {
                String msg = r.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    private void performRequestWxBind()
    {
        if (userWxInfo == null) {
            return;
        }

        // The application context and a snapshot of userWxInfo are captured, and the request is
        // bound with a null lifecycle. This lets the result still be saved after this activity is
        // gone.
        final Context contextFinal = context().getApplicationContext();
        final UserBean.WeixinInfo userWxInfoFinal = userWxInfo;

        WxbindRequest r = new WxbindRequest();
        r.setOpen_id(userWxInfo.getOpen_id());
        r.setAccess_token(userWxInfo.getAccess_token());
        r.setName(userWxInfo.getName());
        r.setAvatar(userWxInfo.getAvatar());

        RetrofitService.with(contextFinal)
                .bindLifecycle(null)
                .postJsonRequest(r, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse r) {
                        handleResponseWxBind(contextFinal, userWxInfoFinal, r);
                    }
                });
    }

    private void handleResponseWxBind(Context context, UserBean.WeixinInfo wxInfo, JsonResponse r)
    {
        // A failure is ignored silently. The in-memory userWxInfo still holds the new account for
        // this screen.
        if (r == null || !r.isSuccess()) {
            return;
        }

        // The stored user is re-read instead of using userInfo, and only its WeChat field is
        // replaced before it is saved.
        UserBean u = UserEntityModel.with(context).getUser();
        if (u != null) {
            u.setWechat(wxInfo);
            UserEntityModel.with(context).update(u);
        }
    }

    private void makeFirstItemSelected()
    {
        if (listAdapter.getCount() > 0) {
            handleItemClick(0);
        }
    }

    private void handleItemClick(int position)
    {
        // A null item leaves the current selection unchanged.
        WithdrawOptionBean w = listAdapter.getItem(position);
        if (w == null) {
            return;
        }

        optionBeanSel = w;
        // The adapter is given the chosen amount so it can mark the matching cell.
        listAdapter.setAmountSel(w.getBalance());
        listAdapter.notifyDataSetChanged();
    }

    private boolean shouldWithdrawSelect(WithdrawOptionBean w)
    {
        boolean canSelect = false;

        try {
            if (w != null && userInfo != null) {
                // Both balances are parsed as floats, and an option with a null balance counts as
                // 0. For example, option "50.00" against a user balance of "30.5" gives 50.0 >
                // 30.5, so the result is false. A null or non-numeric user balance throws, is
                // caught, and also yields false.
                float balSel = w.getBalance() != null ? Float.parseFloat(w.getBalance()) : 0.0f;
                float bal = userInfo != null ? Float.parseFloat(userInfo.getBalance()) : 0.0f;
                if (balSel <= bal) {
                    return true;
                }
            }
        } catch (Exception e) {

        }

        return canSelect;
    }

    private void onClickSwitchWxPayAccount(View v)
    {
        // Only an authorization completed on this screen sets the flag. An account loaded from the
        // stored user can therefore still be switched.
        if (!hasWxInfoBinded) {
            startUnionLoginWeixin();
        }
    }

    private void onClickSubmit()
    {
        // Checks run in order: a selection, then a linked account, then sufficient balance. Only
        // when all three pass is the order request sent.
        if (optionBeanSel == null) {
            toast("请选择提现金额~");
            return;
        }

        if (userWxInfo == null) {
            toast("请绑定微信提现账号~");
            // A missing account also starts WeChat authorization straight away, instead of only
            // showing the toast.
            onClickSwitchWxPayAccount(dataBinding.tvWxpayAccount);
            return;
        }

        if (!shouldWithdrawSelect(optionBeanSel)) {
            NtPromptDialog.from(context())
                    .setMsg("余额不足，请尝试提现其他金额~")
                    .setMiddleButton("知道了", null)
                    .show();
            return;
        }

        performRequestCreateOrder();
    }

    private void onClickWithdrawList()
    {
        Intent i = new Intent(context(), WithdrawOrderListActivity.class);
        startActivity(i);
    }

    private void onClickRuleUrl()
    {
        if (!TextUtils.isEmpty(strRuleUrl)) {
            Intent i = new Intent(context(), WebActivity.class);
            // The page address and a title are passed under the keys url and title. The title
            // reuses the text of the rule link.
            i.putExtra("url", strRuleUrl);
            i.putExtra("title", dataBinding.tvRuleUrl.getText());
            startActivity(i);
        }
    }

    private void startUnionLoginWeixin()
    {
        // The dialog is closed on every listener path: by handleSSOCompleteFromQQ or its catch on
        // completion, and directly on error and on cancel.
        showLoadingDialog(null);

        UMAuthListener listener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                try {
                    // Any exception while reading the returned map only hides the dialog, so the
                    // account stays unchanged.
                    handleSSOCompleteFromQQ(data);
                } catch (Exception e) {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                try {
                    hideLoadingDialog();
                    toastForLong(t.getMessage());
                } catch (Exception e) {

                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                hideLoadingDialog();
            }
        };

        UMShareConfig shareConfig = new UMShareConfig();

        /**
         * 获取用户信息前先进行授权
         */
        shareConfig.isNeedAuthOnGetUserInfo(true);

        UMShareAPI.get(this).setShareConfig(shareConfig);

        // Requests the WeChat profile under the config set above. The result arrives through the
        // listener.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, listener);
    }

    private void handleSSOCompleteFromQQ(Map<String, String> data)
    {
        hideLoadingDialog();

        // Each field is read under one key, with a second key used as a fallback when the first
        // gives an empty value.
        String access_token = data.get("accessToken");
        if (TextUtils.isEmpty(access_token)) {
            access_token = data.get("access_token");
        }

        String openid = data.get("openid");
        String name = data.get("name");
        if (TextUtils.isEmpty(name)) {
            name = data.get("screen_name");
        }

        String avatar_uri = data.get("iconurl");
        if (TextUtils.isEmpty(avatar_uri)) {
            avatar_uri = data.get("profile_image_url");
        }

        // Without an openid nothing changes. With one, the local account is replaced, shown, and
        // sent to the server for binding.
        if (!TextUtils.isEmpty(openid)) {
            hasWxInfoBinded = true;
            userWxInfo = new UserBean.WeixinInfo();
            userWxInfo.setOpen_id(openid);
            userWxInfo.setAccess_token(access_token);
            userWxInfo.setName(name);
            userWxInfo.setAvatar(avatar_uri);
            updateViewForWxInfo();
            performRequestWxBind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Activity results are forwarded so the SDK can deliver the authorization callbacks.
            // Any exception it throws is swallowed.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases the SDK resources held for this activity. A failure here is ignored so
            // destruction still completes.
            UMShareAPI.get(this).release();
        } catch (Exception e) {

        }
    }
}
