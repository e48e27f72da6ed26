/*
 * Holds one search filter read by Gson, whose option list may contain nulls, and finds an option
 * either by one of its property values or by its own value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonFilter(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("options")
    val options: List<CommonFilterOption?>? = null,
    @SerializedName("multi")
    val multi: Boolean = false,
    @SerializedName("properties")
    val properties: List<CommonFilterProperty?>? = null,
) : Parcelable {

    /**
     * Find option within options by property value
     */
    fun findOptionByPropertyValue(propertyValue: String): CommonFilterOption? {
        // An option matches when any of its properties has exactly this value; null options or
        // properties never match, and the first match wins.
        return options?.find { option -> option?.properties?.any { it?.value == propertyValue } == true }
    }

    /**
     * Find option within options by option value
     */
    fun findOptionByValue(value: String?): CommonFilterOption? {
        // A null argument matches the first option that is null or has a null value.
        return options?.find { option -> option?.value == value }
    }

}
