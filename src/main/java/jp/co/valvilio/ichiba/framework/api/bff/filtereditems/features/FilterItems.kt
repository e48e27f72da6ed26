/*
 * Holds the parsed "items" array as a Parcelable list, left null when the JSON omits it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItems(
    @SerializedName("items")
    val items: List<Item>? = null
) : Parcelable
