/*
 * Parcelable Gson model holding five optional link strings (bookmark, top, shipping, about,
 * payment), each read from the JSON key of the same name; any key missing from the response leaves
 * its field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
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
