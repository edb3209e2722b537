/*
 * Shows a small, centered, undimmed dialog while the user holds to record audio, driven by
 * hold-press and volume events from the ChatInputBarCenter singleton. It registers for both kinds
 * of event once its view is bound and unregisters in onDestroyView. So the callbacks that touch
 * views run while dataBinding is set. Moving outside or back inside the hold area swaps the tip
 * text, and each volume reading goes to the mic view. A timeout warning starts a Handler loop that
 * blinks the timeout view until the view is destroyed.
 */
package dev.droidx.im.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import dev.droidx.im.R;
import dev.droidx.im.databinding.DimDialogChatAudioRecordBinding;
import dev.droidx.im.listener.PmVolumeListener;
import dev.droidx.im.model.ChatInputBarCenter;
import dev.droidx.kit.app.RxCompatDialogFragment;
import dev.droidx.widget.view.HoldPressLayout;

public class ChatAudioRecordFragment extends RxCompatDialogFragment implements HoldPressLayout.OnHoldPressListener, PmVolumeListener {

    private final static int MSG_TIMEOUT_TICK = 1;
    /**
     * With a toggle every 500 ms, the timeout view goes through one shown and hidden cycle per
     * second.
     */
    private final static int TIMEOUT_TICK_INTERVAL_MILLIS = 500;

    private DimDialogChatAudioRecordBinding dataBinding;

    /**
     * The no-argument Handler uses the Looper of the thread that builds the fragment; the field is
     * set to null in onDestroyView so later timeout warnings post nothing.
     */
    private Handler handler = new MyHandler();

    @Override
    public int getLayoutResId() {
        return R.layout.dim_dialog_chat_audio_record;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();

        // Binds the view the base class already inflated from getLayoutResId instead of inflating
        // the layout again.
        dataBinding = DataBindingUtil.bind(view);

        // Registering after dataBinding is set lets the very first callback update the views.
        ChatInputBarCenter.instance().registerOnHoldPressListener(this);
        ChatInputBarCenter.instance().registerVolumeListener(this);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onHoldPressTap() {

    }

    @Override
    public void onHoldPressStart() {

    }

    @Override
    public void onHoldPressOutside() {
        if (getContext() != null && dataBinding != null) {
            dataBinding.tvPmTips.setText(getContext().getText(R.string.dim_chat_up_to_cancel));
        }
    }

    @Override
    public void onHoldPressInside() {
        if (getContext() != null && dataBinding != null) {
            dataBinding.tvPmTips.setText(getContext().getText(R.string.dim_chat_outside_to_cancel));
        }
    }

    @Override
    public void onHoldPressWillTimeout(int elapseSeconds) {
        if (null != handler) {
            // Each warning posts one tick, and every tick re-posts itself, so the blinking runs
            // until onDestroyView removes the pending messages.
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT_TICK, TIMEOUT_TICK_INTERVAL_MILLIS);
        }
    }

    @Override
    public void onHoldPressStop(long durationMillis) {

    }

    @Override
    public void onHoldPressCancel() {

    }

    @Override
    public void onPmVolumeChanged(int dbm) {
        if (null != dataBinding) {
            dataBinding.vPmMic.setVolumeLevelInDb(dbm);
        }
    }

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window win = dialog.getWindow();
        if (win != null) {
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            win.setAttributes(lp);

            /*
             * Clear the fullscreen and dim-behind window flags
             */
            win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Unregistering first stops the center from calling into views that are going away.
            // Any exception is swallowed, so super.onDestroyView still runs.
            ChatInputBarCenter.instance().unregisterOnHoldPressListener();
            ChatInputBarCenter.instance().unregisterVolumeListener();
            if (null != handler) {
                // Passing null removes every pending tick, which ends the blink loop.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {

        }

        super.onDestroyView();

    }

    class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                // Once the fragment is detached, the tick returns without re-posting, so the loop
                // stops.
                if (getActivity() == null) {
                    return;
                }
                switch (msg.what) {
                    case MSG_TIMEOUT_TICK:
                        // Each tick flips the view between VISIBLE and GONE, and GONE also frees
                        // its space in the layout.
                        if (dataBinding.vPmTimeout.getVisibility() == View.VISIBLE) {
                            dataBinding.vPmTimeout.setVisibility(View.GONE);
                        } else {
                            dataBinding.vPmTimeout.setVisibility(View.VISIBLE);
                        }
                        // Re-posts through the field, so clearing its messages in onDestroyView is
                        // enough to cancel the loop.
                        handler.sendEmptyMessageDelayed(MSG_TIMEOUT_TICK, TIMEOUT_TICK_INTERVAL_MILLIS);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {

            }
        }
    }
}
