package jp.co.valvilio.ichiba.common.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/**
 * UI helpers related to views.
 */
object ViewUtils {
  /**
   * Gets pixel value from density independency(dp). Return Double.
   *
   * @param valueInDp Value to be determined in px.
   * @return Screen resolution-dependent value.
   */
  @JvmStatic
  fun dpToPx(valueInDp: Double): Double {
    // Uses the system display metrics rather than a Context's, so it works without a Context.
    val metrics = Resources.getSystem().displayMetrics
    return valueInDp * metrics.density
  }

  /**
   * Gets pixel value from density independency(dp). Return Float.
   *
   * @param valueInDp Value to be determined in px.
   * @return Screen resolution-dependent value.
   */
  @JvmStatic
  fun dpToPxFloat(valueInDp: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    return valueInDp * metrics.density
  }

  /**
   * Gets pixel value from density independency(dp). Return Int.
   *
   * @param valueInDp Value to be determined in px.
   * @return Screen resolution-dependent value.
   */
  @JvmStatic
  fun dpToPxInt(valueInDp: Int): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Truncates toward zero: 5dp at density 2.625 gives 13.125, returned as 13.
    return (valueInDp * metrics.density).toInt()
  }

  /**
   * To ensure the image view layout parameter is fixed size (i.e. neither wrap_content nor match_parent)
   *
   * @return Int [Integer] Maximum of width and height in pixel.
   */
  @JvmStatic
  fun getFixedImageSize(imageView: View): Int {
    val width = imageView.layoutParams.width
    val height = imageView.layoutParams.height
    // Only explicit pixel sizes pass; the two special constants are negative flags, not real
    // sizes.
    if (width == ViewGroup.LayoutParams.WRAP_CONTENT || width == ViewGroup.LayoutParams.MATCH_PARENT
      || height == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.MATCH_PARENT) {
      throw IllegalArgumentException("image view width/height layout parameter should be fixed size.")
    }

    // Returns the larger side, e.g. 120x80 gives 120.
    return Math.max(width, height)
  }

  @JvmStatic
  fun pxToDp(px: Int): Int {
    // Truncates toward zero: 100px at density 3 gives 33.33, returned as 33.
    val metrics = Resources.getSystem().displayMetrics
    return (px / metrics.density).toInt()
  }
}
