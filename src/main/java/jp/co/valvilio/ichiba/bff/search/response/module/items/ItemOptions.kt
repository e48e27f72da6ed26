/*
 * Declares the option flags of a search result item as a data class that Gson maps by the JSON key
 * in each @SerializedName. @Parcelize makes it Parcelable so it can travel in a Bundle.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keys missing from the JSON keep the defaults: false for most flags, and null for usedCondition
 * and cpc. shop39 and mno are nullable Booleans and can hold null.
 */
@Parcelize
data class ItemOptions(
    @SerializedName("superDeal")
    val superDeal: Boolean = false,
    @SerializedName("premium")
    val premium: Boolean = false,
    @SerializedName("student")
    val student: Boolean = false,
    @SerializedName("used")
    val used: Boolean = false,
    @SerializedName("usedCondition")
    val usedCondition: String? = null,
    @SerializedName("rental")
    val rental: Boolean = false,
    @SerializedName("asuraku")
    val asuraku: Boolean = false,
    @SerializedName("preOrder")
    val preOrder: Boolean = false,
    @SerializedName("distribution")
    val distribution: Boolean = false,
    @SerializedName("pamphlet")
    val pamphlet: Boolean = false,
    @SerializedName("subscription")
    val subscription: Boolean = false,
    @SerializedName("video")
    val video: Boolean = false,
    @SerializedName("cpc")
    val cpc: ItemCpc? = null,
    @SerializedName("shop39")
    val shop39: Boolean? = false,
    @SerializedName("mno")
    val mno: Boolean? = false,
) : Parcelable
