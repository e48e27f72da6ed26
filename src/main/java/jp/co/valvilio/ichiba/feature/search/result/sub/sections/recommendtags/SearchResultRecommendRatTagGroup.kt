/*
 * Sealed, parcelable set of four kinds of recommended tag group (brand filter, tag group, shipping
 * fee filter, hometown tax filter), each carrying one nullable identifier, so the chosen kind can
 * travel in a Parcel and be matched exhaustively with when.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendtags

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class SearchResultRecommendRatTagGroup : Parcelable {

    @Parcelize
    data class BrandFilter(val brandId: String?): SearchResultRecommendRatTagGroup()

    @Parcelize
    data class TagGroup(val groupId: String?): SearchResultRecommendRatTagGroup()

    @Parcelize
    data class ShippingFeeFilter(val filterId: String?): SearchResultRecommendRatTagGroup()

    @Parcelize
    data class HometownTaxFilter(val filterId: String?): SearchResultRecommendRatTagGroup()

}
