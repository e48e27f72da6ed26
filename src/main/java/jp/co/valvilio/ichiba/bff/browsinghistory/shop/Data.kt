/*
 * Gson maps the JSON keys code, num and shops to nullable fields, so absent keys leave null;
 * Parcelize makes it Parcelable.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.shop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("num")
    val num: Int? = null,

    @SerializedName("shops")
    val shops: List<BrowsingHistoryShopsItem?>? = null
) : Parcelable
