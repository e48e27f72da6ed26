package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import androidx.annotation.IntRange
import java.util.Date
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parameters for getting user purchase history
 *
 * @property orderNumber optional order number for filtering
 * @property buyType optional buy type for filtering
 * @property shopName optional shop name for filtering
 * @property itemName partial or full item name for filtering
 * @property senderName optional display name for filtering
 * @property sort to either sort ascending or descending
 * @property hits number of orders to return in a single call to get purchase history
 * @property offset can be used to move the resulting purchase history list forward/backward
 * @property shopId optional shop id for filtering
 * @property displayAllNested whether to populate the shops and items array in the response
 * @property emergencyTextFlag whether to return the basket with emergency text
 * @property minDateTime lower bound date for filtering
 * @property maxDateTime upper bound date for filtering
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseHistoryParam(
    val orderNumber: String? = null,
    val buyType: PurchaseHistoryBuyType? = null,
    val shopName: String? = null,
    val itemName: String? = null,
    val senderName: String? = null,
    val sort: PurchaseHistorySort = PurchaseHistorySort.Descending,
    @IntRange(
        from = 0,
        to = HIT_MAX
    ) val hits: Int = HIT_DEFAULT,
    val offset: Int = 0,
    val shopId: Int? = null,
    val displayAllNested: Boolean? = null,
    val emergencyTextFlag: Boolean = false,
    val minDateTime: Date? = null,
    val maxDateTime: Date? = null,
    val editReviewFlag: Boolean = false,
    val version: String = "v4",
    val rzCookie: String? = null
) : Parcelable {
    /**
     * HIT_DEFAULT is the page size used by both the constructor and the Builder when hits is not
     * set.
     */
    companion object {
        const val HIT_DEFAULT = 10
        /**
         * Long because the IntRange annotation takes long bounds. The Builder repeats this limit
         * as the literal 100.
         */
        const val HIT_MAX = 100L
    }

    fun edit(): Builder =
        Builder().orderNumber(orderNumber)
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
            .rzCookie(rzCookie)

    /**
     * Matching is one-sided. An empty or null itemName, shopName or senderName on other matches
     * any value here, but not the reverse. Example: this "bag" vs other "" gives true, while this
     * "" vs other "bag" gives false. Paging and display fields (hits, offset, shopId, flags,
     * version, rzCookie) are not compared.
     */
    fun filterEquals(other: PurchaseHistoryParam?): Boolean {
        if (other == null) {
            return false
        }

        return minDateTime == other.minDateTime &&
            maxDateTime == other.maxDateTime &&
            (itemName == other.itemName || other.itemName.isNullOrEmpty()) &&
            (shopName == other.shopName || other.shopName.isNullOrEmpty()) &&
            (senderName == other.senderName || other.senderName.isNullOrEmpty()) &&
            orderNumber == other.orderNumber && sort == other.sort && buyType == other.buyType
    }

    /**
     * Each setter returns this for chaining. Every field starts from the same default as the
     * constructor, so an untouched Builder builds an equal param.
     */
    class Builder {
        private var orderNumber: String? = null
        private var buyType: PurchaseHistoryBuyType? = null
        private var shopName: String? = null
        private var itemName: String? = null
        private var senderName: String? = null
        private var sort: PurchaseHistorySort = PurchaseHistorySort.Descending
        /**
         * IntRange is only a lint hint. hits() stores any Int, including negatives or values above
         * 100, without clamping.
         */
        @androidx.annotation.IntRange(from = 0, to = 100)
        private var hits: Int = HIT_DEFAULT
        private var offset: Int = 0
        private var shopId: Int? = null
        private var displayAllNested: Boolean? = null
        private var emergencyTextFlag: Boolean = false
        private var minDateTime: Date? = null
        private var maxDateTime: Date? = null
        private var editReviewFlag: Boolean = false
        private var version: String = "v4"
        private var rzCookie: String? = null

        fun orderNumber(orderNumber: String?): Builder {
            this.orderNumber = orderNumber
            return this
        }

        fun buyType(buyType: PurchaseHistoryBuyType?): Builder {
            this.buyType = buyType
            return this
        }

        fun shopName(shopName: String?): Builder {
            this.shopName = shopName
            return this
        }

        fun itemName(itemName: String?): Builder {
            this.itemName = itemName
            return this
        }

        fun senderName(senderName: String?): Builder {
            this.senderName = senderName
            return this
        }

        fun sort(sort: PurchaseHistorySort): Builder {
            this.sort = sort
            return this
        }

        fun hits(hits: Int): Builder {
            this.hits = hits
            return this
        }

        fun offset(offset: Int): Builder {
            this.offset = offset
            return this
        }

        fun shopId(shopId: Int?): Builder {
            this.shopId = shopId
            return this
        }

        fun displayAllNested(displayAllNested: Boolean?): Builder {
            this.displayAllNested = displayAllNested
            return this
        }

        fun emergencyTextFlag(emergencyTextFlag: Boolean): Builder {
            this.emergencyTextFlag = emergencyTextFlag
            return this
        }

        fun minDateTime(minDateTime: Date?): Builder {
            this.minDateTime = minDateTime
            return this
        }

        fun maxDateTime(maxDateTime: Date?): Builder {
            this.maxDateTime = maxDateTime
            return this
        }

        fun editReviewFlag(editReviewFlag: Boolean): Builder {
            this.editReviewFlag = editReviewFlag
            return this
        }

        fun version(version: String): Builder {
            this.version = version
            return this
        }

        fun rzCookie(rzCookie: String?): Builder {
            this.rzCookie = rzCookie
            return this
        }

        /**
         * Arguments up to version are positional and must follow the constructor order.
         */
        fun build(): PurchaseHistoryParam = PurchaseHistoryParam(
            orderNumber,
            buyType,
            shopName,
            itemName,
            senderName,
            sort,
            hits,
            offset,
            shopId,
            displayAllNested,
            emergencyTextFlag,
            minDateTime,
            maxDateTime,
            editReviewFlag,
            version,
            rzCookie = rzCookie
        )
    }
}
