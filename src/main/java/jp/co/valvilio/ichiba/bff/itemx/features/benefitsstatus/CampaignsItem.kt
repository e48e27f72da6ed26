/*
 * Models one campaign entry with a qualified flag, a rate, a subtitle and a link, read from JSON
 * by Gson and passable as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.benefitsstatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only qualified is non-null, defaulting to false, so an entry without that key reads as not
 * qualified.
 */
@Parcelize
data class CampaignsItem(
    @SerializedName(value = "qualified")
    val qualified: Boolean = false,

    @SerializedName(value = "rate")
    val rate: Double? = null,

    @SerializedName(value = "subtitle")
    val subtitle: String? = null,

    @SerializedName(value = "link")
    val link: String? = null
) : Parcelable
