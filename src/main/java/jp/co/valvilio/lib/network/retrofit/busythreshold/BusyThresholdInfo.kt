package jp.co.valvilio.lib.network.retrofit.busythreshold

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Once app received BusyThreshold API reply. App need handle it from here.
 * When the API is returning this kind of error message, App should PROBABLY handle relevant response(block the payment or error message etc).
 */
@Parcelize
public data class BusyThresholdInfo(
    val code: Int? = null,
    val message: String? = null
) : Parcelable
