/*
 * Wraps a bean with an integer state that starts at -1; the state is volatile, so a value set on
 * one thread is seen by readers on another.
 */
package com.garrivex.study.ui.base.model;

import androidx.annotation.NonNull;

/**
 * To 业务
 */
public class BeanCompat<B> {

    private B mBean;

    public BeanCompat(B bean) {
        this.mBean = bean;
        mState = -1;
    }

    private volatile int mState;

    public @NonNull B bean() {
        return mBean;
    }

    public void setBeanState(int state) {
        this.mState = state;
    }

    public int getBeanState() {
        return this.mState;
    }

}
