/*
 * Drives an NpRecyclerView over a 20-row adapter in a list 500 pixels high, counting next-page
 * requests through the listener. Scrolling to the footer asks exactly once. After a failure, a new
 * layout does not ask again, but the reload row's click does. A tips text shows without a new
 * request. Completion hides the footer's rows.
 */
package dev.droidx.widget.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.droidx.widget.list.recycler.BaseRecyclerAdapter;

/** A list asks for its next page once the footer row shows, one request at a time. */
@RunWith(RobolectricTestRunner.class)
public class NpRecyclerViewTest {

    static class Rows extends BaseRecyclerAdapter {
        Rows(Activity a) {
            super(a);
        }

        @Override
        public RAViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(context());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RAViewHolder(row);
        }

        @Override
        public void onBindViewHolder(RAViewHolder holder, int position) {
            ((TextView) holder.itemView()).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            // Twenty rows of 100 pixels overflow the 500-pixel list, so the footer at position 20
            // starts off screen.
            return 20;
        }
    }

    int requests;

    private static void frame() {
        // Advances the main looper 100 ms so that posted layout and scroll work runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void nextPageIsAskedOnceUntilAnsweredThenRetriedFromTheReloadRowAndStopsAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NpRecyclerView list = new NpRecyclerView(activity);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        list.setAdapter(new Rows(activity));
        list.setOnNextPageListener(v -> requests++);
        list.setHasNextPage(true);
        frame();
        // Only rows 0 to 4 fit at first, so the footer is not shown and nothing is asked.
        assertEquals(0, requests);

        list.scrollToPosition(20);
        frame();
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        frame();
        // Several scroll moves with the footer in view still give one request while the first is
        // unanswered.
        assertEquals(1, requests);

        list.notifyNextPageFailed();
        list.requestLayout();
        frame();
        assertEquals(1, requests);
        // Inside the footer's first child, as the checks read it, child 0 is the loading row,
        // child 1 holds the tips text, and child 2 is the reload row.
        ViewGroup footer = (ViewGroup) list.getLayoutManager().findViewByPosition(20);
        ViewGroup rows = (ViewGroup) footer.getChildAt(0);
        assertEquals(View.VISIBLE, rows.getChildAt(2).getVisibility());
        rows.getChildAt(2).performClick();
        assertEquals(2, requests);
        // The reload click both asks again and switches back to the loading row.
        assertEquals(View.VISIBLE, rows.getChildAt(0).getVisibility());

        list.notifyNextPageTips("没有更多了");
        list.requestLayout();
        frame();
        assertEquals(2, requests);
        assertEquals("没有更多了", ((TextView) ((ViewGroup) rows.getChildAt(1)).getChildAt(0)).getText().toString());

        list.notifyNextPageComplete();
        // Completion hides the whole group of footer rows, not just one row.
        assertEquals(View.GONE, rows.getVisibility());
    }
}
