/*
 * Describes an item view as a Firebase item-view parameter built from an item id and a category.
 * The Builder only forwards both values, and param rebuilds the Bundle on every read.
 */
package jp.co.valvilio.ichiba.item.analytics.events

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.analyics.Constant
import jp.co.valvilio.ichiba.analyics.core.event.Event
import jp.co.valvilio.ichiba.analyics.core.event.FirebaseEvent
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseEventParam

class ItemViewEvent private constructor(
    val itemId: String,
    val itemCategory: Int
) : Event(), FirebaseEvent {
    override val param: FirebaseEventParam
        get() = FirebaseEventParam.ItemView(toBundle())

    @VisibleForTesting
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(Constant.Firebase.Key.getItemId(), itemId)

            // A category of 0 is left out, so the bundle then carries only the item id.
            if (itemCategory != 0) {
                putInt(Constant.Firebase.Key.getItemCategory(), itemCategory)
            }
        }
    }

    /**
     * For building [ItemViewEvent]
     */
    data class Builder(
        val itemId: String,
        val itemCategory: Int
    ) {
        fun build() = ItemViewEvent(itemId, itemCategory)
    }
}
