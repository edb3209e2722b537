/*
 * Balance text shown when the stored user has no cash balance.
 */
package com.garrivex.study.ui.wallet;

public class ProfitsConst {

    /**
     * 现金账户默认余额
     */
    public static final String CASH_BALANCE_DEFAULT = "0.00";
}
