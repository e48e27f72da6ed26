/*
 * Maps the recommendation list's row kinds to fixed integer view types, which fromValue turns back
 * into the matching singleton.
 */
package jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.main.recyclerview

import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

sealed class TopRecommendedViewType(val viewType: Int) : Indexable, Parcelable {
    companion object {
        /**
         * Any value not matched here falls through to Empty, so 0 or 5 return Empty, and so does
         * Empty's own -1.
         */
        fun fromValue(value: Int): TopRecommendedViewType {
            return when (value) {
                BrandBanner.viewType -> BrandBanner
                GenreBTA.viewType -> GenreBTA
                RunaAdFourth.viewType -> RunaAdFourth
                RunaAdSixth.viewType -> RunaAdSixth
                else -> Empty
            }
        }
    }

    @Parcelize
    object BrandBanner : TopRecommendedViewType(1)

    @Parcelize
    object GenreBTA : TopRecommendedViewType(2)

    @Parcelize
    object RunaAdFourth : TopRecommendedViewType(3)

    @Parcelize
    object RunaAdSixth : TopRecommendedViewType(4)

    @Parcelize
    object Empty : TopRecommendedViewType(-1)
}
