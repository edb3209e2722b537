/*
 * Holds one record of five string fields, plus two sign constants for its fee type. Each getter
 * returns an empty string in place of null, so callers can use the value without a null check.
 */
package com.garrivex.study.model.api;

public class ProfitBean {

    /**
     * Nothing in this class checks that feetype holds one of these two values, and setFeetype
     * stores any string.
     */
    public static final String FEETYPE_POSITIVE = "+";
    public static final String FEETYPE_NEGATIVE = "-";

    private String title, date, amount, balance, feetype;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFeetype() {
        return feetype == null ? "" : feetype;
    }

    public void setFeetype(String feetype) {
        this.feetype = feetype;
    }
}
