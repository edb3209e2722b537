package com.garrivex.study.ui.qna;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads a screen as the user sees it: the texts shown, and the view that shows a text. */
public final class QnaViews {

    private QnaViews() {
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The first shown view under root whose text is the given text, or null. */
    public static View withText(View root, String text) {
        List<View> hit = new ArrayList<>();
        collect(root, new ArrayList<>(), v -> text.contentEquals(((TextView) v).getText()) && hit.add(v));
        return hit.isEmpty() ? null : hit.get(0);
    }

    private interface Match {
        boolean test(View v);
    }

    private static void collect(View v, List<String> out, Match match) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
            if (match != null) match.test(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out, match);
        }
    }
}
