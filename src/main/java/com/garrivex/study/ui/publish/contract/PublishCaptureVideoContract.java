/*
 * Groups the view callback interface for the capture flow: recording completed, result selected
 * and capture cancelled. PublishCaptureActivity implements it.
 */
package com.garrivex.study.ui.publish.contract;

import dev.droidx.app.ui.view.MBaseView;

public class PublishCaptureVideoContract {

    public interface MCaptureView extends MBaseView {

        void onCaptureVideoRecordComplete();

        void onCaptureVideoSelected();

        void onCaptureVideoCancel();

    }
}
