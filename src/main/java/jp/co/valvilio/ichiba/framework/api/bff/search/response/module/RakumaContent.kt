/*
 * Holds a widget payload. It carries optional error text, nullable items, search and icon URLs, a
 * promotion label, and a position read from the JSON key widgetPosition.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and any missing keys
 * stay null.
 */
@Parcelize
data class RakumaContent(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("items")
    val items: List<RakumaItem?>? = null,
    @SerializedName("searchUrl")
    val searchUrl: String? = null,
    @SerializedName("widgetPosition")
    val position: Int? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("promotionLabel")
    val promotionLabel: String? = null
) : Parcelable
