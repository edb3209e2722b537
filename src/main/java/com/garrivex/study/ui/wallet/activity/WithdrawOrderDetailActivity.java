/*
 * Shows one withdrawal order, fetched by the order id passed in the launching intent, and polls it
 * while the order is pending. onCreate reads the id and an optional interval in seconds, requests
 * the detail once, and creates a HandlerTimer whose callback repeats the same request. A status of
 * "1" together with a positive interval starts the timer. Each periodic reply whose status is no
 * longer "1" stops the timer and replaces the shown fragment with the new detail. onPause stops
 * polling, and onResume restarts it when peekOnResumeAgainOneshot returns true.
 */
package com.garrivex.study.ui.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityProfitsWithdrawOrderDetailBinding;
import com.garrivex.study.model.api.WithdrawDetailBean;
import com.garrivex.study.model.api.req.WithdrawdetailRequest;
import com.garrivex.study.model.api.resp.WithdrawdetailResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.wallet.fragment.WithdrawOrderDetailFragment;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.HandlerTimer;

// 提现订单详情页面

public class WithdrawOrderDetailActivity extends BaseActivity {

    /**
     * Keys under which WithdrawOptionsActivity passes the order id and the polling interval.
     */
    public static final String EXTRA_KEY_ORDERID = "orderid";
    public static final String EXTRA_KEY_INTERVAL = "interval";

    ActivityProfitsWithdrawOrderDetailBinding dataBinding;

    String strExtraOrderid;
    String strExtraInterval;

    /**
     * Polling period in seconds, where 0 means no polling. For example, "5" becomes 5000 ms in
     * startDetailTimerPeriodIfNeeded.
     */
    int timerInterval;

    WithdrawDetailBean orderDetail;
    HandlerTimer handlerTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_profits_withdraw_order_detail);
        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent i = this.getIntent();
        if (i != null) {
            strExtraOrderid = i.getStringExtra(EXTRA_KEY_ORDERID);
            strExtraInterval = i.getStringExtra(EXTRA_KEY_INTERVAL);
        }

        // Without an order id there is nothing to request, so the screen closes.
        if (TextUtils.isEmpty(strExtraOrderid)) {
            finish();
            return;
        }

        if (!TextUtils.isEmpty(strExtraInterval)) {
            // A value that cannot be parsed falls back to 0, which turns polling off.
            timerInterval = DakUtil.parseInteger(strExtraInterval, 0); // 单位为秒
        }

        SwipeRefreshHelper.initSwipeRefreshLayoutStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setEnabled(false);
        dataBinding.layoutSwipeRefresh.setRefreshing(true);

        performRequestGetDetail();
        // The timer exists before any reply can start it. startDetailTimerPeriodIfNeeded still
        // checks it for null.
        handlerTimer = new HandlerTimer(new TimerCallback());
    }

    /**
     * NOTE: 页面回到前台时重新启动定时器请求, 离开页面时停止定时器请求
     */

    @Override
    public void onResume() {
        try {
            // Polling restarts only on a return to the foreground. On the first resume orderDetail
            // is still null, so nothing starts.
            if (peekOnResumeAgainOneshot()) {
                startDetailTimerPeriodIfNeeded();
            }
        } catch (Exception e) {

        }
        super.onResume();
    }

    @Override
    public void onPause() {
        try {
            stopDetailTimerPeriod();
        } catch (Exception e) {

        }
        super.onPause();
    }

    private void performRequestGetDetail()
    {
        WithdrawdetailRequest r = new WithdrawdetailRequest();
        r.setOrderid(strExtraOrderid);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(r, new RetrofitService.DataCallback<WithdrawdetailResponse>() {
                    @Override
                    public void onComplete(WithdrawdetailResponse r) {
                        handleResponseGetDetail(r);
                    }
                });
    }

    private void handleResponseGetDetail(WithdrawdetailResponse r)
    {
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if (r != null) {
            if (r.isSuccess()) {
                orderDetail = r.getData();
                inflateContainerLayout();
                // After the first successful load, polling starts if the order is still pending.
                startDetailTimerPeriodIfNeeded();
            } else {
                String msg = r.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    private void inflateContainerLayout()
    {
        if (orderDetail == null) {
            return;
        }

        // commitAllowingStateLoss lets a reply that arrives after the activity state is saved
        // still swap the fragment without throwing.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(dataBinding.layoutFragmentContainer.getId(),
                        WithdrawOrderDetailFragment.newInstance(this.orderDetail, "")
                ).commitAllowingStateLoss();
    }

    private void startDetailTimerPeriodIfNeeded()
    {
        if (orderDetail == null) {
            return;
        }
        if ("1".equals(orderDetail.getStatus())) {
            // START THE TIMER
            if (timerInterval > 0) {
                // The interval in seconds becomes milliseconds and is used both as the first delay
                // and as the period. For example, 3 becomes 3000 ms.
                int i2 = timerInterval * 1000;
                if (handlerTimer != null) {
                    handlerTimer.startPeriod(i2, i2);
                }
            }
        }

    }

    private void stopDetailTimerPeriod()
    {
        if (handlerTimer != null) {
            handlerTimer.stop();
        }
    }

    private void performRequestGetDetailPeriod()
    {
        WithdrawdetailRequest r = new WithdrawdetailRequest();
        r.setOrderid(strExtraOrderid);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(r, new RetrofitService.DataCallback<WithdrawdetailResponse>() {
                    @Override
                    public void onComplete(WithdrawdetailResponse r) {
                        handleResponseGetDetailPeriod(r);
                    }
                });
    }

    private void handleResponseGetDetailPeriod(WithdrawdetailResponse r)
    {
        // Failed or empty replies are ignored, and the timer keeps running.
        if (r != null && r.isSuccess() && r.getData() != null) {
			// While the status is still "1", the displayed detail is left as it is. A changed
			// status ends polling and refreshes the view once.
			if (!"1".equals(r.getData().getStatus())) {
                stopDetailTimerPeriod();
                orderDetail = r.getData();
                inflateContainerLayout();
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (handlerTimer != null) {
                handlerTimer.stop();
                // Clearing the reference makes later start and stop calls skip the timer.
                handlerTimer = null;
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Each timer expiry sends one more detail request.
     */
    class TimerCallback implements HandlerTimer.OnTimerListener {

        @Override
        public void onTimerExpired() {
            performRequestGetDetailPeriod();
        }
    }
}
