/*
 * An edit field that registers itself as its own TextWatcher and forwards all three callbacks to
 * one optional watcher. Only the watcher set last receives events, and exceptions it throws are
 * swallowed.
 */
package dev.droidx.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MdfEditText extends AppCompatEditText
        implements TextWatcher {


    /**
     * Holds a single watcher; null stops forwarding.
     */
    private TextWatcher mTextWatcher;

    public MdfEditText(Context context) {
        this(context, null);
    }

    public MdfEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            addTextChangedListener(this);
        } catch (Exception ignore) {
        }
    }

    /**
     * Replaces any watcher set before rather than adding another; passing null stops forwarding.
     */
    public final void setTextWatcherOnce(TextWatcher watcher) {
        this.mTextWatcher = watcher;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (mTextWatcher != null) {
                mTextWatcher.onTextChanged(s, start, before, count);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        try {
            if (mTextWatcher != null) {
                mTextWatcher.beforeTextChanged(s, start, count, after);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (mTextWatcher != null) {
                mTextWatcher.afterTextChanged(s);
            }
        } catch (Exception ignore) {
        }
    }

}
