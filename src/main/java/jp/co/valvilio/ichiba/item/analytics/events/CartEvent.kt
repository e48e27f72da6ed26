/*
 * Describes a cart action as a Firebase add-to-cart parameter. The Builder collects the action
 * type and item id, plus an optional quantity and price, and build() makes the immutable event.
 * Its param property packs these fields into a new Bundle on each read.
 */
package jp.co.valvilio.ichiba.item.analytics.events

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.analyics.Constant
import jp.co.valvilio.ichiba.analyics.core.event.Event
import jp.co.valvilio.ichiba.analyics.core.event.FirebaseEvent
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseEventParam

/**
 * Event for Cart action
 */
class CartEvent private constructor(
    val type: Builder.Type,
    val itemId: String,
    val quantity: Int?,
    val price: Int?
) : Event(), FirebaseEvent {
    override val param: FirebaseEventParam
        get() = FirebaseEventParam.AddToCart(toBundle())

    @VisibleForTesting
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The type's method string is what tells the two cart actions apart inside the same
        // add-to-cart parameter.
        bundle.putString(Constant.Firebase.Key.getMethod(), type.method)
        bundle.putString(Constant.Firebase.Key.getItemId(), itemId)
        // A null quantity or price leaves its key out of the bundle rather than writing a default.
        quantity?.let {
            bundle.putInt(Constant.Firebase.Key.getQuantity(), it)
        }
        price?.let {
            bundle.putInt(Constant.Firebase.Key.getPrice(), it)
        }
        return bundle
    }

    /**
     * For building of [CartEvent]
     */
    data class Builder(
        val type: Type,
        val itemId: String
    ) {
        /**
         * These are kept out of the constructor, so the data class's equals, hashCode and copy
         * ignore quantity and price.
         */
        private var quantity: Int? = null
        private var price: Int? = null

        fun setQuantity(quantity: Int?) = apply { this.quantity = quantity }

        fun setPrice(price: Int?) = apply { this.price = price }

        fun build(): CartEvent {
            return CartEvent(type, itemId, quantity, price)
        }

        /**
         * the supported types for [CartEvent]
         */
        sealed class Type(val method: String) {
            object GoToCart : Type(Constant.Firebase.Method.getGoToCart())

            object AddToCart : Type(Constant.Firebase.Method.getAddToCart())
        }
    }
}
