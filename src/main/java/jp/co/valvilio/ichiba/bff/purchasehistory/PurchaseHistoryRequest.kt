/*
 * Builds the backend-for-frontend request for the purchase history feature from a parcelable
 * parameter holder. createRequest always puts sort, hits, offset and editReviewFlag into a map and
 * passes the optional filters through putIfExists. It formats the date bounds with one shared
 * formatter, attaches the map to the purchase history feature on a default request, and ties the
 * exclusion of emergency info to the caller's emergency text flag.
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.excludeFeature
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryFeature.EmergencyInfo
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryFeature.PurchaseHistoryInfo
import kotlinx.parcelize.Parcelize

/**
 * class PurchaseHistoryRequest
 *
 * @param param an instance of [PurchaseHistoryParam]
 */
@Parcelize
data class PurchaseHistoryRequest(val param: PurchaseHistoryParam) : Parcelable {
    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so createRequest uses this shared instance only
         * inside a block synchronized on it; Locale.ENGLISH keeps the output independent of the
         * device locale.
         */
        val DATE_TIME_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH)
    }

    fun createRequest(): BFFRequest {
        val feature = PurchaseHistoryInfo
        // sort is sent as its apiValue, so Descending becomes 0 and Ascending 1.
        val params = hashMapOf<String, Any>(
            "sort" to param.sort.apiValue,
            "hits" to param.hits,
            "offset" to param.offset,
            "editReviewFlag" to param.editReviewFlag
        ).apply {
            // buyType is sent as its apiValue, not as the object itself.
            putIfExists(key = "buyType", value = param.buyType?.apiValue)
            putIfExists(key = "orderNumber", value = param.orderNumber)
            putIfExists(key = "shopName", value = param.shopName)
            putIfExists(key = "itemName", value = param.itemName)
            putIfExists(key = "senderName", value = param.senderName)
            putIfExists(key = "shopId", value = param.shopId)
            putIfExists(key = "displayAllNested", value = param.displayAllNested)
            // a missing or unformattable date is skipped
            synchronized(DATE_TIME_FORMAT) {
                // Each date has its own runCatching, so a failure formatting minDateTime does not
                // stop maxDateTime from being added.
                runCatching { putIfExists(key = "minDateTime", value = DATE_TIME_FORMAT.format(param.minDateTime)) }
                runCatching { putIfExists(key = "maxDateTime", value = DATE_TIME_FORMAT.format(param.maxDateTime)) }
            }
        }

        var request = defaultRequest()
            .forFeature(feature, params)
            .excludeFeature(EmergencyInfo, !param.emergencyTextFlag)

        return request
    }
}
