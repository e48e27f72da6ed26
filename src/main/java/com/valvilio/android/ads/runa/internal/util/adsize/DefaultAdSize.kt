/*
 * Measures a single banner ad from the parent's measure specs according to its AdSizeType,
 * deriving the missing side through widthToHeight or heightToWidth on the original size. Default
 * and aspect-fit sizes follow the parent width; custom sizes read the view's customSize, where -1
 * and -2 select parent-width or height-driven fitting and other widths are capped by the parent
 * and display. onLayout does nothing.
 */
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

internal class DefaultAdSize(
    targetView: BannerAdClient,
    originalAdSize: Size,
    val adSizeType: AdSizeType
) : BaseAdSize(originalAdSize) {

    /**
     * Display height minus the navigation bar, read once at construction; it caps the height in
     * the -2 custom case.
     */
    val availableHeight: Float =
        Env.data.displayHeight.toFloat() - (targetView as View).currentNavigationBarHeight

    /**
     * Lazy, so customSize is read from the view at the first measure that needs it, not at
     * construction.
     */
    val customWidth by lazy { targetView.customSize.width }
    val customHeight by lazy { targetView.customSize.height }

    /**
     * Determines the appropriate ad size based on the ad size type and returns the measured ad size
     *
     * @param width the width measure spec passed during measure
     * @param height the height measure spec passed during measure
     */
    override fun measure(width: Int, height: Int): Fsize {
        val (parentWidth, parentHeight) = width.toMeasuredFloat() to height.toMeasuredFloat()
        // UNSAFE_CUSTOM skips all capping: a width of -1 or -2 takes the full parent size, and any
        // other width returns customSize unchanged.
        return when (adSizeType) {
            // Example: an adSize width of 600 and a parent of 400 give a width of 400, which
            // fitWidth also caps at the display width.
            AdSizeType.DEFAULT -> fitWidth(min(adSize.width, parentWidth))

            AdSizeType.ASPECT_FIT -> {
                heightForWidth(parentWidth)
            }

            is AdSizeType.CUSTOM -> when (customWidth) {
                -1 -> heightForWidth(parentWidth)
                -2 -> {
                    when {
                        // A fixed custom height is capped by the parent and available height; if
                        // the width derived from it exceeds the parent, the parent width wins,
                        // e.g. a derived width of 640 against a parent of 400 falls back to
                        // heightForWidth(400).
                        !customHeight.isRelativeSize() -> {
                            val measuredHeight = min(
                                customHeight.toFloat(),
                                min(parentHeight, availableHeight)
                            )
                            val measuredWidth = originalSize.heightToWidth(measuredHeight)
                            if (parentWidth < measuredWidth) {
                                heightForWidth(parentWidth)
                            } else {
                                Fsize(measuredWidth, measuredHeight)
                            }
                        }
                        // the height is a relative size
                        else -> {
                            // With a relative height, the width is the smallest of adSize width,
                            // parent width and display width, and the result goes through
                            // calcByDisplaySize.
                            val measuredWidth =
                                min(min(adSize.width, parentWidth), Env.data.displayWidth.toFloat())

                            with(heightForWidth(measuredWidth)) {
                                Env.displayUtil.calcByDisplaySize(this.width, this.height).toFsize()
                            }
                        }
                    }
                }
                else -> {
                    // Any other custom width is used as a fixed value, capped by the parent and
                    // display widths.
                    val measuredWidth = min(
                        customWidth.toFloat(), min(parentWidth, Env.data.displayWidth.toFloat())
                    )
                    with(heightForWidth(measuredWidth)) {
                        Env.displayUtil.calcByDisplaySize(this.width, this.height).toFsize()
                    }
                }
            }

            is AdSizeType.UNSAFE_CUSTOM -> when (customWidth) {
                -1, -2 -> Fsize(
                    parentWidth, parentHeight
                )
                else -> Fsize(customWidth.toFloat(), customHeight.toFloat())
            }
        }
    }

    /**
     * Empty: this strategy does all its sizing in measure.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

    }

    /**
     * Fits the width, capped at the display width, with the ratio height
     *
     * @param width the width to fit
     */
    fun fitWidth(width: Float = adSize.width) =
        with(min(width, Env.data.displayWidth.toFloat())) {
            Fsize(this, originalSize.widthToHeight(this))
        }

    /**
     * Keeps the given width and derives the height from the original aspect ratio
     */
    fun heightForWidth(width: Float): Fsize {
        val height = originalSize.widthToHeight(width)
        return Fsize(width, height)
    }

    /**
     * Not used by measure; it is recomputed from calcHeightByRatio on every read.
     */
    val ratioSize: Fsize
        get() = Env.displayUtil.calcHeightByRatio(
            originalSize.width, originalSize.height
        ).toFsize()

}
