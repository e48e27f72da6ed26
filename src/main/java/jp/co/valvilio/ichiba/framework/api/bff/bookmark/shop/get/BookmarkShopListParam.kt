/*
 * Holds the query options for fetching a page of bookmarked shops and lets callers derive a
 * changed copy. edit() seeds a Builder with the current values, callers override some fields, and
 * build() produces a new immutable instance that can be passed between Android components as a
 * Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import android.os.Parcelable
import java.util.Date

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.BookmarkShopSort
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkShopListParam(

    val bffVersion: String = "v1",
    val offset: Int = 0,
    val hits: Int = MINIMUM_HITS,
    val sort: BookmarkShopSort = BookmarkShopSort.RegisterDateDesc,
    val date: Date? = null,
    val userRank: MemberRank = MemberRank.All,
    val pointSellTypes: List<BookmarkShopPointSellType>? = null,
    val couponFlag: Boolean = false,
) : Parcelable {

    companion object {
        /**
         * Default page size; both the constructor and the Builder start hits from this value.
         */
        const val MINIMUM_HITS = 20
    }

    /**
     * Copies every field except bffVersion, and the Builder has no setter for it, so
     * edit().build() returns an instance whose bffVersion is the default "v1".
     */
    fun edit() = Builder()
        .offset(offset)
        .hits(hits)
        .sort(sort)
        .date(date)
        .userRank(userRank)
        .pointSellTypes(pointSellTypes)
        .couponFlag(couponFlag)

    /**
     * Mutable counterpart whose defaults match the constructor's; each setter returns the same
     * builder so calls can be chained.
     */
    class Builder {
        private var offset: Int = 0
        private var hits: Int = MINIMUM_HITS
        private var sort: BookmarkShopSort = BookmarkShopSort.RegisterDateDesc
        private var date: Date? = null
        private var userRank: MemberRank = MemberRank.All
        private var pointSellTypes: List<BookmarkShopPointSellType>? = null
        private var couponFlag: Boolean = false

        fun offset(offset: Int) = apply { this.offset = offset }
        fun hits(hits: Int) = apply { this.hits = hits }
        fun sort(sort: BookmarkShopSort) = apply { this.sort = sort }
        fun date(date: Date?) = apply { this.date = date }
        fun userRank(userRank: MemberRank) = apply { this.userRank = userRank }
        fun pointSellTypes(pointSellTypes: List<BookmarkShopPointSellType>?) = apply { this.pointSellTypes = pointSellTypes }
        fun couponFlag(couponFlag: Boolean) = apply { this.couponFlag = couponFlag }

        fun build() = BookmarkShopListParam(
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
