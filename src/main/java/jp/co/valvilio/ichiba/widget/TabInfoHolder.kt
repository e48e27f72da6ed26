/*
 * Holds what one tab needs: its optional icon and title, the fragment class and optional arguments
 * bundle for its page, and the text, ripple and indicator colors for the normal and selected
 * states.
 */
package jp.co.valvilio.ichiba.widget

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.ColorInt

data class TabInfoHolder(
  val icon: Drawable? = null,
  val title: String? = null,
  val fragmentClass: Class<*>,
  @ColorInt val tabNormalTextColor: Int = 0x848484,
  @ColorInt val tabSelectedTextColor: Int = 0xbf0000,
  @ColorInt val tabNormalRippleColor: Int = 0,
  @ColorInt val tabSelectedRippleColor: Int = 0xbf0000,
  @ColorInt val tabIndicatorColor: Int = 0xbf0000,
  val bundle: Bundle? = null
) {
  companion object
  val rippleColorStateList: ColorStateList?
    get() = createColorStateList(tabNormalRippleColor, tabSelectedRippleColor)

  val textColorStateList: ColorStateList?
    get() = createColorStateList(tabNormalTextColor, tabSelectedTextColor)

  /**
   * Android takes the first state spec that matches, so the selected spec comes first: a selected
   * tab gets selectedColor and any other gets defaultColor, e.g. textColorStateList yields
   * tabSelectedTextColor when selected. Each property read builds a new list.
   */
  private fun createColorStateList(
    defaultColor: Int,
    selectedColor: Int
  ) = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
    intArrayOf(selectedColor, defaultColor)
  )
}
