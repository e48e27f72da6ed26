/*
 * Holds one disclaimer entry that Gson reads from a JSON object, and it can be passed between
 * Android components as a Parcelable. Every field is nullable and defaults to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disclaimerinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disclaimer(
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("iconEnable") val iconEnable: Boolean? = null,
    @SerializedName("disclaimerTitle") val disclaimerTitle: String? = null,
    @SerializedName("disclaimerText") val disclaimerText: String? = null,
    @SerializedName("urlText") val urlText: String? = null,
    @SerializedName("urlTextColor") val urlTextColor: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("id") val id: String? = null
) : Parcelable {
    /**
     * Matches the id only on the exact string, so a null id or one with different case gives
     * false.
     */
    fun isPorcaDisclaimer(): Boolean = id == "PORCA_DISCLAIMER"

    fun isSpuHeaderDisclaimer(): Boolean = id == "SPU_HEADER_DISCLAIMER"
}
