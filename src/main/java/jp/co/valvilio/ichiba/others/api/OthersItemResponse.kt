/*
 * Top-level payload read by Gson from a "sections" field, parcelable for Bundles; sections may be
 * null.
 */
package jp.co.valvilio.ichiba.others.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OthersItemResponse(
    @SerializedName("sections") val sections: List<OthersItemSection>? = null
) : Parcelable
