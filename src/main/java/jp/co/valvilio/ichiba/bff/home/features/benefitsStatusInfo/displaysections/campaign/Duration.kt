/*
 * Holds a campaign's start and end times as raw strings read by Gson, each null when missing.
 */
package jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.displaysections.campaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Must stay Parcelable because CampaignsItem holds a Duration and is itself parcelized.
 */
@Parcelize
data class Duration(

    @field:SerializedName("startTime")
    val startTime: String? = null,

    @field:SerializedName("endTime")
    val endTime: String? = null
) : Parcelable
