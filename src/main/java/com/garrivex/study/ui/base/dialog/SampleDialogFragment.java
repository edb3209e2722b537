/*
 * Sample subclass of BaseDialogFragment that keeps the base behaviour: it reports -1 as its layout
 * id and passes the lifecycle callbacks up unchanged.
 */
package com.garrivex.study.ui.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * To 业务
 */
public class SampleDialogFragment extends BaseDialogFragment {

    @Override
    public int getLayoutResId() {
        return -1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

}
