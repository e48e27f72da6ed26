/*
 * Holds one delivery record that Gson fills from JSON, with each property read from the key named
 * in its @SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves that property null.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shipping.deliveryInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor's properties, so any property
 * added there is carried across Android components automatically.
 */
@Parcelize
data class Delivery(
    @SerializedName(value = "deliveryId")
    val deliveryId: Int? = null,
    @SerializedName(value = "carrier")
    val carrier: String? = null,
    @SerializedName(value = "means")
    val means: String? = null,
    @SerializedName(value = "company")
    val company: String? = null,
    @SerializedName(value = "caption")
    val caption: String? = null,
    @SerializedName(value = "methodId")
    val methodId: Int? = null,
    @SerializedName(value = "methodName")
    val methodName: String? = null,
    @SerializedName(value = "carrierId")
    val carrierId: Int? = null,
    @SerializedName(value = "carrierName")
    val carrierName: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "useFlag")
    val useFlag: Int? = null,
    @SerializedName(value = "operator")
    val operator: String? = null,
    @SerializedName(value = "timeStamp")
    val timeStamp: String? = null) : Parcelable
