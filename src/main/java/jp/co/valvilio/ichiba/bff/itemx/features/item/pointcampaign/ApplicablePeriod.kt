/*
 * Holds a period's start and end strings read from JSON by Gson; each stays null if absent.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.pointcampaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicablePeriod(

    @SerializedName("start")
    val start: String? = null,

    @SerializedName("end")
    val end: String? = null
) : Parcelable
