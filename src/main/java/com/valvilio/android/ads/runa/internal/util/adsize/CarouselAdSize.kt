package com.valvilio.android.ads.runa.internal.util.adsize

import android.util.Size
import android.view.View
import com.valvilio.android.ads.core.util.toMeasuredPixel
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.di.DiModule.AdSizeFactory
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdContext
import com.valvilio.android.ads.runa.internal.domain.model.Fsize
import com.valvilio.android.ads.runa.internal.util.isFlexibleSize

/**
 * The 0x0 base size is never used for the carousel itself; each nested ad is sized through its own
 * BaseAdSize.
 */
/**
 * The width that a pager-snapping carousel keeps free: its list is padded by offsetStart on both
 * sides (CarouselRecyclerView).
 */
internal val CarouselAdContext.pagerSnapOffset: Int
    get() = offsetStart * 2

internal class CarouselAdSize(
    private val iCarouselAdProvider: CarouselAdContext
) : BaseAdSize(Size(0, 0)), CarouselAdContext by iCarouselAdProvider {

    override fun layoutAds(
        width: Int,
        height: Int,
        adViews: List<AdView>?
    ): List<Pair<AdView, Fsize>> =
        when {
            // A null or empty list yields no placements.
            adViews.isNullOrEmpty() -> emptyList()
            else -> {
                var availableWidth = width.toMeasuredPixel()

                // Width reserved for spacing. Without pager snap, only a flexible nested size
                // reserves separator plus start offset. With pager snap, a flexible size with a
                // positive offsetStart reserves both twice; otherwise snap offset plus overhang.
                val totalSeparatorWidth = when {

                    !isPagerSnapEnabled -> when {
                        nestedAdsSize.isFlexibleSize() ->
                            (adsSeparatorWidth + offsetStart)
                        else -> 0
                    }

                    else -> when {
                        nestedAdsSize.isFlexibleSize() -> when {
                            offsetStart > 0 -> (offsetStart * 2) + (adsSeparatorWidth * 2)
                            else -> pagerSnapOffset + adsOverhangWidth
                        }
                        else -> pagerSnapOffset + adsOverhangWidth
                    }
                }

                availableWidth -= (totalSeparatorWidth)

                // AT_MOST lets each ad come out narrower than the remaining width. For example,
                // 1000 with offsetStart 16 and separator 8 under pager snap leaves 952.
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    availableWidth, View.MeasureSpec.AT_MOST
                )

                adViews.map {
                    it to measureNestedAd(it, widthMeasureSpec, height)
                }
            }
        }

    fun measureNestedAd(adView: AdView, width: Int, height: Int): Fsize {
        // A new BaseAdSize is created for every ad on every layout pass.
        return AdSizeFactory.create(adView, nestedAdsSize).measure(width, height)
    }

}
