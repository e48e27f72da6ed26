/*
 * Status entry read by Gson from JSON and parcelable: a "type" string plus a list of "value"
 * strings, each null when absent.
 */
package jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.displaysections.campaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: List<String>? = null
) : Parcelable
