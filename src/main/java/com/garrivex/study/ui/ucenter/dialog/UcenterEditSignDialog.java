/*
 * A prompt dialog that swaps in the sign-editing layout and widens its container with 32dp side
 * margins. Any exception during this setup is swallowed, leaving the dialog as far as it was
 * built.
 */
package com.garrivex.study.ui.ucenter.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garrivex.study.R;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtPromptDialog;

public class UcenterEditSignDialog extends NtPromptDialog {

    public UcenterEditSignDialog(Context context) {
        super(context);

        try {
            setCustomView(R.layout.dialog_ucenter_edit_sign);

            View containerView = findViewById(R.id.layout_prompt_dialog_container);
            if (containerView != null && containerView.getLayoutParams() != null) {
                // If the container's params are not margin params, this cast throws and the empty
                // catch ends setup without applying margins.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) containerView.getLayoutParams();
                layoutParams.leftMargin = DakUtil.dpToPx(context, 32);
                // The right margin reuses the converted left value, so both sides match in pixels
                // on any density.
                layoutParams.rightMargin = layoutParams.leftMargin;
                containerView.setLayoutParams(layoutParams);
            }
        }catch (Exception e){
        }
    }
}
