/*
 * Shows a row of dots under a horizontal RecyclerView, one per item, and selects the dot of the
 * last visible item as the list scrolls. create builds the view, applies an optional drawable and
 * calls attachTo. attachTo reads the item count from the LinearLayoutManager, builds the dots and
 * installs IndicatorScrollListener. That listener reads the dots array and dotDrawable straight
 * from its indicator, so createDots must run before any scroll reaches it.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvilio.android.ads.runa.R

internal class IndicatorView : LinearLayout {

    /**
     * These pixel sizes come from dimension resources; property initializers run before the
     * constructor bodies, so defaultHeight is already set when applyLayoutParams uses it.
     */
    val defaultHeight = resources.getDimensionPixelSize(R.dimen.runa_indicator_default_height)
    val dotSize = resources.getDimensionPixelSize(R.dimen.runa_indicator_dot_size)
    val marginTop = resources.getDimensionPixelSize(R.dimen.runa_indicator_margin_top)

    fun indicatorHeight() = defaultHeight

    @SuppressLint("ResourceType")
    @DrawableRes
    var dotDrawable = DEFAULT_DOT_DRAWABLE
        set(@DrawableRes value) {
            // Ids of zero or below are ignored and the previous drawable stays, so assigning 0
            // keeps the default.
            if (value > 0) field = value
        }

    /**
     * Reading this before createDots runs throws UninitializedPropertyAccessException.
     */
    private lateinit var dots: Array<ImageView>

    companion object {

        @JvmStatic
        internal val DEFAULT_DOT_DRAWABLE: Int = R.drawable.runa_ad_indicator_selector

        /**
         * Create Indicator View
         */
        @JvmStatic
        fun create(
            context: Context,
            recyclerView: RecyclerView,
            @DrawableRes drawableId: Int
        ): IndicatorView {
            val indicator = IndicatorView(context)

            if (drawableId > 0) indicator.dotDrawable = drawableId

            // The result of attachTo is ignored, so the returned view has no dots when the list
            // has fewer than two items or no LinearLayoutManager.
            indicator.attachTo(recyclerView)
            return indicator
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyLayoutParams()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyLayoutParams()
    }

    /**
     * Attach to recycler view
     *
     * initial dots by added dot view to indicator view & link it to recycler view.
     */
    internal fun attachTo(recyclerView: RecyclerView): Boolean {
        // null recycle layout manager
        val manager = recyclerView.layoutManager
        // A LinearLayoutManager is required because the listener relies on
        // findLastVisibleItemPosition.
        if (manager == null || manager !is LinearLayoutManager) return false

        // no dots for a single item
        val itemCount = manager.itemCount
        // The item count is read once here; the number of dots does not follow later changes to
        // the adapter.
        if (itemCount <= 1) return false

        // init dot views
        createDots(itemCount)

        // replace existing scroll listeners
        recyclerView.apply {
            // Clearing first removes every scroll listener on the recycler, including ones other
            // code added, so this indicator's listener is the only one left.
            clearOnScrollListeners()
            addOnScrollListener(IndicatorScrollListener(manager, this@IndicatorView))
        }

        return true
    }

    /**
     * Create dots views
     */
    internal fun createDots(count: Int) {
        // count must be at least 1 because the first dot is selected after the loop; attachTo only
        // calls this with 2 or more. Each call appends new ImageViews as children.
        dots = Array(count) { ImageView(context) }

        for (i in 0 until count) {
            val dot = dots[i]
            dot.setImageResource(dotDrawable)
            dot.isSelected = false
            dot.layoutParams = LayoutParams(dotSize, dotSize).apply {
                // Half a dot of margin on each side leaves one dot size between neighbours; for
                // example, dotSize 8 gives 4 on each side and gaps of 8.
                setMargins(dotSize / 2, 0, dotSize / 2, 0)
            }
            addView(dot)
        }

        // select first dot
        dots[0].isSelected = true
    }

    private fun applyLayoutParams() {
        // Full width and a fixed resource height, with a top margin separating the dots from the
        // recycler above.
        LayoutParams(LayoutParams.MATCH_PARENT, defaultHeight)
            .apply {
                setMargins(0, marginTop, 0, 0)
            }.let {
                layoutParams = it
            }

        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Indicator scroll listener
     */
    internal class IndicatorScrollListener(
        private val manager: LinearLayoutManager,
        private val indicator: IndicatorView
    ) : RecyclerView.OnScrollListener() {

        /**
         * switch selected dot as user scrolling
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // findLastVisibleItemPosition returns -1 when nothing is visible; coerceIn below maps
            // that to dot 0 and positions past the last dot to the last dot, so with 5 dots index
            // 7 selects dot 4.
            super.onScrolled(recyclerView, dx, dy)

            // get last visible image index
            manager.findLastVisibleItemPosition().let { index ->

                // reset all images as default state
                for (i in indicator.dots.indices) {
                    // Every dot gets its image reset and is deselected before exactly one is
                    // selected again.
                    indicator.dots[i].setImageResource(indicator.dotDrawable)
                    indicator.dots[i].isSelected = false
                }

                // set last visible image as active state; items added after attachTo have no dot
                indicator.dots[index.coerceIn(0, indicator.dots.lastIndex)].isSelected = true
            }
        }
    }
}
