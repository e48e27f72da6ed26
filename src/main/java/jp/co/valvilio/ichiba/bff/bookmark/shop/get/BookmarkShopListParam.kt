/*
 * Parcelable query settings for the shop bookmark list, with first-page defaults of offset 0, 20
 * hits, RegisterDateDesc sort and MemberRank.All. edit() loads the current values into a Builder
 * so a caller can change only some fields, such as offset for the next page, and build() produces
 * a new instance.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import android.os.Parcelable
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import jp.co.valvilio.ichiba.bff.bookmark.shop.BookmarkShopSort
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class BookmarkShopListParam(
    val bffVersion: String = "v1",
    val offset: Int = 0,
    val hits: Int = MINIMUM_HITS,
    val sort: BookmarkShopSort = BookmarkShopSort.RegisterDateDesc,
    val date: Date? = null,
    val userRank: MemberRank = MemberRank.All,
    val pointSellTypes: List<BookmarkShopPointSellType>? = null,
    val couponFlag: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Default page size, shared by the constructor and the Builder.
         */
        const val MINIMUM_HITS = 20
    }

    /**
     * Copies every field except bffVersion, so edit().build() always yields the default "v1".
     */
    fun edit(): Builder {
        return Builder()
            .offset(offset)
            .hits(hits)
            .sort(sort)
            .date(date)
            .userRank(userRank)
            .pointSellTypes(pointSellTypes)
            .couponFlag(couponFlag)
    }

    /**
     * Mutable staging area whose defaults match the constructor, and each setter returns the same
     * Builder so calls chain.
     */
    class Builder {
        private var offset: Int = 0
        private var hits: Int = MINIMUM_HITS
        private var sort: BookmarkShopSort = BookmarkShopSort.RegisterDateDesc
        private var date: Date? = null
        private var userRank: MemberRank = MemberRank.All
        private var pointSellTypes: List<BookmarkShopPointSellType>? = null
        private var couponFlag: Boolean = false

        fun offset(offset: Int): Builder = apply { this.offset = offset }
        fun hits(hits: Int): Builder = apply { this.hits = hits }
        fun sort(sort: BookmarkShopSort): Builder = apply { this.sort = sort }
        fun date(date: Date?): Builder = apply { this.date = date }
        fun userRank(userRank: MemberRank): Builder = apply { this.userRank = userRank }
        fun pointSellTypes(pointSellTypes: List<BookmarkShopPointSellType>?): Builder = apply { this.pointSellTypes = pointSellTypes }
        fun couponFlag(couponFlag: Boolean): Builder = apply { this.couponFlag = couponFlag }

        fun build(): BookmarkShopListParam = BookmarkShopListParam(
            offset = offset,
            hits = hits,
            sort = sort,
            date = date,
            userRank = userRank,
            pointSellTypes = pointSellTypes,
            couponFlag = couponFlag
        )
    }
}
