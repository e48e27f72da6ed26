/*
 * Derives a parcelable sale event status from either a discount tag string or a numeric event
 * config.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EventStatus(val eventConfig: Int) : Parcelable {
    @Parcelize
    object None : EventStatus(0)
    @Parcelize
    object SuperSale : EventStatus(1)
    @Parcelize
    object HalfPriceSuperSale : EventStatus(2)

    companion object {
        @JvmStatic
        fun getEventStatusFromTag(discountTag: String?): EventStatus {
            val tagInt = discountTag?.toIntOrNull()
            // Branches are checked in order, so tag "50" becomes HalfPriceSuperSale before the
            // range check; "30" gives SuperSale, while null, non-numeric text, "-5" or "100" give
            // None.
            val eventStatus = when (tagInt) {
                50 -> HalfPriceSuperSale
                in 0..99 -> SuperSale
                else -> None
            }
            return eventStatus
        }

        @JvmStatic
        fun parseEventConfig(eventConfig: Int): EventStatus {
            return when (eventConfig) {
                1 -> SuperSale
                2 -> HalfPriceSuperSale
                else -> None
            }
        }
    }
}
