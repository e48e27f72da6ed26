/*
 * Holds one item read from JSON by Gson; every field is nullable and stays null when its key is
 * missing, and Parcelize generates the parcelling.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RakumaItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("url") val url: String? = null,
) : Parcelable
