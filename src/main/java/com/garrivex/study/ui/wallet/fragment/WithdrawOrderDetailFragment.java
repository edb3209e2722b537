/*
 * Shows the detail of one withdrawal order, passed in as a Parcelable through newInstance.
 * onViewCreated reads the item back from the arguments, binds the layout, creates the date
 * formatter and calls fillData. fillData picks one of three fillers according to the order's
 * status string. Each filler sets the step colours, the status text and icon, the amount with a
 * currency suffix, the title and the creation time, and decides whether the completion-time row
 * and the tips group are visible. The binding and the formatter must both exist before fillData
 * runs, because the fillers and formatDateStamp use them.
 */
package com.garrivex.study.ui.wallet.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.FragmentProfitsWithdrawOrderDetailBinding;
import com.garrivex.study.model.api.WithdrawDetailBean;
import com.garrivex.study.ui.base.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WithdrawOrderDetailFragment extends BaseFragment {

    /**
     * Null when arguments are missing or hold no item; fillData then leaves the layout untouched.
     */
    WithdrawDetailBean extraDetail;

    public static WithdrawOrderDetailFragment newInstance(WithdrawDetailBean item, String fragmentTitle) {
        WithdrawOrderDetailFragment fragment = new WithdrawOrderDetailFragment();
        fragment.setFragmentTitle(fragmentTitle);
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    FragmentProfitsWithdrawOrderDetailBinding dataBinding;

    SimpleDateFormat dateFormat;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profits_withdraw_order_detail;
    }

    @Override
    public void onViewCreated(View fragmentView, Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            extraDetail = args.getParcelable("item");
        }
        dataBinding = DataBindingUtil.bind(fragmentView);
        // Created before fillData because formatDateStamp uses it; this constructor formats in the
        // device's default locale and time zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fillData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void fillData() {
        if (extraDetail == null) {
            return;
        }
        String status = extraDetail.getStatus();
        // Status is compared as a string: "2" and "3" each map to their own filler, and any other
        // value, including null, goes to the in-progress filler.
        if ("2".equals(status)) {
            // 完成
            fillDataForStateSucceed();
        } else if ("3".equals(status)) {
            // 失败
            fillDataForStateFailed();
        } else {
            // 进行中...
            fillDataForStateProgress();
        }
    }

    private void fillDataForStateSucceed() {
        Resources res = context().getResources();
        // Completed orders dim the processing step and highlight the result step, the reverse of
        // the in-progress colours.
        dataBinding.tvOrderStepProcessing.setTextColor(res.getColor(R.color.text_second));
        dataBinding.tvOrderStepResult.setTextColor(res.getColor(R.color.text_first));
        dataBinding.tvOrderStepResult.setText(res.getString(R.string.withdraw_status_succeed));
        dataBinding.tvStatusDesc.setText(res.getString(R.string.withdraw_status_succeed));
        dataBinding.ivStatus.setImageDrawable(res.getDrawable(R.drawable.icon_indi_success));
        // The amount string is shown as received with the currency symbol resource appended; an
        // empty or null amount shows nothing.
        if (!TextUtils.isEmpty(extraDetail.getBalance())) {
            dataBinding.tvWithdrawAmount.setText(extraDetail.getBalance() + res.getString(R.string.symbol_cn_yuan));
        } else {
            dataBinding.tvWithdrawAmount.setText("");
        }
        dataBinding.tvWithdrawType.setText(extraDetail.getTitle());
        dataBinding.tvCreateTime.setText(formatDateStamp(extraDetail.getCreatetime()));
        // Of the three fillers, only this one shows the completion-time row.
        dataBinding.layoutGainTime.setVisibility(View.VISIBLE);
        dataBinding.tvGainTime.setText(formatDateStamp(extraDetail.getGaintime()));
        // Each filler sets every field itself, including hiding the tips group and clearing its
        // text, so the result does not depend on earlier layout state.
        dataBinding.layoutTipsGroup.setVisibility(View.GONE);
        dataBinding.tvStatusTips.setText("");
    }

    private void fillDataForStateFailed() {
        Resources res = context().getResources();
        dataBinding.tvOrderStepProcessing.setTextColor(res.getColor(R.color.text_second));
        dataBinding.tvOrderStepResult.setTextColor(res.getColor(R.color.text_first));
        dataBinding.tvOrderStepResult.setText(res.getString(R.string.withdraw_status_failed));
        dataBinding.tvStatusDesc.setText(res.getString(R.string.withdraw_status_failed));
        dataBinding.ivStatus.setImageDrawable(res.getDrawable(R.drawable.icon_indi_failed));
        if (!TextUtils.isEmpty(extraDetail.getBalance())) {
            dataBinding.tvWithdrawAmount.setText(extraDetail.getBalance() + res.getString(R.string.symbol_cn_yuan));
        } else {
            dataBinding.tvWithdrawAmount.setText("");
        }
        dataBinding.tvWithdrawType.setText(extraDetail.getTitle());
        dataBinding.tvCreateTime.setText(formatDateStamp(extraDetail.getCreatetime()));
        dataBinding.layoutGainTime.setVisibility(View.GONE);
        // The tips group is hidden and cleared first, then shown only when the order carries a
        // non-empty status description.
        dataBinding.layoutTipsGroup.setVisibility(View.GONE);
        dataBinding.tvStatusTips.setText("");
        if (!TextUtils.isEmpty(extraDetail.getStatusdesc())) {
            dataBinding.layoutTipsGroup.setVisibility(View.VISIBLE);
            dataBinding.tvStatusTips.setText(extraDetail.getStatusdesc());
        }
    }

    private void fillDataForStateProgress() {
        Resources res = context().getResources();
        // In-progress orders highlight the processing step and dim the result step.
        dataBinding.tvOrderStepProcessing.setTextColor(res.getColor(R.color.text_first));
        dataBinding.tvOrderStepResult.setTextColor(res.getColor(R.color.text_second));
        dataBinding.tvOrderStepResult.setText(res.getString(R.string.withdraw_status_succeed));
        dataBinding.tvStatusDesc.setText(res.getString(R.string.withdraw_status_progress));
        dataBinding.ivStatus.setImageDrawable(res.getDrawable(R.drawable.icon_indi_progress));
        if (!TextUtils.isEmpty(extraDetail.getBalance())) {
            dataBinding.tvWithdrawAmount.setText(extraDetail.getBalance() + res.getString(R.string.symbol_cn_yuan));
        } else {
            dataBinding.tvWithdrawAmount.setText("");
        }
        dataBinding.tvWithdrawType.setText(extraDetail.getTitle());
        dataBinding.tvCreateTime.setText(formatDateStamp(extraDetail.getCreatetime()));
        dataBinding.layoutGainTime.setVisibility(View.GONE);
        dataBinding.layoutTipsGroup.setVisibility(View.GONE);
        dataBinding.tvStatusTips.setText("");
    }

    // the stamp is in seconds
    private String formatDateStamp(String strDateStamp) {
        // Returns an empty string for null, non-numeric or non-positive input, and for values
        // outside int range, whose parse error the catch absorbs. Example: "1600000000" becomes
        // 1600000000000 ms and is then formatted as yyyy-MM-dd HH:mm:ss.
        String result = "";
        if (strDateStamp != null) {
            try {
                long nTimeStamp = Integer.parseInt(strDateStamp);
                if (nTimeStamp > 0) {
                    // Multiplying by 1000L keeps the arithmetic in long and turns seconds into the
                    // milliseconds that Date expects.
                    result = dateFormat.format(new Date(nTimeStamp * 1000L));
                }
            } catch (Exception e) {
                // ignore...
            }
        }
        return result;
    }

}
