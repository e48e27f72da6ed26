/*
 * Describes one entry of RakumaContent.items, with an id, a name, a brand, an image link, an
 * integer price and a target URL.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and the list itself allows null entries, so readers must check both.
 */
@Parcelize
data class RakumaItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
