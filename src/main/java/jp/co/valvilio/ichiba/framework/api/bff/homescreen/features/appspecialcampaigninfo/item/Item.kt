/*
 * Holds one item's display fields as read from JSON by Gson, with each property bound to the key
 * of the same name and null when that key is absent. Parcelize generates the Parcelable code, so
 * an item can travel in an Android Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appspecialcampaigninfo.item

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * All eight fields are strings, including prices and times, so any parsing into numbers or
 * instants falls to the code that reads them.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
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
