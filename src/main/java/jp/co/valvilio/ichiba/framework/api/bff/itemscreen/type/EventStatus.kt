/*
 * Represents the sale event state as Parcelable singletons, derived either from a numeric event
 * config or from a discount tag string.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EventStatus(val eventConfig: Int): Parcelable {
    @Parcelize
    object None : EventStatus(0)
    @Parcelize
    object SuperSale : EventStatus(1)
    @Parcelize
    object HalfPriceSuperSale: EventStatus(2)

    companion object {
        /**
         * 1 gives SuperSale and 2 gives HalfPriceSuperSale, while 0 and any other value give None.
         */
        fun parseEventConfig(eventConfig: Int): EventStatus {
            return when(eventConfig) {
                HalfPriceSuperSale.eventConfig -> HalfPriceSuperSale
                SuperSale.eventConfig -> SuperSale
                else -> None
            }
        }

        /**
         * "50" gives HalfPriceSuperSale, while "0" or "30" give SuperSale; "100", "-5", "abc" or
         * null give None.
         */
        fun getEventStatusFromTag(discountTag: String?): EventStatus {
            return when(discountTag?.toIntOrNull()) {
                null -> None
                50 -> HalfPriceSuperSale
                in 0..99 -> SuperSale
                else -> None
            }
        }
    }
}
