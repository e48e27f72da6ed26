/*
 * Makes tabs fill the screen width when there are few of them, and lets them scroll when there are
 * many.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class ScrollableFillTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This relies on the TabLayout's first child being the strip that holds the tab views.
        val slidingTabStrip = getChildAt(0) as ViewGroup
        val tabCount = slidingTabStrip.childCount
        if (tabCount == 0) {
            return
        }
        // Example: a 1080 px screen with 4 tabs gives each tab a minimum of 270 px.
        val width = context.resources.displayMetrics.widthPixels / tabCount

        for (i in 0 until tabCount) {
            val tab = slidingTabStrip.getChildAt(i)

            // The measure pass has already run, so the new minimum takes effect in a later pass.
            tab.minimumWidth = width
        }
    }
}
