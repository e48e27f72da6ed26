/*
 * Maps an illustration location's icon string to a drawable resource id for display.
 */
package jp.co.valvilio.ichiba.bff.deliverystatus

import androidx.annotation.DrawableRes

import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoIllustrationLocations

import jp.co.valvilio.api.app.ichiba.R

/**
 * The match is exact and case-sensitive; any other value, such as "Truck", falls back to the
 * not-complete drawable, so every call yields a drawable.
 */
@DrawableRes
fun ShippingListCommonResponseDeliveryInfoIllustrationLocations.getIconDrawable() =
    when (icon) {
        "complete" -> R.drawable.ic_complete
        "notComplete" -> R.drawable.ic_not_complete
        "reverseTruck" -> R.drawable.ic_reverse_truck
        "pin" -> R.drawable.ic_pin
        "home" -> R.drawable.ic_home
        "truck" -> R.drawable.ic_truck
        else -> R.drawable.ic_not_complete
    }
