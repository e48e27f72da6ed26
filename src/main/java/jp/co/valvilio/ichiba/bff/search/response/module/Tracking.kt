/*
 * Holds tracking values that Gson reads from the keys measured, visible, impression, id, keyword
 * and click, each optional and null by default, and can be passed as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tracking(
    @SerializedName("measured")
    val measured: String? = null,

    @SerializedName("visible")
    val visible: String? = null,

    @SerializedName("impression")
    val impression: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("keyword")
    val keyword: String? = null,

    @SerializedName("click")
    val click: String? = null
) : Parcelable
