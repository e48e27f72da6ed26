package jp.co.valvilio.ichiba.bff.bookmark.item.add

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Minimal set of data required for Bookmark item to be added.
 */
@Parcelize
data class BookmarkItemAddParam(
    val itemId: Long,
    val shopId: Long,
    val bffVersion: String = "v1"
) : Parcelable {
    /**
     * build() never passes bffVersion, so every built param uses the default "v1".
     */
    class Builder {
        /**
         * Ids left unset stay 0L; build() does not check them.
         */
        private var itemId: Long = 0L
        private var shopId: Long = 0L

        /**
         * itemId the Id of the item.
         * @return this.
         */
        fun itemId(itemId: Long) = apply { this.itemId = itemId }

        /**
         * shopId the Id of the Shop.
         * @return this.
         */
        fun shopId(shopId: Long) = apply { this.shopId = shopId }

        /**
         * builds the [BookmarkItemAddParam] param
         * @return the [BookmarkItemAddParam] param.
         */
        fun build() = BookmarkItemAddParam(
            itemId = itemId,
            shopId = shopId
        )
    }
}
