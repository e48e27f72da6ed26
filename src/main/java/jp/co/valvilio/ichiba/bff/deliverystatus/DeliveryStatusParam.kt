package jp.co.valvilio.ichiba.bff.deliverystatus

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Used in BFF proxy request.
 */
@Parcelize
data class DeliveryStatusParam(
    val needCarrierApi: Boolean,
    val orderNumber: String,
    val deliveryCarrierNumber: String,
    val trackingNumber: String,
    val version: String = "v1"
) : Parcelable
