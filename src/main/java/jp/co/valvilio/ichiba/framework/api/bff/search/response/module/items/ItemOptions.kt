/*
 * Holds the option flags and extra details of one search result item, with each property tied to a
 * JSON key through Gson's SerializedName annotations. It is Parcelable, so Android can pass it
 * between components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Eleven flags are non-null Booleans that default to false. The flags shop39, mno and similarImage
 * are nullable but default to false. The flags genreKaimawari and hometownTax default to null, so
 * an unset value stays distinct from false.
 */
@Parcelize
data class ItemOptions constructor(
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
    @SerializedName("similarImage")
    val similarImage: Boolean? = false,
    @SerializedName("genreKaimawari")
    val genreKaimawari: Boolean? = null,
    @SerializedName("hometownTax")
    val hometownTax: Boolean? = null,
) : Parcelable
