/*
 * A progress dialog built on NtDialog with the daw_dialog_progress layout. Its setMessage writes
 * into the indicator text view when the layout provides one.
 */
package dev.droidx.widget.dialog;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import dev.droidx.widget.R;

public class NtProgressDialog extends NtDialog{

    public static NtProgressDialog from(Context context) {
        return new NtProgressDialog(context);
    }

    private TextView text_view_indicator;
    private ProgressBar progress_bar;

    public NtProgressDialog(Context context) {
        super(context, R.layout.daw_dialog_progress);
        text_view_indicator = findViewById(R.id.text_view_indicator);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public NtProgressDialog setMessage(String message) {
        // If the layout has no text_view_indicator, the field is null and the message is ignored.
        if (text_view_indicator != null) {
            text_view_indicator.setText(message);
        }
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

}
