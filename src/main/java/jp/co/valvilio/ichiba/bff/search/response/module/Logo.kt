/*
 * Parcelable logo with two nullable URLs, one under "resizableUrl" and one under "url", parsed
 * from JSON.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Logo(
    @SerializedName("resizableUrl")
    val resizableUrl: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
