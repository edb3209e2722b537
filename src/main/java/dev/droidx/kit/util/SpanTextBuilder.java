/*
 * Builds one SpannableString from ordered text pieces, each carrying its own styling spans. append
 * adds a node and returns it so that more spans can be chained with addSpan. create joins the
 * texts and then applies each node's spans over exactly that node's character range.
 */
package dev.droidx.kit.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class SpanTextBuilder {

    private List<SpanTextNode> nodeList = new ArrayList<>();

    public static SpanTextBuilder newInstance() {
        return new SpanTextBuilder();
    }

    private SpanTextBuilder() {

    }

    public SpanTextNode append(String str) {
        SpanTextNode node = new SpanTextNode(str);
        nodeList.add(node);
        return node;
    }

    public void append(String str, int color) {
        append(str).addSpan(new ForegroundColorSpan(color));
    }

    /**
     * Null or empty pieces add no text and their spans are dropped. If every piece is empty, the
     * result is null rather than an empty string.
     */
    public SpannableString create() {
        StringBuilder sb = new StringBuilder();
        int len = 0, start = 0;
        for (SpanTextNode node : nodeList) {
            if (!TextUtils.isEmpty(node.text)) {
                len += node.text.length();
                sb.append(node.text);
            } else {
                continue;
            }
        }

        if (len <= 0) {
            return null;
        }

        String strText = sb.toString();
        SpannableString ss = new SpannableString(strText);

        for (SpanTextNode node : nodeList) {
            if (!TextUtils.isEmpty(node.text)) {
                // Example: pieces "ab" and "cde" get the ranges 0–2 and 2–5.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing over text inserted at its
                // edges.
                int end = start + node.text.length();
                if (node.spanList != null) {
                    for (Object span : node.spanList) {
                        if (span != null) {
                            ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                        }
                    }
                }
                start += node.text.length();
            } else {
                continue;
            }
        }

        return ss;
    }

    public static class SpanTextNode {
        public SpanTextNode(String str) {
            text = str;
            spanList = new ArrayList<>();
        }

        public SpanTextNode addSpan(Object span) {
            spanList.add(span);
            return this;
        }

        String text;
        List<Object> spanList;
    }
}
