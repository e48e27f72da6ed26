/*
 * Holds the criteria for a purchase history query as an immutable, parcelable value, with a
 * mutable Builder for changing it. edit() copies every field into a Builder, so a caller can
 * change a few values and call build() to get a new instance. The Builder's defaults match the
 * constructor's defaults. filterEquals compares the search fields and ignores paging (hits,
 * offset) and shopId, displayAllNested, emergencyTextFlag and editReviewFlag.
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

import android.os.Parcelable
import androidx.annotation.IntRange
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryParam(
    val orderNumber: String? = null,
    val buyType: PurchaseHistoryBuyType? = null,
    val shopName: String? = null,
    val itemName: String? = null,
    val senderName: String? = null,
    val sort: PurchaseHistorySort = PurchaseHistorySort.Descending,
    @IntRange(from = 0, to = HIT_MAX)
    val hits: Int = HIT_DEFAULT,
    val offset: Int = 0,
    val shopId: Int? = null,
    val displayAllNested: Boolean? = null,
    val emergencyTextFlag: Boolean = false,
    val minDateTime: Date? = null,
    val maxDateTime: Date? = null,
    val editReviewFlag: Boolean = false,
    val version: String = "v4",
) : Parcelable {

    /**
     * Each setter returns the same Builder through apply, so this chain ends with a Builder that
     * holds all fifteen current values. Calling build() on it right away gives an instance equal
     * to this one.
     */
    fun edit() = Builder()
        .orderNumber(orderNumber)
        .buyType(buyType)
        .shopName(shopName)
        .itemName(itemName)
        .senderName(senderName)
        .sort(sort)
        .hits(hits)
        .offset(offset)
        .shopId(shopId)
        .displayAllNested(displayAllNested)
        .emergencyTextFlag(emergencyTextFlag)
        .minDateTime(minDateTime)
        .maxDateTime(maxDateTime)
        .editReviewFlag(editReviewFlag)
        .version(version)

    /**
     * Compares the filter criteria only; an empty name in [other] matches any name here.
     */
    fun filterEquals(other: PurchaseHistoryParam?): Boolean {
        // A null argument always gives false, never an exception.
        if (other == null) return false
        // Both date bounds must match exactly, and null matches only null.
        if (minDateTime != other.minDateTime ||
            maxDateTime != other.maxDateTime
        ) return false
        // Only the argument's name can act as a wildcard. If this is "shoes" and other is "" or
        // null, the check passes; if other is "bag", it fails. If this is "" and other is "bag",
        // it also fails, so swapping the two objects can change the result.
        if (itemName != other.itemName && !other.itemName.isNullOrEmpty()) return false
        if (shopName != other.shopName && !other.shopName.isNullOrEmpty()) return false
        if (senderName != other.senderName && !other.senderName.isNullOrEmpty()) return false

        // Only these fields are compared as exact values. Two pages of the same search differ only
        // in offset, so they compare equal.
        return orderNumber == other.orderNumber &&
                sort == other.sort &&
                buyType == other.buyType &&
                version == other.version
    }

    /**
     * Starts from the same defaults as the constructor, so any setter left uncalled gives the
     * constructor's default value.
     */
    class Builder {
        private var orderNumber: String? = null
        private var buyType: PurchaseHistoryBuyType? = null
        private var shopName: String? = null
        private var itemName: String? = null
        private var senderName: String? = null
        private var sort: PurchaseHistorySort = PurchaseHistorySort.Descending

        /**
         * The range annotation is only a static hint. hits() stores whatever value it is given,
         * and build() passes it on as is.
         */
        @IntRange(from = 0, to = HIT_MAX)
        private var hits: Int = HIT_DEFAULT
        private var offset: Int = 0
        private var shopId: Int? = null
        private var displayAllNested: Boolean? = null
        private var emergencyTextFlag: Boolean = false
        private var minDateTime: Date? = null
        private var maxDateTime: Date? = null
        private var editReviewFlag: Boolean = false
        private var version: String = "v4"

        fun build() = PurchaseHistoryParam(
            orderNumber = orderNumber,
            buyType = buyType,
            shopName = shopName,
            itemName = itemName,
            senderName = senderName,
            sort = sort,
            hits = hits,
            offset = offset,
            shopId = shopId,
            displayAllNested = displayAllNested,
            emergencyTextFlag = emergencyTextFlag,
            minDateTime = minDateTime,
            maxDateTime = maxDateTime,
            editReviewFlag = editReviewFlag,
            version = version,
        )

        fun orderNumber(orderNumber: String?) = apply { this.orderNumber = orderNumber }
        fun buyType(buyType: PurchaseHistoryBuyType?) = apply { this.buyType = buyType }
        fun shopName(shopName: String?) = apply { this.shopName = shopName }
        fun itemName(itemName: String?) = apply { this.itemName = itemName }
        fun senderName(senderName: String?) = apply { this.senderName = senderName }
        fun sort(sort: PurchaseHistorySort) = apply { this.sort = sort }
        fun hits(hits: Int) = apply { this.hits = hits }
        fun offset(offset: Int) = apply { this.offset = offset }
        fun shopId(shopId: Int?) = apply { this.shopId = shopId }
        fun displayAllNested(displayAllNested: Boolean?) =
            apply { this.displayAllNested = displayAllNested }

        fun emergencyTextFlag(emergencyTextFlag: Boolean) =
            apply { this.emergencyTextFlag = emergencyTextFlag }

        fun minDateTime(minDateTime: Date?) = apply { this.minDateTime = minDateTime }
        fun maxDateTime(maxDateTime: Date?) = apply { this.maxDateTime = maxDateTime }
        fun editReviewFlag(editReviewFlag: Boolean) =
            apply { this.editReviewFlag = editReviewFlag }

        fun version(version: String) = apply { this.version = version }
    }

    companion object {
        const val HIT_DEFAULT: Int = 10
        /**
         * This is a Long because IntRange declares its from and to bounds as long values.
         */
        const val HIT_MAX: Long = 100
    }
}
