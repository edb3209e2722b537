/*
 * A Dialog whose content layout is set at construction. Its window gravity, size, dim amount,
 * animations and cancelability are held in fields and applied to the window in onCreate. Builder
 * collects the same settings and create() copies them onto a new NtDialog. For dim amount and
 * animations, -1 means the window keeps its existing value. onCreate runs on the first show, so
 * these setters have to be called before then.
 */
package dev.droidx.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import dev.droidx.widget.R;

public class NtDialog extends Dialog {

    public static class Builder {
        private Builder(Context context) {
            bContext = context;
            bGravity = Gravity.CENTER;
            bWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            bHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            bDimAmount = -1f;
            bLayoutResourceId = -1;
            bWindowAnimations = -1;
        }

        public static Builder from(Context context) {
            return new Builder(context);
        }

        private Context bContext;
        private int bGravity;     /// view gravity in its' parent
        private int bWidth;
        private int bHeight;
        private float bDimAmount; /// dim value in [0,1] or disabled f value: -1
        private int bWindowAnimations;
        private int bLayoutResourceId;

        public Builder setGravity(int v) {
            bGravity = v;
            return this;
        }

        public Builder setLayoutParams(int width, int height) {
            bWidth = width;
            bHeight = height;
            return this;
        }

        public Builder setDimAmount(float v) {
            bDimAmount = v;
            return this;
        }

        public Builder setWindowAnimations(int v) {
            bWindowAnimations = v;
            return this;
        }

        public Builder setContentView(int layoutResId) {
            bLayoutResourceId = layoutResId;
            return this;
        }

        public NtDialog create() {
            if (-1 == bLayoutResourceId) {
                // Without a layout there is nothing to show, so create() returns null and callers
                // must check for it.
                return null;
            }//end-if

            final NtDialog dialog = new NtDialog(bContext, bLayoutResourceId);
            dialog.setGravity(bGravity);
            dialog.setLayoutParams(bWidth, bHeight);
            dialog.setDimAmount(bDimAmount);
            dialog.setWindowAnimations(bWindowAnimations);
            return dialog;
        }
    }

    public NtDialog(Context context, int layoutResId) {
        super(context, R.style.daw_dialog);
        // The content is set here rather than in onCreate, so subclass constructors can call
        // findViewById right after super().
        setContentView(layoutResId);
        gravity = Gravity.CENTER;
        width = WindowManager.LayoutParams.WRAP_CONTENT;
        height = WindowManager.LayoutParams.WRAP_CONTENT;
        dimAmount = -1f;
        windowAnimations = -1;
        isDialogCancelable = true;
    }

    protected int gravity;     /// view gravity in its' parent
    protected int width;
    protected int height;
    protected float dimAmount; /// dim value in [0,1] or disabled f value: -1
    protected int windowAnimations;

    public void setGravity(int v) { gravity = v;}
    public void setLayoutParams(int width, int height) {this.width = width; this.height = height;}
    public void setDimAmount(float v) {dimAmount = v;}
    public void setWindowAnimations(int v) {windowAnimations = v;}

    boolean isDialogCancelable;
    public NtDialog applyDialogCancelable(boolean enable){
        isDialogCancelable = enable;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getWindow() != null) {
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.gravity = gravity;
                lp.width = width;
                lp.height = height;
                // -1 marks the value as unset, and the window keeps the dim amount it already has.
                // For example, setDimAmount(0.5f) writes 0.5, while the default -1 writes nothing.
                if (-1.0f != dimAmount) {
                    lp.dimAmount = dimAmount;
                }//end-if
                if (-1 != windowAnimations) {
                    lp.windowAnimations = windowAnimations;
                }//end-if
                getWindow().setAttributes(lp);
            }
            // Cancelability is reapplied here from isDialogCancelable, which defaults to true. Any
            // setCancelable call made in a subclass constructor is therefore overwritten at first
            // show, so use applyDialogCancelable before showing to change it.
            setCancelable(isDialogCancelable);
            setCanceledOnTouchOutside(isDialogCancelable);
        } catch (Exception ignored) {
        }
    }

}
