/*
 * Top of the parsed answer: a status string plus the body carrying the feature's search result.
 */
package jp.co.valvilio.ichiba.bff.search.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicSearchResponse(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable
