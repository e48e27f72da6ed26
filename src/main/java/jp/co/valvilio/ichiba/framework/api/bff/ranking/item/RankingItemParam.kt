/*
 * Holds the optional values for one item-ranking request and can be turned into a Builder, changed
 * and rebuilt as a new immutable value. edit() seeds a Builder with every field except bffVersion,
 * and build() does not pass bffVersion either, so a rebuilt instance always carries the default
 * "v2". Being Parcelable, it can be placed in a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable
import androidx.annotation.IntRange
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Request parameters for item ranking.
 *
 * @param affiliateId Affiliate ID.
 * @param genreId Ranking Genre ID.
 * @param gender Customer's gender
 * @param carrier Customer's mobile phone carrier
 * @param page Ranking result page (1-34)
 * @param period Ranking period (Realtime / daily / weekly / monthly)
 *
 * Note: all params are optional.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RankingItemParam(
    val bffVersion: String = "v2",
    val affiliateId: String? = null,
    val genreId: String? = null,
    val gender: Gender? = null,
    val carrier: RankingItemCarrier? = null,
    @IntRange(
        from = 1,
        to = 34
    ) val page: Int = 1,
    val period: RankingItemPeriod = RankingItemPeriod.Daily,
    val show39Shop: Boolean = false
) : Parcelable {

    /**
     * Returns a Builder rather than a param, so callers chain setters and end with build(). For
     * example, edit().page(2).build() keeps every other field except bffVersion and yields page 2.
     */
    fun edit() = Builder()
        .affiliateId(affiliateId)
        .genreId(genreId)
        .gender(gender)
        .carrier(carrier)
        .page(page)
        .period(period)
        .show39Shop(show39Shop)

    class Builder {
        private var affiliateId: String? = null
        private var genreId: String? = null
        private var gender: Gender? = null
        private var carrier: RankingItemCarrier? = null
        // The 1–34 bound is only a lint hint. page() assigns any Int, and build() passes it on
        // without a check.
        @IntRange(from = 1, to = 34)
        private var page: Int = 1
        private var period: RankingItemPeriod = RankingItemPeriod.Daily
        private var show39Shop: Boolean = false

        fun affiliateId(affiliateId: String?) = apply { this.affiliateId = affiliateId }
        fun genreId(genreId: String?) = apply { this.genreId = genreId }
        fun gender(gender: Gender?) = apply { this.gender = gender }
        fun carrier(carrier: RankingItemCarrier?) = apply { this.carrier = carrier }
        fun page(page: Int) = apply { this.page = page }
        fun period(period: RankingItemPeriod) = apply { this.period = period }
        fun show39Shop(show39Shop: Boolean) = apply { this.show39Shop = show39Shop }

        fun build() = RankingItemParam(
            affiliateId = affiliateId,
            genreId = genreId,
            gender = gender,
            carrier = carrier,
            page = page,
            period = period,
            show39Shop = show39Shop
        )
    }

    companion object {
        /**
         * MAX_PAGE equals the upper bound on page, and ITEMS_PER_PAGE is the declared page size.
         * Neither constant is read in this class.
         */
        const val ITEMS_PER_PAGE = 30
        const val MAX_PAGE = 34
    }
}
