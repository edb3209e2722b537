/*
 * Adds loading-dialog and network-error callbacks to the IView contract.
 */
package dev.droidx.app.ui.view;

import dev.droidx.kit.app.IView;

public interface MBaseView extends IView {

    void showLoadingDialog(String tip);

    void hideLoadingDialog();

    void onNetError(Throwable e);

}
