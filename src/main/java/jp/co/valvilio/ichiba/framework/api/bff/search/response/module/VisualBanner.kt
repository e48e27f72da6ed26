/*
 * Describes a visual banner in a search response, with an optional image, link and Tracking data,
 * parcelable for passing between components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A missing JSON key leaves that field null.
 */
@Parcelize
data class VisualBanner(
        @SerializedName("image")
        val image: String? = null,

        @SerializedName("link")
        val link: String? = null,

        @SerializedName("tracking")
        val tracking: Tracking? = null
) : Parcelable
