/*
 * Holds one integer pointRate read from JSON by Gson, null when the field is missing.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.pointcampaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Benefits(

    @SerializedName("pointRate")
    val pointRate: Int? = null
) : Parcelable
