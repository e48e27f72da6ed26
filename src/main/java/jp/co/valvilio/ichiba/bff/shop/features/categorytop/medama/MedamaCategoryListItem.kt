/*
 * One medama category entry read by Gson, with image, name, id and url strings that are all
 * nullable and default to null, and that is parcelable through Parcelize.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytop.medama

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MedamaCategoryListItem(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
