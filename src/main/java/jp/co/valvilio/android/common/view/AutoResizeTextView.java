package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import jp.co.valvilio.android.R;

/**
 * Text view that auto adjusts text size to fit within the view. If the text
 * size equals the minimum text size and still does not fit, append with an
 * ellipsis.
 */
public class AutoResizeTextView extends TextView {

    // Interface for resize notifications
    public interface OnTextResizeListener {
        void onResize(TextView textView, float oldSize, float newSize);
    }

    // Paint captured at construction, used for measuring
    private TextPaint basePaint;

    // Whether the text view size has changed
    private boolean needsLayout = false;

    // Maximum text size for this text view
    private float maxTextSize = 0;

    // Minimum text size for this text view
    private float minTextSize = 20.0f;

    // Our ellipsis string
    private final String ellipsis = "...";

    // Registered resize listener
    private OnTextResizeListener listener;

    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;

    // Use ellipsis if text can not fit even at the minimum size
    private boolean addEllipsis = true;

    // Base text size, updated whenever the text size is set
    private float baseTextSize;

    public AutoResizeTextView(final Context context) {
        this(context, null);
    }

    public AutoResizeTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // Captured before anything can shrink the text, so it starts as the size from XML or
        // style, in pixels.
        baseTextSize = getTextSize();
        basePaint = new TextPaint(getPaint());

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoResizeTextView, defStyle, 0);
        // Index 0 of the styleable is read as a pixel size, with 20 px when the attribute is
        // absent.
        minTextSize = a.getDimensionPixelSize(0, 20);
        a.recycle();
    }

    public float getOriginalTextSize() {
        return basePaint.getTextSize();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // Any text change, including the view's own setText calls, puts the size back to
        // baseTextSize. It also overwrites maxTextSize and schedules a fresh fit on the next
        // layout.
        this.needsLayout = true;
        resetTextSize();
    }

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        // A layout with changed bounds is handled in onLayout, so this flag only adds resizes when
        // the dimensions really differ.
        if (width != oldWidth || height != oldHeight) {
            this.needsLayout = true;
        }
    }

    public void setOnResizeListener(final OnTextResizeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTextSize(final float size) {
        super.setTextSize(size);
        baseTextSize = getTextSize();
    }

    @Override
    public void setTextSize(final int unit, final float size) {
        super.setTextSize(unit, size);
        baseTextSize = getTextSize();
    }

    @Override
    public void setLineSpacing(final float add, final float mult) {
        super.setLineSpacing(add, mult);
        this.lineSpacingMultiplier = mult;
        this.lineSpacingExtra = add;
    }

    public void setMaxTextSize(final float maxTextSize) {
        this.maxTextSize = maxTextSize;
        requestLayout();
        invalidate();
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMinTextSize(final float minTextSize) {
        this.minTextSize = minTextSize;
        requestLayout();
        invalidate();
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public void setAddEllipsis(final boolean addEllipsis) {
        this.addEllipsis = addEllipsis;
    }

    public boolean getAddEllipsis() {
        return addEllipsis;
    }

    public void resetTextSize() {
        if (baseTextSize > 0) {
            // Pixel unit because baseTextSize comes from getTextSize(). Calling super skips the
            // override that would rewrite baseTextSize.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
            maxTextSize = baseTextSize;
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (changed || needsLayout) {
            // Compound padding also subtracts compound drawables, unlike resize(), which subtracts
            // plain padding only.
            final int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            final int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
            resizeText(widthLimit, heightLimit);
        }
        // The fit runs before super.onLayout so the new size is used by this layout pass.
        super.onLayout(changed, left, top, right, bottom);
    }

    public void resize() {
        final int height = getHeight() - getPaddingBottom() - getPaddingTop();
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        resizeText(width, height);
    }

    /**
     * Resize the text size so that it fits within the provided width and
     * height.
     *
     * @param width width
     * @param height height
     */
    public void resizeText(final int width, final int height) {

        final CharSequence text = getText();

        // Do not resize if the view does not have dimensions or there is no
        // text or if baseTextSize has not been initialized
        if (text == null || text.length() == 0 || height <= 0 || width <= 0 || baseTextSize == 0) {
            return;
        }

        // Get the desired height at the current set text size allowing
        // unlimited vertical space (wrap_content for scroll views).
        final TextPaint paint = new TextPaint(basePaint);
        // Size currently shown, reported to the listener as the old size.
        final float oldTextSize = getPaint().getTextSize();
        // A positive maxTextSize caps the start size, e.g. base 40 with max 30 starts at 30.
        final float targetTextSize = maxTextSize > 0 ? Math.min(baseTextSize, maxTextSize) : baseTextSize;
        int textHeight = measureTextHeight(text, paint, width, targetTextSize);

        // Until we either fit within our text view or we had reached our min
        // text size, incrementally try smaller sizes
        float newTextSize = targetTextSize;
        // Steps down 2 px at a time and clamps to the minimum, e.g. 25 with min 20 tries 23, 21,
        // then 20.
        while (textHeight > height && newTextSize > minTextSize) {
            newTextSize = Math.max(newTextSize - 2, minTextSize);
            textHeight = measureTextHeight(text, paint, width, newTextSize);
        }

        // If we had reached our minimum text size and still don't fit, append
        // with ellipsis
        if (addEllipsis && newTextSize == minTextSize && textHeight > height) {
            // Draw using a static layout
            paint.setTextSize(newTextSize);
            // Same spacing as the measurement but without include-pad, so this layout can be a
            // little shorter.
            final StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                    lineSpacingExtra, false);
            if (layout.getLineCount() > 0) {
                // One less than the line at the height limit. Below zero means not even one line
                // fits, and the text is cleared.
                int lastLine = layout.getLineForVertical(height) - 1;
                // Don't add ellipsis if not enough room
                if (lastLine < 0) {
                    setText("");
                } else {
                    // Start from the end of the last visible line and work backward until that
                    // line with the ellipsis fits
                    int lineStart = layout.getLineStart(lastLine);
                    int lastCharacter = layout.getLineEnd(lastLine) - 1;
                    while (lastCharacter > lineStart && !(StaticLayout.getDesiredWidth(text.subSequence(lineStart, lastCharacter) + ellipsis, paint) < width)) {
                        lastCharacter--;
                    }
                    // Don't display ellipsis if not enough room
                    if (lastCharacter > 0) {
                        // setText here resets the size through onTextChanged. The setTextSize
                        // below must stay after it or the fitted size is lost.
                        setEllipsizedText(text, lastCharacter);
                    }
                }
            }
        }

        // Apply the new text size and reapply the line spacing. The superclass setter keeps
        // baseTextSize at the configured size.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        setGravity(getGravity());

        // Notify the listener if registered
        if (listener != null) {
            // Called on every completed fit, even when the size did not change.
            listener.onResize(this, oldTextSize, newTextSize);
        }

        // Reset force resize flag
        needsLayout = false;
    }

    /**
     * Set the ellipsized text
     *
     * @param text text to be displayed
     * @param lastCharacter index at which the text is cut before the ellipsis
     */
    private void setEllipsizedText(final CharSequence text, final int lastCharacter) {
        CharSequence displayedText;
        // Keeps characters 0 to lastCharacter - 1 and appends "...", e.g. a cut at 10 gives a
        // 13-character string.
        String ellipsizedText = text.subSequence(0, lastCharacter) + ellipsis;
        // If the text is spanned, carry over the spans that start within the kept part
        if (text instanceof Spanned) {
            Spanned sp = (Spanned) text;
            final Spannable spannable = Spannable.Factory.getInstance().newSpannable(ellipsizedText);
            // Spans running past the cut end just before the end of the new text
            for (Object span : sp.getSpans(0, text.length(), Object.class)) {
                int spanStart = sp.getSpanStart(span);
                int spanEnd = sp.getSpanEnd(span);
                // Spans starting after the cut are dropped. A span starting exactly at the cut is
                // kept and covers part of the ellipsis.
                if (spanStart > lastCharacter) {
                    continue;
                }
                if (spanEnd > lastCharacter) {
                    // Clipped to one before the end of the new text, e.g. 12 for a 13-character
                    // string.
                    spanEnd = spannable.length() - 1;
                }
                // The original flags are not carried over; every copied span becomes exclusive on
                // both ends.
                spannable.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            displayedText = spannable;
        } else {
            displayedText = ellipsizedText;
        }
        setText(displayedText);
    }

    /**
     * Measure the text height on the given paint for a given width and text
     * size
     *
     * @param text text to be measured
     * @param paint paint referencing text properties
     * @param width layout width
     * @param textSize text size
     * @return text height
     */
    private int measureTextHeight(final CharSequence text, final TextPaint paint, final int width, final float textSize) {
        // Measured on a copy, so the caller's paint keeps its own size between calls.
        TextPaint threadPaint = new TextPaint(paint);
        threadPaint.setTextSize(textSize);
        StaticLayout layout = new StaticLayout(text, threadPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra,
                true);
        return layout.getHeight();
    }

}
