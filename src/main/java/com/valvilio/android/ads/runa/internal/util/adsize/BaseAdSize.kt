/*
 * Base for ad sizing strategies: it keeps the ad's original size and its density-scaled adSize,
 * and subclasses override measure, onLayout and layoutAds, whose defaults give a zero size and an
 * empty layout. The companion flags fixed sizes below 30 or 10 times the display density as small,
 * and relative sizes never count as small.
 */
package com.valvilio.android.ads.runa.internal.util.adsize

import android.util.Size
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.core.util.isRelativeSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.domain.model.Fsize

abstract class BaseAdSize(originalAdSize: Size) {

    val originalSize = originalAdSize
    /**
     * Computed once at construction from the display density current at that time.
     */
    val adSize = with(Env.displayUtil.calcSizeByDensity(originalSize.width, originalSize.height)) {
        Fsize(width, height)
    }

    open fun measure(width: Int, height: Int): Fsize {
        return Fsize(0f, 0f)
    }

    open fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) { }

    open fun layoutAds(width: Int, height: Int, adViews: List<AdView>?): List<Pair<AdView, Fsize>> {
        return emptyList()
    }

    companion object {
        private val widthThreshold = Env.data.density * 30
        private val heightThreshold = Env.data.density * 10

        /**
         * Example: at density 2 the threshold is 60, so a fixed width of 50 is small.
         */
        fun isSmallWidth(size: Size): Boolean {
            return !size.width.isRelativeSize() && size.width < widthThreshold
        }

        fun isSmallHeight(size: Size): Boolean {
            return !size.height.isRelativeSize() && size.height < heightThreshold
        }

        fun getWidthThreshold(): Float {
            return widthThreshold
        }

        fun getHeightThreshold(): Float {
            return heightThreshold
        }
    }
}
