/*
 * Turns an event name and its JSON payload into Firebase tracking data. fromName picks a
 * singleton, and each singleton carries a function from the payload to a FirebaseTrackingParam.
 * The purchase function parses the payload with Gson into AnalyticsPurchaseEventModel and builds a
 * Bundle. The unknown event always yields null.
 */
package jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.analytics

import android.os.Bundle
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTrackingParam
import jp.co.valvilio.lib.extensions.putIntIfExists
import jp.co.valvilio.lib.extensions.putStringIfExists

sealed class TrackingEvent(val value: String?, val createFirebaseTrackingParam: (String?) -> FirebaseTrackingParam?) {

    companion object {
        /**
         * A null name or any name other than "purchase" falls through to UnknownTrackingEvent.
         */
        fun fromName(value: String?): TrackingEvent {
            return when (value) {
                PurchaseEvent.value -> PurchaseEvent
                else -> UnknownTrackingEvent
            }
        }
    }

    object UnknownTrackingEvent : TrackingEvent(null, {
        /**
         * The cast gives the lambda the nullable FirebaseTrackingParam return type that the
         * constructor expects.
         */
        null as FirebaseTrackingParam?
    })

    object PurchaseEvent : TrackingEvent("purchase", { param ->
        param?.let {
            val model = Gson().fromJson(it, AnalyticsPurchaseEventModel::class.java)
            Bundle().apply {
                putString("currency", "JPY")
                // The same model.price supplies both the order-level "value" and the item-level
                // "price".
                putIntIfExists("value", model.price)
                putStringIfExists("transaction_id", model.transactionId)
                val itemBundle = Bundle().apply {
                    putStringIfExists("item_id", model.itemId)
                    putIntIfExists("quantity", model.quantity)
                    putIntIfExists("price", model.price)
                    putStringIfExists("item_variant", model.variantId)
                }
                // "items" always holds exactly one bundle, so each purchase event describes a
                // single line item.
                putParcelableArray("items", arrayOf(itemBundle))
            }.let {
                FirebaseTrackingParam("purchase", it)
            }
        }
    })
}
