/*
 * Carries the item and shop ids for an add request, with bffVersion defaulting to v1.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class BookmarkItemAddParam(
        val itemId: Long,
        val shopId: Long,
        val bffVersion: String = "v1"
) : Parcelable {
    /**
     * build() passes no bffVersion, so built params always use v1, and an id that was never set
     * stays 0.
     */
    class Builder {
        private var itemId: Long = 0
        private var shopId: Long = 0
        fun itemId(itemId: Long) = apply { this.itemId = itemId }
        fun shopId(shopId: Long) = apply { this.shopId = shopId }
        fun build() = BookmarkItemAddParam(itemId, shopId)
    }
}
