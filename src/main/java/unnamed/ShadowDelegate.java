package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Declares how to read a compat padding flag, set a nullable background drawable, and set padding
 * in left, top, right, bottom order.
 */
public interface ShadowDelegate {
  boolean getUseCompatPadding();

  void setBackgroundDrawable(@Nullable Drawable backgroundDrawable);

  void setShadowPadding(int left, int top, int right, int bottom);
}
