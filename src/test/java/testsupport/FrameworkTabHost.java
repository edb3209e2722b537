package testsupport;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the host run Android's own TabHost and TabSpec: Robolectric's built-in TabHost shadow adds each tab
 * indicator to the TabHost itself instead of its TabWidget, so a tab bar stays empty.
 * Named in robolectric.properties, so it applies to the tests and the launcher.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

    /** Android's own TabSpec, which the TabHost above reads its indicators and contents from. */
    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }
}
