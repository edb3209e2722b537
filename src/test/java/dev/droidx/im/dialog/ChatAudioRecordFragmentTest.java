/*
 * Shows ChatAudioRecordFragment in a bare AppCompatActivity and drives it through the listener it
 * places in ChatInputBarCenter, the way a hold-to-talk control would. idle advances the main
 * looper clock so the dialog's timed work runs; 0 runs only what is already due.
 */
package dev.droidx.im.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.droidx.im.R;
import dev.droidx.im.model.ChatInputBarCenter;
import dev.droidx.widget.view.HoldPressLayout;

/**
 * The recording dialog follows the hold-to-talk control through ChatInputBarCenter, as the chat's
 * input bar forwards it, and stops following once dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAudioRecordFragmentTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void dialogShowsWhereTheFingerIsBlinksNearTheLimitAndLetsGoWhenDismissed() {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatAudioRecordFragment dialog = new ChatAudioRecordFragment();
        dialog.show(chat.getSupportFragmentManager(), "fragment_tag_chat_audio_record");
        // Showing is a fragment transaction; idling lets it commit so that getDialog has views.
        idle(0);
        TextView tips = dialog.getDialog().findViewById(R.id.tv_pm_tips);
        View timeout = dialog.getDialog().findViewById(R.id.v_pm_timeout);

        // The listener is read from ChatInputBarCenter, so this also checks that showing the
        // dialog registered it there.
        HoldPressLayout.OnHoldPressListener hold = ChatInputBarCenter.instance().getHoldPressListener();
        // Moving outside and back inside swaps the tip between the two cancel hints.
        hold.onHoldPressOutside();
        assertEquals(chat.getString(R.string.dim_chat_up_to_cancel), tips.getText().toString());
        hold.onHoldPressInside();
        assertEquals(chat.getString(R.string.dim_chat_outside_to_cancel), tips.getText().toString());

        // The visibility is recorded rather than assumed, so the check holds whether the timeout
        // view starts shown or hidden.
        int shown = timeout.getVisibility();
        // With 5 s left the view toggles every 500 ms: flipped after one step, back after two.
        hold.onHoldPressWillTimeout(5);
        idle(500);
        int blinked = timeout.getVisibility();
        idle(500);
        assertEquals(shown == View.VISIBLE ? View.GONE : View.VISIBLE, blinked);
        assertEquals(shown, timeout.getVisibility());

        dialog.dismissAllowingStateLoss();
        // Dismissal runs on the next looper pass, after which both listeners in ChatInputBarCenter
        // are cleared.
        idle(0);
        assertNull(ChatInputBarCenter.instance().getHoldPressListener());
        assertNull(ChatInputBarCenter.instance().getPmVolumeListener());
        // Two more seconds with no change show that the blinking stopped with the dialog.
        idle(2000);
        assertEquals(shown, timeout.getVisibility());
    }
}
