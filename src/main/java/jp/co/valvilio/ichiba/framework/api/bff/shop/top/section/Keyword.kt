/*
 * Describes a keyword entry deserialized by Gson and Parcelable, with a check for whether it
 * carries enough data to use.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Keyword(
    @SerializedName("displayText") val displayText: String? = null,
    @SerializedName("searchText") val searchText: String? = null,
    @SerializedName("categoryId") val categoryId: String? = null
) : Parcelable {

    /**
     * A non-empty searchText alone passes. Without it, both a non-blank categoryId and a non-empty
     * displayText are required. For example, a null searchText with categoryId " " gives false.
     */
    fun isValidKeyword() = when {
        searchText.isNullOrEmpty() -> categoryId.isNullOrBlank().not() && displayText.isNullOrEmpty().not()
        else -> true
    }
}
