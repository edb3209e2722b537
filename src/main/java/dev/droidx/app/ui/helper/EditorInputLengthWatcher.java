/*
 * Shows a live character counter for an EditText in a TextView, as the current length over a fixed
 * maximum. Each method writes a zero count at once, then adds a TextWatcher that rewrites the
 * counter on every text change. addWatcher appends the 字 suffix and addWatcher2 leaves it off.
 */
package dev.droidx.app.ui.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class EditorInputLengthWatcher {

    public void addWatcher(EditText editText, TextView textView, int maxLength) {
        try {
            // Starts the counter at zero; for example, maxLength 200 shows 0/200字. maxLength is
            // only displayed and never limits the input.
            textView.setText("0/"+maxLength +"字");
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence content, int start, int before, int count) {
                    try {
                        // Counts the EditText's whole current text with String.length, in UTF-16
                        // units. Typing abc with maxLength 200 shows 3/200字.
                        content = editText.getText().toString();
                        textView.setText(content.length()+"/"+maxLength +"字");
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception ignore) {
        }
    }

    /**
     * Works the same way without the suffix, for example 3/200. Each call adds one more listener
     * to the EditText.
     */
    public void addWatcher2(EditText editText, TextView textView, int maxLength) {
        try {
            textView.setText("0/"+maxLength);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence content, int start, int before, int count) {
                    try {
                        content = editText.getText().toString();
                        textView.setText(content.length()+"/"+maxLength);
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception ignore) {
        }
    }

}
