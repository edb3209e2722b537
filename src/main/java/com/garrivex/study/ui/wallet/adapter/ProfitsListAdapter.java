/*
 * Adapts profit entries to a RecyclerView and adds one footer row for tips text. getItemCount adds
 * one slot, getItemViewType marks the last position as the footer, and both onCreateViewHolder and
 * onBindViewHolder dispatch on that type to an entry row or the tips row. Each entry shows its
 * title, a formatted date and a signed amount, read from either the amount or the balance field
 * according to typeOfCoin. The caller sets the tips text and whether it shows, then refreshes the
 * list.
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
import com.garrivex.study.databinding.ListItemWalletProfitsBinding;
import com.garrivex.study.databinding.ListItemWalletProfitsTipsBinding;
import com.garrivex.study.model.api.ProfitBean;

import dev.droidx.widget.list.recycler.ArrayRecyclerAdapter;
import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProfitsListAdapter extends ArrayRecyclerAdapter<ProfitBean> {

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_TIPS = 2;

    /**
     * Formats to day precision using the default time zone and locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    private String strTips;
    private boolean typeOfCoin; // true : 显示 amount  false : 显示 balance
    /**
     * The footer shows only when this is true and strTips is non-empty.
     */
    private boolean showTips;

    public ProfitsListAdapter(Context context, List<ProfitBean> listData) {
        super(context, listData);
        // New adapters start in balance mode, and callers switch with setTypeOfCoin before the
        // rows bind.
        setTypeOfCash();
    }

    public void setTips(String strTips) {
        this.strTips = strTips;
    }

    public void showTips(boolean showTips) {
        this.showTips = showTips;
    }

    public void setTypeOfCoin() {
        typeOfCoin = true;
    }

    public void setTypeOfCash() {
        typeOfCoin = false;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer. With 3 entries, positions 0 to 2 are entries and position
        // 3 is the tips row; with no entries, the footer is the only row.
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
        // Each view type casts the holder to the class that onCreateViewHolder built for that
        // type, so the two methods must stay in step.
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
        ListItemWalletProfitsBinding dataBinding = ((IViewHolder) holder).dataBinding();
        ProfitBean item = getItem(position);
        if (item == null) {
            return;
        }

        Resources resources = context().getResources();

        dataBinding.tvTitle.setText(item.getTitle());
        dataBinding.tvCreateTime.setText(formatDateStamp(item.getDate()));
        // The fee type is put directly in front of the number, so "-" and "12.5" give "-12.5".
        if (typeOfCoin) {
            dataBinding.tvAmount.setText(item.getFeetype() + item.getAmount());
        } else {
            dataBinding.tvAmount.setText(item.getFeetype() + item.getBalance());
        }
        // A "-" fee type colours the amount blue, and any other value, null included, colours it
        // red.
        if ("-".equals(item.getFeetype())) {
            dataBinding.tvAmount.setTextColor(resources.getColor(R.color.theme_blue));
        } else {
            dataBinding.tvAmount.setTextColor(resources.getColor(R.color.theme_red));
        }
    }

    private void onBindViewHolderForTips(@NonNull RAViewHolder holder, int position) {
        ListItemWalletProfitsTipsBinding dataBinding = ((ITipsViewHolder) holder).dataBinding();
        if (showTips && !TextUtils.isEmpty(strTips)) {
            dataBinding.layoutTips.setVisibility(View.VISIBLE);
            dataBinding.tvTips.setText(strTips);
        } else {
            dataBinding.layoutTips.setVisibility(View.GONE);
        }
        dataBinding.getRoot().setOnClickListener(v -> {

        });
    }

    /**
     * Parses a time in seconds and returns "" for null input, non-numeric text, zero or negative
     * values, and values outside int range, because parseInt throws there and the exception is
     * swallowed. For example, "1600000000" is multiplied by 1000 into milliseconds and then
     * formatted as year.month.day.
     */
    private String formatDateStamp(String sTime) {
        String sDate = "";
        if (sTime != null) {
            try {
                long lTime = Integer.parseInt(sTime);
                if(lTime > 0){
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
            return R.layout.list_item_wallet_profits_tips;
        }
        return R.layout.list_item_wallet_profits;
    }

    /**
     * Binds the entry row layout with data binding, so the bind methods can reach its views
     * through dataBinding().
     */
    private static class IViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemWalletProfitsBinding> {
        public IViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemWalletProfitsBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Binds the tips footer layout in the same way.
     */
    private static class ITipsViewHolder extends BaseRecyclerAdapter.RABViewHolder<ListItemWalletProfitsTipsBinding> {
        public ITipsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ListItemWalletProfitsTipsBinding onBindView(View itemView) {
            return DataBindingUtil.bind(itemView);
        }
    }
}
