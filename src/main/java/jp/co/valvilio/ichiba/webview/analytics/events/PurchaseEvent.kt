/*
 * Turns a PurchaseModel into a Firebase purchase event parameter by copying the model's fields
 * into a Bundle under the Constant.Firebase.Key names.
 */
package jp.co.valvilio.ichiba.webview.analytics.events

import android.os.Bundle

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.analyics.Constant
import jp.co.valvilio.ichiba.analyics.core.event.Event
import jp.co.valvilio.ichiba.analyics.core.event.FirebaseEvent
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseEventParam
import jp.co.valvilio.ichiba.webview.analytics.model.firebase.PurchaseModel

class PurchaseEvent(
    private val purchaseModel: PurchaseModel
) : Event(), FirebaseEvent {

    /**
     * Builds a new Bundle each time this property is read.
     */
    override val param: FirebaseEventParam
        get() = FirebaseEventParam.Purchase(buildBundle())

    @VisibleForTesting
    fun buildBundle() = Bundle().apply {

        // Only non-null fields are written, and a missing field leaves its key out of the Bundle
        // rather than storing null. For example, a model with only itemId set yields a one-entry
        // Bundle.
        purchaseModel.run {

            itemId?.let { it -> putString(Constant.Firebase.Key.getItemId(), it) }

            quantity?.let { it -> putInt(Constant.Firebase.Key.getQuantity(), it.toInt()) }

            price?.let { it -> putInt(Constant.Firebase.Key.getPrice(), it.toInt()) }

            transactionId?.let { it -> putString(Constant.Firebase.Key.getTransactionId(), it) }
        }
    }
}
