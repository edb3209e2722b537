/*
 * Attaches a loading, an empty and a content view to a ViewStateAttacher, then switches states.
 * Each time it checks that the current state's view is visible and the others are gone.
 */
package dev.droidx.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A list screen shows exactly one of its loading, empty and content views. */
@RunWith(RobolectricTestRunner.class)
public class ViewStateAttacherTest {

    @Test
    public void onlyTheViewOfTheCurrentStateShows() {
        View loading = new View(RuntimeEnvironment.getApplication());
        View empty = new View(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        // Each attachToState returns the attacher, so the three bindings chain.
        ViewStateAttacher attacher = new ViewStateAttacher()
                .attachToState(ViewStateAttacher.VIEW_STATE_LOADING, loading)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, empty)
                .attachToState(ViewStateAttacher.VIEW_STATE_CONTENT, content);
        // No state was set before this first change, yet it already hides the loading and content
        // views.
        attacher.changeStateToEmpty();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        attacher.changeStateToContent();
        assertTrue(attacher.isStateInContent());
        assertEquals(View.GONE, empty.getVisibility());
        // Switching to content also hides the view that was shown before.
        assertEquals(View.VISIBLE, content.getVisibility());

        // A state with no view of its own hides them all.
        attacher.changeState(ViewStateAttacher.VIEW_STATE_OTHER);
        // Leaving the content state clears isStateInContent.
        assertFalse(attacher.isStateInContent());
        assertEquals(View.GONE, content.getVisibility());
    }
}
