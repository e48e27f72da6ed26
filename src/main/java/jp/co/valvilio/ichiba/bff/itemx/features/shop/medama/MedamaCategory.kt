/*
 * Holds one category as Gson decodes it from JSON, with every field an optional string that
 * defaults to null. It can be passed between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.medama

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedamaCategory(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("url")
    val url: String? = null
) : Parcelable
