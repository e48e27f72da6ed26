/*
 * Lets the app bar hide a child tagged hide-able whenever the selected tab is outside
 * showFullOnTabs. On first layout, a TabLayout listener records each selection and slides the
 * header away over 150 ms. Every offset read also snaps the header hidden at once, and the
 * animating flag keeps these two paths from overlapping.
 */
package jp.co.valvilio.ichiba.feature.shop.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.R

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class ShopHeaderAppBarLayoutBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {
    private var selectedTabPosition = 0
    private var animating = false
    private var laidOut = false
    /**
     * Sets how far the header hides; it stays null until the first layout finds it.
     */
    private var hideAbleView: View? = null

    // Tab positions on which the header stays fully shown
    val showFullOnTabs = mutableListOf<Int>()

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.HideAbleHeaderAppBarLayoutBehavior, 0, 0)
        val string = array.getString(R.styleable.HideAbleHeaderAppBarLayoutBehavior_showFullOnTabs)
        // A value such as "0,2" becomes [0, 2]; a missing attribute gives an empty list, so the
        // header hides on every tab.
        val items = string?.split(",")?.map { it.toInt() } ?: emptyList()
        showFullOnTabs += items
        array.recycle()
    }

    /**
     * Each read of the offset first runs the non-animated hide, so reading the offset can itself
     * move the header.
     */
    override fun getTopAndBottomOffset(): Int {
        return hideHeader(false)
    }

    private fun hideHeader(animated: Boolean): Int {
        // A 120 px hideable view gives max -120, and an offset of -40 lies above it, so the header
        // moves; with no such view, max is 0.
        val max = -(hideAbleView?.height ?: 0)
        if (!showFullOnTabs.contains(selectedTabPosition) && super.getTopAndBottomOffset() > max && !animating) {
            if (animated) {
                // This must be set before the topAndBottomOffset read below, since that read calls
                // the overridden getter, which would otherwise reenter this method.
                animating = true
                with(ValueAnimator.ofInt(topAndBottomOffset, max)) {
                    addUpdateListener {
                        val offset = it.animatedValue as Int
                        topAndBottomOffset = offset
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {}
                        override fun onAnimationEnd(animation: Animator?) {
                            animating = false
                        }
                        override fun onAnimationCancel(animation: Animator?) {}
                        override fun onAnimationStart(animation: Animator?) {}
                    })
                    duration = 150
                    interpolator = DecelerateInterpolator()
                    start()
                }
            } else {
                topAndBottomOffset = max
            }
        }
        return super.getTopAndBottomOffset()
    }

    override fun onLayoutChild(parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int): Boolean {
        // This runs only on the first layout, so repeated layouts register no duplicate tab
        // listeners.
        if (!laidOut) {
            for (i in 0 until abl.childCount) {
                if (abl[i].tag == "hide-able") {
                    hideAbleView = abl[i]
                } else if (abl[i] is TabLayout) {
                    (abl[i] as TabLayout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab?) { }
                        override fun onTabUnselected(tab: TabLayout.Tab?) { }
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            selectedTabPosition = tab?.position ?: 0
                            hideHeader(true)
                        }
                    })
                    // Seeds the position from the tab already selected, as the listener reports
                    // only later selections.
                    selectedTabPosition = (abl[i] as TabLayout).selectedTabPosition
                }
            }
            laidOut = true
        }
        return super.onLayoutChild(parent, abl, layoutDirection)
    }
}
