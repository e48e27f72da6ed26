/*
 * Breaks a string into a list at every match of a regular expression, optionally trimming each
 * piece and dropping empty ones. trimResults and omitEmptyStrings set flags on this same instance
 * and return it, so they affect every later split made with it.
 */
package jp.co.valvilio.android.common.guava;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Splits strings around a regular expression.
 */
public class Splitter {
    private String pattern;
    private boolean trimResults = false;
    private boolean omitEmptyStrings = false;

    private Splitter(String pattern) {
        this.pattern = pattern;
    }

    public static Splitter on(String pattern) {
        return new Splitter(pattern);
    }

    public static Splitter on(Pattern pattern) {
        return new Splitter(pattern.pattern());
    }

    public Splitter trimResults() {
        this.trimResults = true;
        return this;
    }

    public Splitter omitEmptyStrings() {
        this.omitEmptyStrings = true;
        return this;
    }

    public List<String> split(String stringToSplit) {
        List<String> segments = new ArrayList<>();
        String[] rawSegments = stringToSplit.split(pattern); // trailing empty strings are dropped by String.split
        for (String segment : rawSegments) {
            // The emptiness test runs before trimming: with both options on, splitting "a, ,b" on
            // "," yields a, an empty string and b, because " " is kept and then trimmed.
            if (omitEmptyStrings && TextUtils.isEmpty(segment)) {
                continue;
            }

            if (trimResults) {
                segment = segment.trim();
            }

            segments.add(segment);
        }

        return segments;
    }
}
