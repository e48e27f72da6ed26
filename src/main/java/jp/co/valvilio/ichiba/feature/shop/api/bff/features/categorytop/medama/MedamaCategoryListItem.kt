/*
 * Holds one category list entry, filled by Gson from the JSON keys image, name, id and url.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytop.medama

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so missing keys stay null.
 */
@Parcelize
data class MedamaCategoryListItem(

    @SerializedName("image") val image: String? = null,

    @SerializedName("name") val name: String? = null,

    @SerializedName("id") val id: String? = null,

    @SerializedName("url") val url: String? = null

) : Parcelable
