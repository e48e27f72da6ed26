/*
 * Parcelable Gson model for a logo, holding an optional resizable URL and an optional plain URL
 * from the matching JSON keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Logo(
    @SerializedName("resizableUrl")
    val resizableUrl: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
