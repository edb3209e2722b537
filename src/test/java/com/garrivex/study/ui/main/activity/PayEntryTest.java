/*
 * Checks that submitting on the cashier entry screen starts the pay result screen, and that the
 * result screen can be built from that intent.
 */
package com.garrivex.study.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrivex.study.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cashier entry: submit opens the result screen. */
@RunWith(RobolectricTestRunner.class)
public class PayEntryTest {

    @Test
    public void submitOpensThePayResult() {
        PayEntryActivity entry = Robolectric.buildActivity(PayEntryActivity.class).setup().get();
        entry.findViewById(R.id.tv_submit).performClick();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        // Only checks that the result screen builds from the recorded intent without throwing.
        Robolectric.buildActivity(PayResultActivity.class, next).setup();
    }
}
