/*
 * Draws an indicator and a tinted background behind a TabLayout. It slides the indicator with
 * translationX and tints both with a blend of neighbouring items' tabIndicatorColor. Tab selection
 * animates the indicator, pager callbacks move it during drags, and setInitialTab places it
 * directly. Positions depend on itemWidth and totalMargin, which only onMeasure sets, so an early
 * setInitialTab is stored and replayed there.
 */
package jp.co.valvilio.ichiba.search.result.widget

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
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import java.util.concurrent.atomic.AtomicInteger

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.WidgetSearchResultTabLayoutBinding
import jp.co.valvilio.ichiba.widget.TabInfoHolder

class SearchResultTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetSearchResultTabLayoutBinding
    /**
     * Both stay zero until the first onMeasure, and setInitialTab treats a zero itemWidth as not
     * yet measured.
     */
    private var itemWidth = 0
    private var totalMargin = 0
    private var animator: ObjectAnimator? = null

    // Tab index requested before the indicator width was measured; applied in onMeasure.
    private val pendingInitialTab = AtomicInteger(-1);

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_search_result_tab_layout, this, true)
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener())
    }

    /**
     * When no tab is selected the position is -1, and clamping maps it to the first item's colour.
     */
    var items: ArrayList<TabInfoHolder> = ArrayList()
        set(value) {
            field = value
            val index = binding.tabLayout.selectedTabPosition
            updateIndicatorColors(index, index, 0f)
        }

    val tabLayout: TabLayout
        get() = binding.tabLayout

    /**
     * Register this with a ViewPager or ViewPager2 so the indicator follows swipes.
     */
    val viewPagerChangeListener = ViewPagerChangeListener()

    private fun blendColor(fromColor: Int, toColor: Int, ratio: Float): Int {
        val a = interpolateChannel(Color.alpha(fromColor), Color.alpha(toColor), ratio)
        val r = interpolateChannel(Color.red(fromColor), Color.red(toColor), ratio)
        val g = interpolateChannel(Color.green(fromColor), Color.green(toColor), ratio)
        val b = interpolateChannel(Color.blue(fromColor), Color.blue(toColor), ratio)

        return Color.argb(a, r, g, b)
    }

    /**
     * Both branches compute the same linear step, and toInt truncates the result. For example, 200
     * to 100 at 0.25 gives 175, and 0 to 255 at 0.5 gives 127.
     */
    private fun interpolateChannel(fromValue: Int, toValue: Int, ratio: Float): Int {
        val newValue = if (fromValue > toValue)
            fromValue - (fromValue - toValue) * ratio
        else
            fromValue + (toValue - fromValue) * ratio

        return newValue.toInt()
    }

    private fun computeIndicatorX(position: Int, positionOffset: Float): Float {
        // Each slot is one indicator width plus its margins. For example, itemWidth 300 and
        // totalMargin 20 at position 1, offset 0.5 gives 320 × 1.5 = 480 px.
        return (itemWidth + totalMargin) * (position + positionOffset)
    }

    private fun updateIndicatorColors(from: Int, to: Int, offset: Float) {
        // Clamping makes position + 1 past the last page reuse the last colour. MULTIPLY tints the
        // drawable, and the indicator and the background get the same colour.
        binding.indicator.background.colorFilter = PorterDuffColorFilter(
            blendColor(
                items[MathUtils.clamp(from, 0, items.size - 1)].tabIndicatorColor,
                items[MathUtils.clamp(to, 0, items.size - 1)].tabIndicatorColor,
                offset
            ), PorterDuff.Mode.MULTIPLY
        )

        binding.backgroundLayout.background.colorFilter = PorterDuffColorFilter(
            blendColor(
                items[MathUtils.clamp(from, 0, items.size - 1)].tabIndicatorColor,
                items[MathUtils.clamp(to, 0, items.size - 1)].tabIndicatorColor,
                offset
            ), PorterDuff.Mode.MULTIPLY
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val numItems = Math.max(1, items.size)

        val layoutParams = binding.indicator.layoutParams as LinearLayout.LayoutParams
        totalMargin = layoutParams.marginStart + layoutParams.marginEnd
        // Uses numItems indicators and numItems + 1 margin gaps, with numItems at least 1. For
        // example, width 1000, margins 10 + 10 and 3 items give (1000 - 80) / 3 = 306.
        itemWidth = (binding.tabLayout.measuredWidth - totalMargin * (numItems + 1)) / numItems
        layoutParams.width = itemWidth
        binding.indicator.layoutParams = layoutParams

        // getAndSet clears the request, so later measure passes do not move the indicator again.
        val pendingValue = pendingInitialTab.getAndSet(-1)
        if (pendingValue >= 0) {
            this.setInitialTab(pendingValue)
        }
    }

    fun setInitialTab(index: Int) {
        val selectedIndex = Math.max(binding.tabLayout.selectedTabPosition, 0)
        // The offset of 0 or 1 lands the colour exactly on index. For index 0 with tab 2 selected,
        // it blends 0→2 at 0 and gives tab 0's colour. Colours change even when the move is
        // deferred.
        updateIndicatorColors(Math.min(index, selectedIndex), Math.max(index, selectedIndex), if (index < selectedIndex) 0f else 1f)
        if (itemWidth <= 0) {
            pendingInitialTab.set(index)
            return
        }

        val indicatorX = computeIndicatorX(index, 0f)
        binding.indicator.translationX = indicatorX
    }

    inner class TabSelectedListener : TabLayout.OnTabSelectedListener {

        /**
         * Set by onTabUnselected to the tab being left. The animation treats it as the starting
         * tab.
         */
        var lastUnselectedPosition = 0

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }

            lastUnselectedPosition = tab.position
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }

            // Stops an earlier animation so that two animators do not both write translationX.
            animator?.cancel()

            val currentX = binding.indicator.translationX
            val newX = computeIndicatorX(tab.position, 0f)
            if (currentX == newX) {
                // Indicator is already in place; nothing to animate.
                return
            }

            val animator = ObjectAnimator.ofFloat(binding.indicator, View.TRANSLATION_X, currentX, newX)
            animator.duration = 150
            // The blend always runs from the lower to the higher position, so the fraction is
            // reversed when moving left. Either way, the colour starts at the old tab and ends at
            // the new one.
            animator.addUpdateListener { animation ->
                updateIndicatorColors(
                    Math.min(tab.position, lastUnselectedPosition),
                    Math.max(tab.position, lastUnselectedPosition),
                    if (tab.position > lastUnselectedPosition) animation.animatedFraction else (1 - animation.animatedFraction)
                )
            }
            animator.interpolator = LinearInterpolator()
            animator.start()
            // Kept so that the next selection or a pager drag can cancel it.
            this@SearchResultTabLayout.animator = animator
        }
    }

    // Moves and recolors the tab indicator to follow the pager while the user scrolls between pages.
    inner class ViewPagerChangeListener : ViewPager2.OnPageChangeCallback(), ViewPager.OnPageChangeListener {
        var previousState: Int = ViewPager2.SCROLL_STATE_IDLE
        var currentState: Int = ViewPager2.SCROLL_STATE_IDLE

        /**
         * Settling that starts from idle, as after a programmatic page change, does not count, so
         * onPageScrolled ignores it.
         */
        fun isPageTransitioning(): Boolean {
            return currentState == ViewPager2.SCROLL_STATE_DRAGGING ||
                    currentState == ViewPager2.SCROLL_STATE_SETTLING && previousState == ViewPager2.SCROLL_STATE_DRAGGING
        }

        override fun onPageScrollStateChanged(state: Int) {
            previousState = currentState
            currentState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (!isPageTransitioning()) {
                return
            }

            animator?.cancel()
            binding.indicator.translationX = computeIndicatorX(position, positionOffset)
            // For example, position 0 at offset 0.3 is 30% of the way to tab 1's colour.
            updateIndicatorColors(position, position + 1, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            if (!isPageTransitioning()) {
            }
        }
    }
}
