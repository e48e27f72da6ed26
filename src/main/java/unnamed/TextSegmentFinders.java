package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class TextSegmentFinders {
    /**
     * Returns a GraphemeClusterSegmentFinder of the given `text` and `paint`.
     *
     * @param text the given text
     * @param paint the given {@link android.text.TextPaint}
     */
    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(
            CharSequence text, TextPaint paint) {
        return new android.text.GraphemeClusterSegmentFinder(text, paint);
    }
}
