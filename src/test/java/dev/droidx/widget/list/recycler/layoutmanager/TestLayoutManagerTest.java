package dev.droidx.widget.list.recycler.layoutmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Both flow layouts: rows scrolled away and back keep the items and places the first layout gave
 * them, left to right from the left edge.
 */
@RunWith(RobolectricTestRunner.class)
public class TestLayoutManagerTest {

    /** Items 50 high and 100 wide, each fourth one 150: a 300-wide row takes three or two of them. */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(position % 4 == 3 ? 150 : 100, 50));
        }

        @Override
        public int getItemCount() {
            return 40;
        }
    }

    private static Map<Integer, Rect> places(RecyclerView list) {
        Map<Integer, Rect> places = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            places.put(list.getChildAdapterPosition(child), new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        return places;
    }

    @Test
    public void rowsScrolledBackKeepTheirItemsAndPlaces() {
        for (RecyclerView.LayoutManager manager : new RecyclerView.LayoutManager[]{
                new TestLayoutManager(), new com.garrivex.study.ui.main.view.TestLayoutManager()}) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RecyclerView list = new RecyclerView(activity);
            activity.setContentView(list, new ViewGroup.LayoutParams(300, 200));
            list.setLayoutManager(manager);
            list.setAdapter(new Items());
            shadowOf(Looper.getMainLooper()).idle();
            Map<Integer, Rect> first = places(list);

            list.scrollBy(0, 300);
            list.scrollBy(0, -300);
            assertEquals(manager.getClass().getName(), first, places(list));
        }
    }
}
