/*
 * Holds the settings for fetching a page of bookmarked items as a Parcelable data class. edit()
 * loads a Builder from an instance, the Builder's chained setters overwrite single values, and
 * build() returns a new immutable instance. The constructor and the Builder use the same defaults,
 * so an untouched Builder builds the same value as the no-argument constructor.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemSort
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemType
import kotlinx.parcelize.Parcelize

/**
 * Nullable values (sort, itemType, shopId, bookmarkListId) stay null unless set. They are passed
 * on as null rather than replaced by a default order or id.
 */
@Parcelize
data class BookmarkItemListParam constructor(
    val bffVersion: String = "v1",
    val svid: Int = 100,
    val offset: Int = 0,
    val hits: Int = MINIMUM_HITS,
    val sort: BookmarkItemSort? = null,
    val itemType: BookmarkItemType? = null,
    val shopId: Int? = null,
    val bookmarkListId: Int? = null,
    val isCouponRequested: Boolean = false,
    val ncpPointFlag: Boolean = false,
    val prefectureId: Int = 13
) : Parcelable {

    /**
     * Returns a Builder preloaded with this instance's values, so a caller changes only what
     * differs. For example, edit().offset(20).build() gives a copy whose offset is 20 while the
     * copied filters and flags stay as they were.
     */
    fun edit(): Builder {
        return Builder()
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
    }

    /**
     * Each setter stores one value and returns the same Builder so calls can be chained. The
     * nullable setters accept null to clear a value.
     */
    class Builder {
        private var svid: Int = 100
        private var offset: Int = 0
        private var hits: Int = MINIMUM_HITS
        private var sort: BookmarkItemSort? = null
        private var itemType: BookmarkItemType? = null
        private var shopId: Int? = null
        private var bookmarkListId: Int? = null
        private var isCouponRequested: Boolean = false
        private var ncpPointFlag: Boolean = false
        private var prefectureId: Int = 13

        fun svid(svid: Int): Builder {
            this.svid = svid
            return this
        }

        fun offset(offset: Int): Builder {
            this.offset = offset
            return this
        }

        fun hits(hits: Int): Builder {
            this.hits = hits
            return this
        }

        fun sort(sort: BookmarkItemSort?): Builder {
            this.sort = sort
            return this
        }

        fun itemType(itemType: BookmarkItemType?): Builder {
            this.itemType = itemType
            return this
        }

        fun shopId(shopId: Int?): Builder {
            this.shopId = shopId
            return this
        }

        fun bookmarkListId(bookmarkListId: Int?): Builder {
            this.bookmarkListId = bookmarkListId
            return this
        }

        fun isCouponRequested(isCouponRequested: Boolean): Builder {
            this.isCouponRequested = isCouponRequested
            return this
        }

        fun ncpPointFlag(ncpPointFlag: Boolean): Builder {
            this.ncpPointFlag = ncpPointFlag
            return this
        }

        fun prefectureId(prefectureId: Int): Builder {
            this.prefectureId = prefectureId
            return this
        }

        /**
         * Creates a fresh instance from the current values without resetting the Builder, so it
         * can be changed and built again.
         */
        fun build(): BookmarkItemListParam {
            return BookmarkItemListParam(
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
    }

    companion object {
        /**
         * Default page size that both the constructor and the Builder start from.
         */
        const val MINIMUM_HITS = 20
    }
}
