/*
 * One image entry read by Gson from JSON; each field stays null when its key is missing, and
 * Parcelable lets it pass between Android components.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Images(
    @SerializedName("userSegmentation")
    val userSegmentation: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null
) : Parcelable
