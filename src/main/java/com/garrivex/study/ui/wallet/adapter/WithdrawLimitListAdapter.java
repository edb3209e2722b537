/*
 * Fills an adapter view with withdrawal options. Each cell shows a label followed by the option's
 * balance and currency symbol in red, an optional mark, and a selected state. The caller sets the
 * chosen amount with setAmountSel and refreshes; getView then marks the cell whose balance string
 * equals it.
 */
package com.garrivex.study.ui.wallet.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrivex.study.R;
import com.garrivex.study.model.api.WithdrawOptionBean;

import dev.droidx.kit.util.SpanTextBuilder;
import dev.droidx.widget.list.adapter.BaseListAdapter;

import java.util.List;

public class WithdrawLimitListAdapter extends BaseListAdapter<WithdrawOptionBean> {

    /**
     * Balance string of the selected option. Null means nothing is selected.
     */
    private String strAmountSel;

    public WithdrawLimitListAdapter(Context context, List<WithdrawOptionBean> listData) {
        super(context, listData);
    }

    public void setAmountSel(String strAmountSel) {
        this.strAmountSel = strAmountSel;
    }

    /**
     * Uses plain string equality, so "10" and "10.00" count as different, and a null selection
     * matches no cell.
     */
    private boolean isAmountSel(String value) {
        if (strAmountSel != null && strAmountSel.equals(value)) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled cell keeps its earlier state, which is why the mark visibility and the
        // selection are set in both branches below.
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.list_item_wallet_withdraw_limit_grid, parent, false);
        }

        RelativeLayout layoutWithdraw = convertView.findViewById(R.id.layout_withdraw);

        TextView tvTitle = convertView.findViewById(R.id.tv_title);
        TextView tvMark = convertView.findViewById(R.id.tv_mark);

        WithdrawOptionBean item = getItem(position);
        if (item == null) {
            return convertView;
        }

        Resources resources = getContext().getResources();

        SpanTextBuilder spanTextBuilder = SpanTextBuilder.newInstance();
        spanTextBuilder.append(resources.getString(R.string.option_withdraw));
        // With a null balance only the label is shown, and the cell is never marked selected,
        // because no selection equals null.
        if (item.getBalance() != null) {
            spanTextBuilder.append(item.getBalance() + resources.getString(R.string.symbol_cn_yuan), resources.getColor(R.color.theme_red));
        }
        tvTitle.setText(spanTextBuilder.create());
        tvTitle.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getMark())) {
            tvMark.setVisibility(View.VISIBLE);
            tvMark.setText(item.getMark());
        } else {
            tvMark.setVisibility(View.GONE);
        }

        if (isAmountSel(item.getBalance())) {
            layoutWithdraw.setSelected(true);
        } else {
            layoutWithdraw.setSelected(false);
        }

        return convertView;
    }
}
