/*
 * Checks MBaseCompatActivity through Screen, a subclass that builds its own layout holding a
 * Toolbar with id R.id.toolbar. The test shows that the base class takes that toolbar as the
 * support action bar. It also shows that a resume after a pause is reported once through
 * peekOnResumeAgainOneshot, and that the activity finishes when the home item is clicked.
 */
package dev.droidx.app.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.garrivex.study.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MBaseCompatActivityTest {

    /** A screen as the app writes them: its layout holds a toolbar with id toolbar. */
    public static class Screen extends MBaseCompatActivity {
        Toolbar toolbar;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // super.onCreate runs before the toolbar exists, so the base class must pick it up
            // later, once setContentView is called.
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            toolbar = new Toolbar(this);
            toolbar.setId(R.id.toolbar);
            root.addView(toolbar);
            setContentView(root);
            // Enabling up shows the home item that the test clicks.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        boolean resumedAgain() {
            // Exposes the protected peek to the test; a true answer is consumed, so the next call
            // returns false.
            return peekOnResumeAgainOneshot();
        }
    }

    @Test
    public void layoutToolbarIsTheActionBarAndUpGoesBack() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        screen.getSupportActionBar().setTitle("t");
        assertEquals("t", String.valueOf(screen.toolbar.getTitle()));

        // Only a resume after a pause counts, once.
        assertFalse(screen.resumedAgain());
        controller.pause().resume();
        assertTrue(screen.resumedAgain());
        assertFalse(screen.resumedAgain());

        // clickMenuItem returns true when the activity handles android.R.id.home.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }
}
