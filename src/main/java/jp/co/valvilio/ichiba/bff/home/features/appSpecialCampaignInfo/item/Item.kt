/*
 * Carries one campaign item's display fields as Gson reads them from JSON, all kept as nullable
 * strings with no parsing.
 */
package jp.co.valvilio.ichiba.bff.home.features.appSpecialCampaignInfo.item

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Prices, server time and end time stay raw strings, so this class does no numeric or time
 * conversion, and a key missing from the JSON leaves its field null.
 */
@Parcelize
data class Item(
    @SerializedName("doublePriceText")
    val doublePriceText: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: String? = null,
    @SerializedName("serverTime")
    val serverTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("itemDoublePrice")
    val itemDoublePrice: String? = null,
) : Parcelable
