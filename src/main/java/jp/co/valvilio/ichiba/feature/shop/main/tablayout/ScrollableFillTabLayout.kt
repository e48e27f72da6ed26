package jp.co.valvilio.ichiba.feature.shop.main.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlin.jvm.JvmOverloads

import unnamed.R

/**
 * Allows a horizontally scrollable TabLayout to fill the whole screen width.
 */
@IgnoreTestReportGenerated
class ScrollableFillTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(
    context,
    attrs
) {
    init {
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // Let's fill the tab if the total width is less than the screen width
            // by setting each tab's minimum width.
            val tabStrip = getChildAt(0) as ViewGroup
            val tabCount = tabStrip.childCount
            // An empty strip has nothing to size, and the division below would otherwise divide by
            // zero.
            if (tabCount == 0) {
                return@addOnLayoutChangeListener
            }
            val displayMetrics = context.resources.displayMetrics
            val minWidth = context.resources.getDimensionPixelSize(R.dimen.shop_tab_min_width)
            val newMinWidth = displayMetrics.widthPixels
            // Tabs share the screen width only if each still gets the minimum; e.g. 4 tabs, 100px
            // minimum, 1080px screen give 270px each.
            val width = if (minWidth * tabCount <= newMinWidth) {
                newMinWidth / tabCount
            } else {
                minWidth
            }
            for (i in 0 until tabCount) {
                // Setting a minimum width requests layout, so unconditional writes here could
                // loop.
                if (tabStrip.getChildAt(i).minimumWidth != width) {
                    tabStrip.getChildAt(i).minimumWidth = width
                }
            }
        }
    }
}
