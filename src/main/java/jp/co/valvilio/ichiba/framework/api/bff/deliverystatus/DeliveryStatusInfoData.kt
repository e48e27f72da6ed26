/*
 * Carries one order's delivery status as parsed from JSON.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a missing key leaves that field null.
 */
@Parcelize
data class DeliveryStatusInfoData(
    @SerializedName("orderNumber") val orderNumber: String? = null,
    @SerializedName("shippingList") val shippingList: List<DeliveryStatusShippingList>? = null
) : Parcelable
