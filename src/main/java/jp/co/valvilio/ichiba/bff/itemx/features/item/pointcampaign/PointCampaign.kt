/*
 * Groups Benefits and ApplicablePeriod parsed from nested JSON objects; both are Parcelable, as
 * the generated parcel code requires of its properties.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.pointcampaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointCampaign(

    @SerializedName("benefits")
    val benefits: Benefits? = null,

    @SerializedName("applicablePeriod")
    val applicablePeriod: ApplicablePeriod? = null
) : Parcelable
