/*
 * Parcelable set of nullable link strings read from JSON under matching keys; a key missing from
 * the JSON leaves that property null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so all five are optional.
 */
@Parcelize
data class Links(
    @SerializedName("bookmark")
    val bookmark: String? = null,
    @SerializedName("top")
    val top: String? = null,
    @SerializedName("shipping")
    val shipping: String? = null,
    @SerializedName("about")
    val about: String? = null,
    @SerializedName("payment")
    val payment: String? = null
) : Parcelable
