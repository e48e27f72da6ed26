/*
 * Holds the optional dispcid value, read by Gson and passable between Android components.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Session(
    @SerializedName("dispcid")
    val dispcid: String? = null
) : Parcelable
