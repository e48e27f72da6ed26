/*
 * Describes which recommended tag group a user tapped. Each of the three cases carries a nullable
 * identifier, and the helper sends it in a tracking event.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SearchResultRecommendRatTagGroup : Parcelable {
    @Parcelize
    data class TagGroup(val groupId: String?) : SearchResultRecommendRatTagGroup()

    @Parcelize
    data class BrandFilter(val brandId: String?) : SearchResultRecommendRatTagGroup()

    @Parcelize
    data class ShippingFeeFilter(val filterId: String?) : SearchResultRecommendRatTagGroup()
}
