/*
 * Content entry read by Gson and parcelable, pairing a "content" string with its "contentName";
 * both stay null when absent, and @Parcelize generates the parcel code.
 */
package jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.staticContents

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticContentsItem(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("contentName")
    val contentName: String? = null
) : Parcelable
