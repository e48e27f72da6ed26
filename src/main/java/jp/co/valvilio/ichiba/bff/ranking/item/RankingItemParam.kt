package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import androidx.annotation.IntRange
import jp.co.valvilio.ichiba.api.common.type.Gender
import kotlinx.parcelize.Parcelize

/**
 * Parameters for obtaining ichiba item ranking  list.
 *
 * @param bffVersion version of the bff-api server.
 * @param affiliateId used to identify ichiba affiliate programs.
 * @param genreId ichiba genre ID.
 * @param gender to filter ranking item according to gender.
 * @param carrier the type of carrier.
 * @param page the page number to fetch, each page shows 30 items.
 * @param period the period of which to fetch ranking item.
 * @param show39Shop value sent as the 39shop flag.
 */
@Parcelize
data class RankingItemParam(
    val bffVersion: String = "v2",
    val affiliateId: String? = null,
    val genreId: String? = null,
    val gender: Gender? = null,
    val carrier: RankingItemCarrier? = null,
    @IntRange(from = 1, to = MAX_PAGE.toLong())
    val page: Int = 1,
    val period: RankingItemPeriod = RankingItemPeriod.Daily,
    val show39Shop: Boolean = false
) : Parcelable {

    /**
     * Copies every field except bffVersion into the builder, so a round trip through build()
     * resets bffVersion to "v2".
     */
    fun edit(): Builder = Builder()
        .affiliateId(affiliateId)
        .genreId(genreId)
        .gender(gender)
        .carrier(carrier)
        .page(page)
        .period(period)
        .show39Shop(show39Shop)

    /**
     * Builder defaults match the constructor defaults, so an empty build() equals
     * RankingItemParam().
     */
    class Builder {
        private var affiliateId: String? = null
        private var genreId: String? = null
        private var gender: Gender? = null
        private var carrier: RankingItemCarrier? = null
        // IntRange is only checked by lint, not at runtime, so values outside 1..MAX_PAGE are kept
        // as given.
        private var page: Int = 1
        private var period: RankingItemPeriod = RankingItemPeriod.Daily
        private var show39Shop: Boolean = false

        /**
         * Used to identify Affiliate programs.
         * This key is Optional, used for affiliate programs.
         * */
        fun affiliateId(affiliateId: String?): Builder = apply {
            this.affiliateId = affiliateId
        }

        /**
         * ichiba genre ID for filtering
         */
        fun genreId(genreId: String?) = apply { this.genreId = genreId }

        /**
         * ichiba gender id.
         */
        fun gender(gender: Gender?) = apply { this.gender = gender }

        /**
         * the type of carrier.
         */
        fun carrier(carrier: RankingItemCarrier?) = apply { this.carrier = carrier }

        /**
         * page number of the ranking to fetch.
         */
        fun page(@IntRange(from = 1, to = MAX_PAGE.toLong()) page: Int) = apply { this.page = page }

        /**
         * Item ranking periods.
         */
        fun period(period: RankingItemPeriod) = apply { this.period = period }

        /**
         * value sent as the 39shop flag.
         */
        fun show39Shop(show39Shop: Boolean) = apply { this.show39Shop = show39Shop }

        /**
         * Build the [RankingItemParam].
         */
        fun build(): RankingItemParam = RankingItemParam(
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
         * Together with MAX_PAGE this caps the ranking at 30 * 34 = 1020 items.
         */
        const val ITEMS_PER_PAGE = 30
        const val MAX_PAGE = 34
    }
}
