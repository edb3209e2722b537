/*
 * Abstract edit text that styles each regex match in its own text with a span supplied by a
 * subclass. A TextWatcher, installed once by the constructor, snapshots the text before each edit.
 * Afterwards, if the text changed, onApplyTextStyle rebuilds it as a SpannableStringBuilder with
 * spans on every match of getStyleTextPattern, calls setText, and the cursor is restored. Spans
 * from the last pass that applied any are kept in mAppliedSpans, so they can be removed once no
 * match remains.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StyleEditText extends MdfEditText {

    /**
     * Text captured in beforeTextChanged and compared with the text in afterTextChanged.
     */
    private String mInputContent;

    /**
     * Spans set by the most recent pass that matched anything.
     */
    private final List<Object> mAppliedSpans = new ArrayList<>();

    public StyleEditText(Context context) {
        this(context, null);
    }

    public StyleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        try {
            this.setTextWatcherOnce(new MyTextWatcher());
        } catch (Exception e) {
        }
    }


    /**
     * An empty or null pattern turns styling off for every edit.
     */
    protected abstract String getStyleTextPattern();

    /**
     * Return null to leave a match unstyled. Return a new span object per call, because setting a
     * span object that is already attached moves it instead of adding a second one.
     */
    protected abstract Object getStyleTextSpan(String pattern);


    /**
     * Returns true only when at least one span was set and the text was replaced. Matches are
     * found in the plain string, so spans already in the text are not carried into the new
     * builder.
     */
    protected boolean onApplyTextStyle() {
        String textContent = this.getText().toString();
        if (TextUtils.isEmpty(textContent)) {
            return false;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textContent);

        String patternContent = getStyleTextPattern();
        if (TextUtils.isEmpty(patternContent)) {
            return false;
        }
        Pattern pattern = Pattern.compile(patternContent);
        Matcher matcher = pattern.matcher(textContent);
        boolean applySpan = false;
        while (matcher.find()) {
            String sharePattern = matcher.group();
            if (TextUtils.isEmpty(sharePattern)) {
                continue;
            }
            Object spanObj = getStyleTextSpan(sharePattern);
            if (spanObj != null) {
                // The list is cleared only when the first new span arrives, so it ends up holding
                // exactly this pass's spans.
                if (!applySpan) {
                    mAppliedSpans.clear();
                }
                applySpan = true;
                mAppliedSpans.add(spanObj);
                spannableStringBuilder.setSpan(spanObj, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // When nothing matches, the spans from the previous successful pass are removed from the
        // current text in place, without calling setText.
        if (!applySpan) {
            Editable editable = this.getText();
            for (Object span : mAppliedSpans) {
                editable.removeSpan(span);
            }
            mAppliedSpans.clear();
            return false;
        }
        // setText fires the watcher again. The new text equals the snapshot taken in
        // beforeTextChanged, so afterTextChanged skips it and no loop occurs.
        this.setText(spannableStringBuilder);
        return true;
    }


    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mInputContent = s != null ? s.toString() : null;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The equality check skips span-only changes and the re-entrant call caused by
            // setText.
            if (!TextUtils.equals(mInputContent, getText().toString())) {
                // setText moves the cursor, so its position is saved first and restored only when
                // onApplyTextStyle replaced the text.
                int selectionStart = 0;
                try {
                    selectionStart = getSelectionStart();
                } catch (Exception ignored) {
                }
                boolean apply = false;
                try {
                    apply = onApplyTextStyle();
                } catch (Exception ignored) {
                }
                if (apply) {
                    try {
                        setSelection(selectionStart);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
