/*
 * Builds the BFF request for purchase history by attaching the PurchaseHistoryInfo feature, with a
 * map of fields from param, to the default request. sort, hits, offset and editReviewFlag always
 * go into the map; the other filters pass through putIfExists.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.excludeFeature
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryRequest(val param: PurchaseHistoryParam) : Parcelable {

    /**
     * excludeFeature gets true for EmergencyInfo exactly when emergencyTextFlag is false. sort is
     * sent as its apiValue number: 0 for Descending, 1 for Ascending.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest()
            .forFeature(
                PurchaseHistoryFeature.PurchaseHistoryInfo,
                hashMapOf(
                    "sort" to param.sort.apiValue,
                    "hits" to param.hits,
                    "offset" to param.offset,
                    "editReviewFlag" to param.editReviewFlag
                ).apply {
                    // buyType may be null, so its apiValue is read with a safe call before it
                    // reaches putIfExists.
                    param.buyType.apply { putIfExists("buyType", this?.apiValue) }
                    param.orderNumber.apply { putIfExists("orderNumber", this) }
                    param.shopName.apply { putIfExists("shopName", this) }
                    param.itemName.apply { putIfExists("itemName", this) }
                    param.senderName.apply { putIfExists("senderName", this) }
                    param.shopId.apply { putIfExists("shopId", this) }
                    param.displayAllNested.apply { putIfExists("displayAllNested", this) }
                    // Dates that are missing or cannot be formatted are left out
                    synchronized(DATE_TIME_FORMAT) {
                        // Each date has its own runCatching, so a failure formatting minDateTime
                        // does not stop maxDateTime from being added.
                        runCatching {
                            putIfExists("minDateTime", DATE_TIME_FORMAT.format(param.minDateTime))
                        }
                        runCatching {
                            putIfExists("maxDateTime", DATE_TIME_FORMAT.format(param.maxDateTime))
                        }
                    }
                    param.rzCookie.apply { putIfExists("rzCookie", this) }
                }
            ).excludeFeature(PurchaseHistoryFeature.EmergencyInfo, !param.emergencyTextFlag)
    }

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so format is called on this shared instance only
         * inside synchronized. HH gives 24-hour time, so 3 PM becomes 15.
         */
        val DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    }
}
