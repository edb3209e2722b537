package com.garrivex.study;

/**
 * Binding resource ids; the layouts declare no variables, so only {@code _all} is here.
 */
public class BR {
    public static final int _all = 0;
}
