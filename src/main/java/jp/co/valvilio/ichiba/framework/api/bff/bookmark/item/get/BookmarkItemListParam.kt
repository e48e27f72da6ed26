/*
 * Holds the query settings for fetching a page of bookmarked items, and lets callers derive a
 * changed copy through a builder. edit() loads a Builder from the current values, the caller
 * overrides what it needs with the chained setters, and build() produces a new immutable instance.
 * The Builder's defaults match the constructor's defaults. Being Parcelable, an instance can be
 * passed between Android components, and BookmarkItemListRequest reads its fields to form the
 * request parameters.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemSort
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * @param [shopId] If you want to narrow search for bookmarks only for specific shop.
 *
 * @param hits Default value is [MINIMUM_HITS]
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemListParam(
    val bffVersion: String = "v1",
    val svid: Int = 100,
    val offset: Int = 0,
    val hits: Int = MINIMUM_HITS,
    val sort: BookmarkItemSort? = null,
    val itemType: BookmarkItemType? = null,
    val shopId: Int? = null,
    val bookmarkListId: Int? = null,
    val isCouponRequested:Boolean = false,
    val ncpPointFlag:Boolean = false,
    val prefectureId: Int = 13,
) : Parcelable {

    /**
     * Starts a Builder seeded with this instance's values for the ten fields the Builder holds;
     * for example, param.edit().offset(param.offset + param.hits).build() asks for the next page.
     */
    fun edit() = Builder()
        .svid(svid)
        .offset(offset)
        .hits(hits)
        .sort(sort)
        .itemType(itemType)
        .shopId(shopId)
        .bookmarkListId(bookmarkListId)
        .isCouponRequested(isCouponRequested)
        .ncpPointFlag(ncpPointFlag)
        .prefectureId(prefectureId)

    /**
     * A mutable staging area that is not thread-safe; each setter returns the same Builder so
     * calls chain, and a later call overwrites an earlier one.
     */
    class Builder() {
        private var svid: Int = 100
        private var offset: Int = 0
        private var hits: Int = MINIMUM_HITS
        private var sort: BookmarkItemSort? = null
        private var itemType: BookmarkItemType? = null
        private var shopId: Int? = null
        private var bookmarkListId: Int? = null
        private var isCouponRequested:Boolean = false
        private var ncpPointFlag:Boolean = false
        private var prefectureId: Int = 13

        fun svid(svid: Int) = apply { this.svid = svid }

        fun offset(offset: Int) = apply { this.offset = offset }

        fun hits(hits: Int) = apply { this.hits = hits }

        fun sort(sort: BookmarkItemSort?) = apply { this.sort = sort }

        fun itemType(itemType: BookmarkItemType?) = apply { this.itemType = itemType }

        fun shopId(shopId: Int?) = apply { this.shopId = shopId }

        fun bookmarkListId(bookmarkListId: Int?) = apply { this.bookmarkListId = bookmarkListId }

        fun isCouponRequested(isCouponRequested:Boolean) = apply { this.isCouponRequested = isCouponRequested }

        fun ncpPointFlag(ncpPointFlag:Boolean) = apply { this.ncpPointFlag = ncpPointFlag }

        fun prefectureId(prefectureId: Int) = apply { this.prefectureId = prefectureId }

        fun build() = BookmarkItemListParam(
            svid = svid,
            offset = offset,
            hits = hits,
            sort = sort,
            itemType = itemType,
            shopId = shopId,
            bookmarkListId = bookmarkListId,
            isCouponRequested = isCouponRequested,
            ncpPointFlag = ncpPointFlag,
            prefectureId = prefectureId
        )
    }

    companion object {
        /**
         * The default page size used by both the constructor and the Builder.
         */
        const val MINIMUM_HITS = 20
    }
}
