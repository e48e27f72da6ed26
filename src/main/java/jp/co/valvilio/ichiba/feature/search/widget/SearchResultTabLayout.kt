/*
 * Moves and recolours a sliding indicator under a TabLayout so it follows both tab taps and a
 * pager's swipes. Tab taps go through TabSelectionListener, which animates the indicator to the
 * chosen tab. Pager drags go through ViewPagerScrollListener, which places the indicator directly
 * from the scroll offset. Both paths share tabWidth and tabMargin, which onMeasure computes, and
 * both go through computeTranslation and updateIndicatorColors. A starting tab requested before
 * the first measure is held in pendingInitialTab and applied once widths are known.
 */
package jp.co.valvilio.ichiba.feature.search.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.math.MathUtils
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.atomic.AtomicInteger
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.max
import kotlin.math.min
import unnamed.SearchResultTabLayoutBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class SearchResultTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SearchResultTabLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Replacing the list recolours the indicator to the selected tab's colour; from and to are the
     * same index, so the offset has no effect.
     */
    var items = arrayListOf<TabInfoHolder>()
        set(value) {
            field = value
            val tabIndex = binding.tabLayout.selectedTabPosition

            updateIndicatorColors(tabIndex, tabIndex, 0f)
        }

    val tabLayout = binding.tabLayout

    /**
     * Stays 0 until the first onMeasure; setInitialTab treats a value of 0 or less as not yet laid
     * out.
     */
    private var tabWidth = 0
    private var tabMargin = 0

    /**
     * At most one indicator animation is kept; a new tab selection or a pager drag cancels it
     * before moving the indicator.
     */
    private var indicatorAnimator: ObjectAnimator? = null

    init {
        tabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    val viewPagerChangeListener = ViewPagerScrollListener()

    /**
     * Holds -1 when no initial tab is waiting, otherwise the index passed to setInitialTab before
     * widths were known.
     */
    private val pendingInitialTab = AtomicInteger(-1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Treats an empty list as one tab so the width division below never divides by zero.
        val tabCount = max(1, items.size)

        val layoutParams = (binding.indicator.layoutParams as LinearLayout.LayoutParams).apply {
            val margins = marginStart + marginEnd

            tabMargin = margins

            // Each tab has a margin before it plus one after the last. For example, a 1000px tab
            // layout with 8+8px margins and 3 tabs gives 1000 - 16*4 = 936, so each tab is 312px
            // wide.
            val tabTotalWidth = tabLayout.measuredWidth - (margins * (tabCount + 1))
            tabWidth = tabTotalWidth / tabCount

            width = tabWidth
        }

        binding.indicator.layoutParams = layoutParams

        // getAndSet clears the pending value, so a deferred initial tab is applied on one measure
        // pass only.
        pendingInitialTab.getAndSet(-1).takeIf { it >= 0 }?.let { setInitialTab(it) }
    }

    fun setInitialTab(index: Int) {
        val currentIndex = max(binding.tabLayout.selectedTabPosition, 0)

        // Whichever side index falls on, the chosen offset yields its colour. For index 1 and
        // current 3, the offset 0 picks the min, which is 1. For index 3 and current 1, the offset
        // 1 picks the max, which is 3.
        updateIndicatorColors(min(index, currentIndex), max(index, currentIndex), if (index < currentIndex) 0f else 1f)

        if (tabWidth <= 0) {
            pendingInitialTab.set(index)
        } else {
            val position = computeTranslation(index, 0f)

            binding.indicator.translationX = position
        }
    }

    /**
     * Animates the indicator from its current translation to the tapped tab over 150ms, blending
     * colours between the previously unselected tab and the new one.
     */
    inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        /**
         * Set in onTabUnselected and read during the animation to know which tab the indicator is
         * leaving.
         */
        var lastSelectedPosition = 0

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return

            indicatorAnimator?.cancel()

            val indicator = binding.indicator

            val startValue = indicator.translationX
            val endValue = computeTranslation(tab.position, 0f)

            if (startValue == endValue) return

            indicatorAnimator = ObjectAnimator.ofFloat(
                indicator,
                View.TRANSLATION_X,
                startValue,
                endValue
            ).apply {
                duration = 150

                addUpdateListener {
                    // Moving right, the fraction runs 0 to 1, from the old (lower) tab's colour to
                    // the new one. Moving left, it runs 1 to 0, from the old (higher) tab's colour
                    // down to the new one.
                    val more = tab.position > lastSelectedPosition

                    val offset = if (more) {
                        it.animatedFraction
                    } else {
                        1 - it.animatedFraction
                    }

                    updateIndicatorColors(
                        min(tab.position, lastSelectedPosition),
                        max(tab.position, lastSelectedPosition),
                        offset
                    )
                }

                interpolator = LinearInterpolator()
            }

            indicatorAnimator?.start()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab ?: return
            lastSelectedPosition = tab.position
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Serves both ViewPager2 and the older ViewPager, so either pager can drive the indicator.
     */
    inner class ViewPagerScrollListener : ViewPager2.OnPageChangeCallback(), ViewPager.OnPageChangeListener {
        private var scrollState = 0
        /**
         * Keeps the state before the latest change, so a settle can be told apart by whether it
         * followed a drag.
         */
        private var previousScrollState = 0

        override fun onPageScrollStateChanged(state: Int) {
            previousScrollState = scrollState
            scrollState = state
        }

        /**
         * Reacts only to user swipes, meaning a drag or the settle right after it. Settles begun
         * without a drag are left to the tab-selection animation.
         */
        private fun shouldUpdateScrollPosition(): Boolean {
            return scrollState == ViewPager2.SCROLL_STATE_DRAGGING ||
                (
                    scrollState == ViewPager2.SCROLL_STATE_SETTLING &&
                        previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING
                    )
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (!shouldUpdateScrollPosition()) return

            indicatorAnimator?.cancel()

            binding.indicator.translationX = computeTranslation(position, positionOffset)

            // Blends from the page on the left to the one on the right by the swipe fraction; on
            // the last page, position + 1 is clamped back to it.
            updateIndicatorColors(position, position + 1, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            shouldUpdateScrollPosition()
        }
    }

    /**
     * Each step spans a tab plus its margin. For example, with tabWidth 100 and tabMargin 16,
     * position 2 at offset 0.5 gives 2.5 * 116 = 290px.
     */
    private fun computeTranslation(position: Int, offset: Float): Float {
        return (position + offset) * (tabWidth + tabMargin)
    }

    /**
     * Tints both the indicator and the background drawable with the same blended colour using a
     * MULTIPLY filter; indices are clamped into the items range.
     */
    private fun updateIndicatorColors(from: Int, to: Int, offset: Float) {
        binding.indicator.background.colorFilter = PorterDuffColorFilter(
            interpolateColor(
                items[MathUtils.clamp(from, 0, items.size - 1)].tab.tabIndicatorColor,
                items[MathUtils.clamp(to, 0, items.size - 1)].tab.tabIndicatorColor,
                offset
            ),
            PorterDuff.Mode.MULTIPLY
        )

        binding.background.background.colorFilter = PorterDuffColorFilter(
            interpolateColor(
                items[MathUtils.clamp(from, 0, items.size - 1)].tab.tabIndicatorColor,
                items[MathUtils.clamp(to, 0, items.size - 1)].tab.tabIndicatorColor,
                offset
            ),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Blends each ARGB channel separately, so 0f gives color1 and 1f gives color2.
     */
    fun interpolateColor(color1: Int, color2: Int, offset: Float): Int {
        val a = interpolateValue(Color.alpha(color1), Color.alpha(color2), offset)
        val r = interpolateValue(Color.red(color1), Color.red(color2), offset)
        val g = interpolateValue(Color.green(color1), Color.green(color2), offset)
        val b = interpolateValue(Color.blue(color1), Color.blue(color2), offset)

        return Color.argb(a, r, g, b)
    }

    /**
     * Both branches compute from + (to - from) * offset. For example, from 200 to 100 at 0.25
     * gives 200 - 100 * 0.25 = 175, truncated toward zero by toInt.
     */
    private fun interpolateValue(from: Int, to: Int, offset: Float): Int {
        return if (from > to) {
            (from - (from - to) * offset).toInt()
        } else {
            (from + (to - from) * offset).toInt()
        }
    }
}
