package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

/**
 * Measures text drawn with a {@link TextPaint} and caches its width and height until they are
 * marked dirty.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextMetricsHelper {

  /**
   * Callback to be invoked when the text size or the drawable state should be refreshed.
   */
  public interface TextDelegate {

    void onTextSizeChange();

    @NonNull
    int[] getState();

    boolean onStateChange(@NonNull int[] state);
  }

  @NonNull public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

  public final FontLoadCallback fontCallback =
      new FontLoadCallback() {
        @Override
        public void onFontLoaded(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
          // A synchronous load happens inside setTextAppearance, which marks the metrics dirty and
          // notifies the delegate itself.
          if (fontResolvedSynchronously) {
            return;
          }
          TextMetricsHelper.this.textWidthDirty = true;
          TextDelegate delegate = TextMetricsHelper.this.delegate.get();
          if (delegate != null) {
            delegate.onTextSizeChange();
          }
        }

        @Override
        public void onFontLoadFailed(int reason) {
          // A failed load still invalidates, since the paint may now hold a fallback typeface.
          TextMetricsHelper.this.textWidthDirty = true;
          TextDelegate delegate = TextMetricsHelper.this.delegate.get();
          if (delegate != null) {
            delegate.onTextSizeChange();
          }
        }
      };

  public float textWidth;
  public float textHeight;

  public boolean textWidthDirty = true;

  @Nullable public TextAppearanceSpec textAppearance;
  /**
   * Starts as an empty reference so get() never needs a null check before setDelegate.
   */
  @Nullable public WeakReference<TextDelegate> delegate = new WeakReference<>(null);

  public TextMetricsHelper(@Nullable TextDelegate delegate) {
    setDelegate(delegate);
  }

  public void setTextAppearance(@Nullable TextAppearanceSpec textAppearance, Context context) {
    // Compared by identity: passing the current object again changes nothing and sends no
    // callbacks.
    if (this.textAppearance != textAppearance) {
      this.textAppearance = textAppearance;
      if (textAppearance != null) {
        textAppearance.updateMeasureState(context, textPaint, fontCallback);

        // drawableState is set before updateDrawState so that call can read the delegate's current
        // state.
        TextDelegate delegate = this.delegate.get();
        if (delegate != null) {
          textPaint.drawableState = delegate.getState();
        }

        textAppearance.updateDrawState(context, textPaint, fontCallback);
        textWidthDirty = true;
      }

      // Also runs when the appearance is cleared to null, though the metrics are then not marked
      // dirty.
      TextDelegate delegate = this.delegate.get();
      if (delegate != null) {
        delegate.onTextSizeChange();
        delegate.onStateChange(delegate.getState());
      }
    }
  }

  @Nullable
  public TextAppearanceSpec getTextAppearance() {
    return textAppearance;
  }

  /**
   * Requires a non-null text appearance, or it throws NullPointerException.
   */
  public void updateDrawState(Context context) {
    textAppearance.updateDrawState(context, textPaint, fontCallback);
  }

  /**
   * Sets the delegate on this text helper.
   *
   * @param delegate the {@link TextDelegate} to set.
   */
  public void setDelegate(@Nullable TextDelegate delegate) {
    // Held weakly, so this helper never keeps the delegate alive. Callbacks stop silently once it
    // is collected.
    this.delegate = new WeakReference<>(delegate);
  }

  /** Returns this TextPaint object used for rendering text. */
  @NonNull
  public TextPaint getTextPaint() {
    return textPaint;
  }

  /**
   * Sets whether the text's width should be recalculated using {@link
   * TextPaint#measureText(CharSequence, int, int)}.
   *
   * @param textWidthDirty true if recalculation of text width necessary
   */
  public void setTextWidthDirtyFlag(boolean textWidthDirty) {
    this.textWidthDirty = textWidthDirty;
  }

  /**
   * Marks this state as indicating whether text width has been invalidated or not. When false,
   * the cached measured width of the text is used. If set to true, the text's width is
   * recalculated using {@link TextPaint#measureText(CharSequence, int, int)}
   *
   * @param dirty true if recalculation of text width necessary
   */
  public void setTextWidthDirty(boolean dirty) {
    textWidthDirty = dirty;
  }

  /** Returns the text's width if textWidthDirty is false. Otherwise we recalculate the text width. */
  public float getTextWidth(String text) {
    // While clean, the text argument is ignored, so changing the text needs
    // setTextWidthDirty(true) first.
    if (!textWidthDirty) {
      return textWidth;
    }

    updateTextMetrics(text);

    return textWidth;
  }

  /** Returns the text's height if textWidthDirty is false. Otherwise we recalculate the text metrics. */
  public float getTextHeight(@Nullable String text) {
    // Shares the one dirty flag with getTextWidth. Whichever is called first recomputes both
    // values.
    if (!textWidthDirty) {
      return textHeight;
    }

    updateTextMetrics(text);

    return textHeight;
  }

  /** Returns the text's height as the magnitude of the font's ascent. */
  public final float calculateTextHeight(@Nullable String text) {
    if (text == null) {
      return 0;
    }

    // Depends only on the font, not on the characters. For example, an ascent of -12.5 gives 12.5.
    return Math.abs(textPaint.getFontMetrics().ascent);
  }

  /** Returns the text's measured width. */
  public final float calculateTextWidth(@Nullable CharSequence text) {
    if (text == null) {
      return 0;
    }

    return textPaint.measureText(text, 0, text.length());
  }

  /**
   * Updates the textWidth and textHeight of this helper's state and sets textWidthDirty to false.
   */
  public final void updateTextMetrics(String text) {
    textWidth = calculateTextWidth(text);
    textHeight = calculateTextHeight(text);
    // Cleared only here, after both width and height are stored.
    textWidthDirty = false;
  }
}
