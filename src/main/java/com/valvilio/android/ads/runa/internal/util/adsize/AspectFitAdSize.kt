package com.valvilio.android.ads.runa.internal.util.adsize

import android.util.Size
import android.view.View
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.currentNavigationBarHeight
import com.valvilio.android.ads.core.util.isRelativeSize
import com.valvilio.android.ads.core.util.toMeasuredFloat
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.domain.model.Fsize
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.util.heightToWidth
import com.valvilio.android.ads.runa.internal.util.toFsize
import com.valvilio.android.ads.runa.internal.util.widthToHeight
import kotlin.math.min

/**
 * Like DefaultAdSize, except that ASPECT_FIT picks its axis by orientation and passes the result
 * through calcByDisplaySize, and UNSAFE_CUSTOM never substitutes the parent size.
 */
internal class AspectFitAdSize(targetView: BannerAdClient, originalAdSize: Size, val adSizeType: AdSizeType) : BaseAdSize(originalAdSize) {

    // Reference to screen size and navigation bar height for comparison against the ad's measured size
    private val availableHeight =
            Env.data.displayHeight.toFloat() - (targetView as View).currentNavigationBarHeight

    /**
     * Lazy, so customSize is read only by the CUSTOM and UNSAFE_CUSTOM branches.
     */
    private val customWidth by lazy { targetView.customSize.width }
    private val customHeight by lazy { targetView.customSize.height }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    /**
     * Determines the appropriate ad size based on the ad size type and returns the measured ad size
     *
     * @param width the width measure spec passed during measure
     * @param height the height measure spec passed during measure
     */
    override fun measure(width: Int, height: Int): Fsize {

        // Parent width and height come from the measure specs passed in by measure().
        val (parentWidth, parentHeight) = width.toMeasuredFloat() to height.toMeasuredFloat()

        return when (adSizeType) {
            AdSizeType.DEFAULT -> fitWidth(min(adSize.width, parentWidth))

            AdSizeType.ASPECT_FIT -> {
                // landscape ads fit the parent width, the others fit the parent height
                with(if (originalSize.height < originalSize.width) {
                    // Only ads strictly wider than tall take this branch; square ads fit the
                    // parent height.
                    heightForWidth(parentWidth)
                } else {
                    widthForHeight(parentHeight)
                }) {
                    // Both axes end up adjusted by calcByDisplaySize, so the result can differ
                    // from the parent size.
                    Env.displayUtil.calcByDisplaySize(this.width, this.height).toFsize()
                }
            }

            is AdSizeType.CUSTOM -> when (customWidth) {
                -1 -> heightForWidth(parentWidth)
                -2 -> {
                    when {
                        // A fixed custom height is capped by the parent height and by the screen
                        // height left above the navigation bar.
                        !customHeight.isRelativeSize() -> {
                            val measuredHeight = min(
                                    customHeight.toFloat(),
                                    min(parentHeight, availableHeight)
                            )
                            val measuredWidth = originalSize.heightToWidth(measuredHeight)

                            // If the ratio width overflows the parent, the ad fits the parent
                            // width instead and the height shrinks accordingly.
                            if (parentWidth < measuredWidth) {
                                heightForWidth(parentWidth)
                            } else {
                                Fsize(measuredWidth, measuredHeight)
                            }
                        }
                        // the height is a relative size
                        else -> {
                            // With a relative height, width is capped by the scaled ad width, the
                            // parent width and the display width.
                            val measuredWidth =
                                    min(min(adSize.width, parentWidth), Env.data.displayWidth.toFloat())

                            with(heightForWidth(measuredWidth)) {
                                Env.displayUtil.calcByDisplaySize(this.width, this.height).toFsize()
                            }
                        }
                    }
                }
                else -> {
                    // An explicit custom width is capped by the parent and display widths before
                    // the ratio height is derived.
                    val measuredWidth = min(
                            min(customWidth.toFloat(), parentWidth), Env.data.displayWidth.toFloat()
                    )
                    with(heightForWidth(measuredWidth)) {
                        Env.displayUtil.calcByDisplaySize(this.width, this.height).toFsize()
                    }
                }
            }
            is AdSizeType.UNSAFE_CUSTOM -> {
                // The custom values are used as they are, with no cap, so -1 or -2 pass straight
                // through as the width.
                Fsize(customWidth.toFloat(), customHeight.toFloat())
            }
        }
    }

    /**
     * Caps at the display width even when the caller passed a smaller width.
     */
    fun fitWidth(width: Float = adSize.width) = with(min(width, Env.data.displayWidth.toFloat())) {
        Fsize(this, originalSize.widthToHeight(this))
    }

    /**
     * Keeps the given height and derives the width from the original aspect ratio
     */
    fun widthForHeight(height: Float): Fsize {
        // Example: a 50x100 original at height 300 gives width 150.
        val width = originalSize.heightToWidth(height)
        return Fsize(width, (height))
    }

    /**
     * Keeps the given width and derives the height from the original aspect ratio
     */
    fun heightForWidth(width: Float): Fsize {
        val height = originalSize.widthToHeight(width)
        return Fsize((width), height)
    }

    /**
     * Recomputed on every read.
     */
    val ratioSize: Fsize
        get() = Env.displayUtil.calcHeightByRatio(
                originalSize.width, originalSize.height
        ).toFsize()
}
