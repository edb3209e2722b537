/*
 * Adapts withdrawal orders to a RecyclerView with a trailing tips row. One extra position at the
 * end gets VIEW_TYPE_TIPS, and every position before it is an order. Order rows show the title,
 * the amount with a currency symbol, the creation time and a status label; the completion time
 * appears only for status "2". Row taps go to the area click listener with AREA_ID_ITEM and the
 * position, which the host uses to look up the order. The host sets the tips text and whether the
 * footer shows.
 */
package com.garrivex.study.ui.wallet.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ListItemProfitsWithdrawOrderBinding;
import com.garrivex.study.databinding.ListItemProfitsWithdrawOrderTipsBinding;
import com.garrivex.study.model.api.WithdrawDetailBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WithdrawOrderListAdapter extends ArrayRecyclerAdapter<WithdrawDetailBean> {

    /**
     * Area id passed to the click listener for a tap anywhere on an order row.
     */
    public static final int AREA_ID_ITEM = 1;

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_TIPS = 2;

    /**
     * Formats to second precision using the default time zone and locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String strTips;
    private boolean showTips;

    public WithdrawOrderListAdapter(Context context, List<WithdrawDetailBean> listData) {
        super(context, listData);
    }

    public void setTips(String strTips) {
        this.strTips = strTips;
    }

    public void showTips(boolean showTips) {
        this.showTips = showTips;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so with no orders the count is 1.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_TIPS;
        }
        return VIEW_TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (VIEW_TYPE_TIPS == viewType) {
            return new ITipsViewHolder(onCreateView(parent, viewType));
        }
        return new IViewHolder(onCreateView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RAViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                onBindViewHolderForNormal(holder, position);
                break;
            case VIEW_TYPE_TIPS:
                onBindViewHolderForTips(holder, position);
                break;
        }
    }

    private void onBindViewHolderForNormal(@NonNull RAViewHolder holder, int position) {
        ListItemProfitsWithdrawOrderBinding dataBinding = ((IViewHolder) holder).dataBinding();
        WithdrawDetailBean item = getItem(position);
        if (item == null) {
            return;
        }

        Resources resources = context().getResources();

        dataBinding.tvTitle.setText(item.getTitle());

        // An empty or null balance clears the text, so a recycled row shows no old amount.
        if (!TextUtils.isEmpty(item.getBalance())) {
            dataBinding.tvAmount.setText(item.getBalance() + resources.getString(R.string.symbol_cn_yuan));
        } else {
            dataBinding.tvAmount.setText("");
        }

        dataBinding.tvCreateTime.setText(formatDateStamp(item.getCreatetime()));

        // Only status "2" shows the completion time row. Every other status hides it, so a
        // recycled row does not keep an old one.
        if ("2".equals(item.getStatus())) {
            dataBinding.layoutGainTime.setVisibility(View.VISIBLE);
            dataBinding.tvGainTime.setText(formatDateStamp(item.getGaintime()));
        } else {
            dataBinding.layoutGainTime.setVisibility(View.GONE);
        }

        // Made visible first, because an unknown status hides it below and the row may have been
        // hidden in an earlier bind.
        dataBinding.tvStatusDesc.setVisibility(View.VISIBLE);

        // Statuses "1", "2" and "3" map to the in-progress, succeeded and failed labels. Any other
        // value, null included, hides the label.
        if ("1".equals(item.getStatus())) {
            dataBinding.tvStatusDesc.setText(resources.getString(R.string.withdraw_status_progress));
        } else if ("2".equals(item.getStatus())) {
            dataBinding.tvStatusDesc.setText(resources.getString(R.string.withdraw_status_succeed));
        } else if ("3".equals(item.getStatus())) {
            dataBinding.tvStatusDesc.setText(resources.getString(R.string.withdraw_status_failed));
        } else {
            dataBinding.tvStatusDesc.setVisibility(View.GONE);
        }

        // The listener captures the position being bound, so it is set again on every bind to stay
        // current.
        dataBinding.getRoot().setOnClickListener(v -> notifyAreaClicked(v, position, AREA_ID_ITEM));
    }

    private void onBindViewHolderForTips(@NonNull RAViewHolder holder, int position) {
        ListItemProfitsWithdrawOrderTipsBinding dataBinding = ((ITipsViewHolder) holder).dataBinding();
        if (showTips && !TextUtils.isEmpty(strTips)) {
            dataBinding.layoutTips.setVisibility(View.VISIBLE);
            // getItemCount includes the footer, so a count above 1 means at least one order
            // exists. With no orders, the footer shows a fixed no-records message instead of the
            // server tips.
            if (getItemCount() > 1) {
                dataBinding.tvTips.setText(strTips);
            } else {
                dataBinding.tvTips.setText("暂无提现记录");
            }
        } else {
            dataBinding.layoutTips.setVisibility(View.GONE);
        }
        dataBinding.getRoot().setOnClickListener(v -> {

        });
    }

    /**
     * Parses a time in seconds as a string and returns "" when the value is null, non-numeric,
     * outside int range, or not positive. For example, "0" gives "", and a positive value is
     * multiplied by 1000 into milliseconds before formatting.
     */
    private String formatDateStamp(String sTime) {
        String sDate = "";
        if (sTime != null) {
            try {
                long lTime = Integer.parseInt(sTime);
                if (lTime > 0) {
                    sDate = dateFormat.format(new Date(lTime * 1000));
                }
            } catch (Exception e) {

            }
        }
        return sDate;
    }

    @Override
    public int getLayoutResId(int viewType) {
        if (VIEW_TYPE_TIPS == viewType) {
            return R.layout.list_item_profits_withdraw_order_tips;
        }
        return R.layout.list_item_profits_withdraw_order;
    }

    /**
     * Binds the order row layout with data binding; onBindViewHolderForNormal casts to this class
     * for normal positions.
     */
    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemProfitsWithdrawOrderBinding> {
        public IViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemProfitsWithdrawOrderBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

    private static class ITipsViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemProfitsWithdrawOrderTipsBinding> {
        public ITipsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemProfitsWithdrawOrderTipsBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }
}
