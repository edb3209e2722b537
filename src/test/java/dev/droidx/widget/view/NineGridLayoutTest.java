/*
 * Lays out a NineGridLayout holding a given number of plain child views, at an exact width, then
 * reads each child's bounds. The plain grid makes three 100-pixel columns and leaves a tenth child
 * unplaced. The pretty grid puts four children in two columns.
 */
package dev.droidx.widget.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import com.garrivex.study.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post's pictures in rows of three, at most nine; pretty grids put two or four in two columns. */
@RunWith(RobolectricTestRunner.class)
public class NineGridLayoutTest {

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * 5 dp in pixels: the gap the checks expect between cells.
     */
    final int spacing = Math.round(5 * context.getResources().getDisplayMetrics().density);

    private NineGridLayout grid(AttributeSet attrs, int children) {
        NineGridLayout grid = new NineGridLayout(context, attrs);
        for (int i = 0; i < children; i++) grid.addView(new View(context));
        // The width fits three 100-pixel cells and two gaps exactly. The unspecified height lets
        // the grid choose its own.
        grid.measure(MeasureSpec.makeMeasureSpec(300 + 2 * spacing, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        return grid;
    }

    private static String at(NineGridLayout grid, int i) {
        View v = grid.getChildAt(i);
        // Formats bounds as "left,top widthxheight" so that one string compares both position and
        // size.
        return v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight();
    }

    @Test
    public void rowsOfThreeAndNoMoreThanNine() {
        NineGridLayout grid = grid(null, 10);
        int step = 100 + spacing;
        // Nine of the ten children make three rows: three cells plus two gaps.
        assertEquals(3 * 100 + 2 * spacing, grid.getMeasuredHeight());
        assertEquals(step + ",0 100x100", at(grid, 1));
        assertEquals("0," + step + " 100x100", at(grid, 3));
        assertEquals(2 * step + "," + 2 * step + " 100x100", at(grid, 8));
        // The tenth child is never laid out, so its bounds stay zero.
        assertEquals("0,0 0x0", at(grid, 9));
    }

    @Test
    public void prettyGridPutsFourPicturesInTwoColumns() {
        AttributeSet pretty = Robolectric.buildAttributeSet().addAttribute(R.attr.dawNineGridLayoutPretty, "true").build();
        NineGridLayout grid = grid(pretty, 4);
        // Two columns share the width less one gap. With a spacing of 5 this is (305) / 2 = 152 in
        // integer division.
        int cell = (300 + spacing) / 2;
        assertEquals(cell + spacing + ",0 " + cell + "x" + cell, at(grid, 1));
        assertEquals("0," + (cell + spacing) + " " + cell + "x" + cell, at(grid, 2));
    }
}
