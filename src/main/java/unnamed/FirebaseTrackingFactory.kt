/*
 * Builds FirebaseTrackingParam values for cart and item-view events, each pairing an event name
 * with a Bundle. Every Bundle fixes currency to JPY and nests exactly one item Bundle in a
 * parcelable array under items. The cart builders share one layout and differ only in their method
 * value, while viewItemParams has a smaller item shape. Optional values go through the
 * putIntIfExists and putStringIfExists extensions instead of plain puts.
 */
package unnamed

import android.os.Bundle
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTrackingParam
import jp.co.valvilio.lib.extensions.putIntIfExists
import jp.co.valvilio.lib.extensions.putStringIfExists

/**
 * Object factory for creating [FirebaseTrackingParam].
 */
object FirebaseTrackingFactory {

    fun addToCartParams(
        itemCode: String,
        quantity: Int?,
        price: Int?,
        variantId: String?,
    ): FirebaseTrackingParam {
        // price fills two keys: the top-level value and the nested item's price, so a change to
        // one should be matched in the other.
        val eventContent = Bundle().apply {
            putString("currency", "JPY")
            putIntIfExists("value", price)
            putString("method", "add_to_cart")
            // The array always holds a single Bundle; several products need several events.
            putParcelableArray("items", arrayOf(
                Bundle().apply {
                    putString("item_id", itemCode)
                    putIntIfExists("quantity", quantity)
                    putIntIfExists("price", price)
                    putStringIfExists("item_variant", variantId)
                }
            ))
        }

        return FirebaseTrackingParam(
            "add_to_cart",
            eventContent
        )
    }

    fun goToCartParams(
        itemCode: String,
        quantity: Int?,
        price: Int?,
        variantId: String?,
    ): FirebaseTrackingParam {
        // Same keys and nesting as addToCartParams; only the method string differs.
        val eventContent = Bundle().apply {
            putString("currency", "JPY")
            putIntIfExists("value", price)
            putString("method", "go_to_cart")
            putParcelableArray("items", arrayOf(
                Bundle().apply {
                    putString("item_id", itemCode)
                    putIntIfExists("quantity", quantity)
                    putIntIfExists("price", price)
                    putStringIfExists("item_variant", variantId)
                }
            ))
        }

        return FirebaseTrackingParam(
            "add_to_cart",
            eventContent
        )
    }

    fun viewItemParams(
        itemId: String,
        itemCategory: String?,
        price: Int?,
        variantId: String?,
    ): FirebaseTrackingParam {
        // Unlike the cart builders, the item Bundle has item_category but no quantity or price,
        // and there is no method key; price appears only as the top-level value.
        val eventContent = Bundle().apply {
            putString("currency", "JPY")
            putIntIfExists("value", price)
            putParcelableArray("items",
                arrayOf(
                    Bundle().apply {
                        putString("item_id", itemId)
                        putStringIfExists("item_category", itemCategory)
                        putStringIfExists("item_variant", variantId)
                    }
                )
            )
        }

        return FirebaseTrackingParam(
            "view_item",
            eventContent
        )
    }


}
