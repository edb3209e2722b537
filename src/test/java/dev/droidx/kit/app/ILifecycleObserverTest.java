/*
 * Checks that a BaseViewModel bound to a lifecycle follows its events as the test drives them by
 * hand. A resume that comes after a pause raises a one-shot flag. A destroy marks the model as
 * finishing. An anonymous owner supplies the registry.
 */
package dev.droidx.kit.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;

public class ILifecycleObserverTest {

    static class ScreenViewModel extends BaseViewModel {
        boolean resumedAgain() {
            // Reading the flag clears it: the two reads in a row after a pause and a resume give
            // true, then false.
            return peekOnResumeAgainOneshot();
        }
    }

    /** A view model bound to a lifecycle hears its pause and its destroy. */
    @Test
    public void boundViewModelReceivesLifecycleEvents() {
        LifecycleOwner owner = new LifecycleOwner() {
            // createUnsafe skips the main-thread checks, so the JUnit thread can drive the
            // registry directly.
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        ScreenViewModel model = new ScreenViewModel();
        model.bindLifecycle(registry);

        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // This first resume follows no pause, so it does not count as a resume again.
        assertFalse(model.resumedAgain());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertTrue(model.resumedAgain());
        assertFalse(model.resumedAgain());

        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(model.isFinishing());
    }
}
