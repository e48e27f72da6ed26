/*
 * Parcelable, Gson-mapped category entry with id, name and url strings, each null when absent from
 * the JSON.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.category

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
