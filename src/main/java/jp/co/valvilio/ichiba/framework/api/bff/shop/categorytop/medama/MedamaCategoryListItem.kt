/*
 * Holds one category entry that Gson reads from the JSON keys image, name, id and url; any missing
 * key leaves its field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.medama

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the item be passed between Android components.
 */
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
