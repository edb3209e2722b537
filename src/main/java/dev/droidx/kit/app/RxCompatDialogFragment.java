package dev.droidx.kit.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

public abstract class RxCompatDialogFragment extends AppCompatDialogFragment {

    public RxCompatDialogFragment() {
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

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // Set before the dialog is made, so that its theme applies. A failure here is ignored;
            // getDialogTheme returns 0 unless overridden.
            setStyle(STYLE_NO_TITLE, getDialogTheme());
        } catch (Exception e) {
        }
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    /**
     * Subclass hook, called at the end of onStart after the window defaults are set, so its
     * changes take effect over them. Exceptions are ignored.
     */
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        // 运行期自定义一些配置
        Window dialogWin = dialog.getWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window dialogWin = dialog.getWindow();
            if (dialogWin != null) {
                // A transparent window background lets the layout root draw its own background.
                dialogWin.setBackgroundDrawable(new ColorDrawable(0));
                // From API 23, the window draws the system bar backgrounds itself instead of using
                // translucent status.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    dialogWin.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    dialogWin.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }

                // The dialog window fills the screen, and the dim behind it is removed next.
                dialogWin.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );

                dialogWin.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                try {
                    onDialogThemeAdjust(dialog);
                } catch (Exception ignore) {
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layId = getLayoutResId();
        // -1 means no layout; the fragment then has no view.
        return (layId != -1) ? inflater.inflate(layId, container, false) : null;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    protected int getDialogTheme() {
        return 0;
    }

    public final Context context() {
        return getContext();
    }


}
