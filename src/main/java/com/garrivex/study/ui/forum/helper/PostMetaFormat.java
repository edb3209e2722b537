/*
 * Formats forum post metadata for display: view counts become short strings and Unix timestamps in
 * seconds become relative-age labels or whole day counts. The two count formatters share one rule:
 * values under 10000 are shown as plain integers, and larger ones go through
 * computePvCountWithDecimal before a unit suffix is added. Parsing failures are caught, so empty,
 * non-numeric or overflowing input gives "0" for counts, "" for labels and 0 for days.
 */
package com.garrivex.study.ui.forum.helper;

import android.text.TextUtils;

import dev.droidx.kit.util.LogUtil;

import java.text.DecimalFormat;

public class PostMetaFormat {
    public String formatPvCount(String pv) {
        if (TextUtils.isEmpty(pv)) {
            return "0";
        }

        // Stays "0" if Long.parseLong throws, so "abc" or a value past the long range returns "0".
        String result = "0";

        try {
            long pvCount = Long.parseLong(pv);

            if (pvCount <= 0) {
                return "0";
            }

            if (pvCount < 10000) {
                return pvCount + "";
            }

            // Example: 12345 gives 1.2345, which "#.#" turns into "1.2", so the result is "1.2万";
            // exactly 10000 gives "1万".
            result = computePvCountWithDecimal(pvCount, 10000);
            if (!TextUtils.isEmpty(result)) {
                result += "万"; // 万
            } else {
                // Falls back to the raw count if formatting produced nothing.
                result = pvCount + "";
            }

        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same rules as formatPvCount, but with a Latin "W" suffix, so 25000 becomes "2.5W".
     */
    public String formatPvCount2(String pv) {
        if (TextUtils.isEmpty(pv)) {
            return "0";
        }

        String result = "0";

        try {
            long pvCount = Long.parseLong(pv);

            if (pvCount <= 0) {
                return "0";
            }

            if (pvCount < 10000) {
                return pvCount + "";
            }

            result = computePvCountWithDecimal(pvCount, 10000);
            if (!TextUtils.isEmpty(result)) {
                result += "W";
            } else {
                result = pvCount + "";
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 计算播放数量，保留一位小数
     * @param pvCount 播放数量
     * @param base 进制（1W=10000, 1K=1000, 1M=1000 * 1000）
     * @return 计数值
     */
    private String computePvCountWithDecimal(long pvCount, long base) {
        String result = "";

        if (pvCount > 0 && base > 0) {
            // The cast to double avoids integer division, which would drop the fraction.
            double quotient = pvCount / (double) base;

            try {
                // "#.#" keeps at most one fractional digit and drops a trailing zero, so 2.0
                // prints as "2"; rounding uses DecimalFormat's default half-even mode.
                DecimalFormat df = new DecimalFormat("#.#");
                result = df.format(quotient);
            } catch (Exception e) {}
        }

        return result;
    }

    public String getTimePassedDesc(String timeSeconds) {
        if (TextUtils.isEmpty(timeSeconds)) {
            return "";
        }

        try {
            long timeStamp = Long.parseLong(timeSeconds);
            // The timestamp is compared against the current time in seconds, so a future timestamp
            // yields a negative difference and the "just now" label.
            long secondsPassed = (System.currentTimeMillis() / 1000) - timeStamp;

            if (secondsPassed <= 0) {
                return "刚刚";
            }

            long minutesPassed = secondsPassed / 60;
            if (minutesPassed <= 0) {
                return "刚刚";
            }

            if (minutesPassed < 60) {
                return String.format("%d分钟前", minutesPassed);
            }

            long hoursPassed = secondsPassed / 3600;
            if (hoursPassed < 24) {
                return String.format("%d小时前", hoursPassed);
            }

            // Months are approximated as 30 days and years as 360 days. For example, 90000 seconds
            // is 1500 minutes and 25 hours, so it reaches this branch and returns "1天前".
            long daysPassed = secondsPassed / 3600 / 24;
            if (daysPassed < 30) {
                return String.format("%d天前", daysPassed);
            }

            long monthsPassed = secondsPassed / 3600 / 24 / 30;
            if (monthsPassed < 12) {
                return String.format("%d月前", monthsPassed);
            }

            // Reaching here means at least 360 days, so yearsPassed is at least 1 and the final
            // return is only reached after an exception.
            long yearsPassed = secondsPassed / 3600 / 24 / 30 / 12;
            if (yearsPassed > 0) {
                return String.format("%d年前", yearsPassed);
            }

        } catch (Exception e) {
            LogUtil.x(e);
        }
        return "";
    }

    /**
     * 返回过去了多少天
     *
     * @param timeSeconds 时间（秒）
     * @return 多少天
     */
    public int getTimePassedDays(String timeSeconds) {
        if (TextUtils.isEmpty(timeSeconds)) {
            return 0;
        }

        try {
            long timeStamp = Long.parseLong(timeSeconds);
            long secondsPassed = (System.currentTimeMillis() / 1000) - timeStamp;

            if (secondsPassed <= 0) {
                return 0;
            }
            // Whole days, truncated: 172800 seconds gives 2, and 86399 gives 0.
            return (int) (secondsPassed / (24 * 60 * 60));
        } catch (Exception e) {
            LogUtil.x(e);
        }
        return 0;
    }
}
