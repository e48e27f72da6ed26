/*
 * Maps a backend integer inventory code to one of four parcelable singleton inventory kinds, so
 * the parsed result can be passed through Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

sealed class InventoryType(
    val type: Int
) : Parcelable {
    @Parcelize
    object Unlimited: InventoryType(0)

    @Parcelize
    object Normal: InventoryType(1)

    @Parcelize
    object Sku: InventoryType(2)

    @Parcelize
    object Unknown: InventoryType(-1)

    companion object {
        /**
         * Null or any other code, e.g. 3, yields Unknown.
         */
        fun parse(type: Int?): InventoryType = when (type) {
            Unlimited.type -> Unlimited
            Normal.type -> Normal
            Sku.type -> Sku
            else -> Unknown
        }
    }
}
