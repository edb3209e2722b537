/*
 * Formats a float with two decimals and parses text back, giving 0.00 or 0 on failure.
 */
package dev.droidx.app.ui.helper;

import java.text.DecimalFormat;

public class FloatFormater {

    private static final String FORMAT_RESULT_DEFAULT = "0.00";

    /**
     * Produces exactly two decimals, e.g. 0.5f gives 0.50, using the default locale's separator.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public String format(float f) {
        String ret = FORMAT_RESULT_DEFAULT;
        try {
            ret = decimalFormat.format(f);
        } catch (Exception ignore) {
        }
        return ret;
    }

    public float parse( String s) {
        float ret = 0;
        try {
            // Null or non-numeric text leaves the result at 0.
            if (s != null) {
                ret = Float.parseFloat(s);
            }
        } catch (Exception ignore) {
        }
        return ret;
    }

}
