/*
 * Wraps a Tab with an optional Bundle and builds ColorStateLists for the tab's ripple and text,
 * choosing between its normal and selected colors by selected state.
 */
package jp.co.valvilio.ichiba.framework.ui.viewpager

import android.content.res.ColorStateList
import android.os.Bundle
import jp.co.valvilio.ichiba.framework.api.common.model.tab.Tab

class TabInfoHolder(val tab: Tab, val bundle: Bundle? = null) {

    private fun createColorStateList(defaultColor: Int, selectedColor: Int): ColorStateList {
        // ColorStateList takes the first entry whose states match, so the selected entry must come
        // before the not-selected one.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )

        // Colors pair with states by index.
        val colors = intArrayOf(selectedColor, defaultColor)
        return ColorStateList(states, colors)
    }

    fun getTabRippleColor(): ColorStateList {
        return createColorStateList(
            defaultColor = tab.tabNormalRippleColor,
            selectedColor = tab.tabSelectedRippleColor
        )
    }

    fun getTabTextColors(): ColorStateList {
        return createColorStateList(
            defaultColor = tab.tabNormalTextColor,
            selectedColor = tab.tabSelectedTextColor
        )
    }
}
