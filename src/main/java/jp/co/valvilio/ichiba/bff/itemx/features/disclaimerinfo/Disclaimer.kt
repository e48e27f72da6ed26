/*
 * Holds one disclaimer entry that Gson fills from the JSON keys named in each annotation, and that
 * travels between Android components as a Parcelable; any missing key leaves its field null.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.disclaimerinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disclaimer(
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("iconEnable")
    val iconEnable: Boolean? = null,
    @SerializedName("disclaimerTitle")
    val disclaimerTitle: String? = null,
    @SerializedName("disclaimerText")
    val disclaimerText: String? = null,
    @SerializedName("urlText")
    val urlText: String? = null,
    @SerializedName("urlTextColor")
    val urlTextColor: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("id")
    val id: String? = null,
) : Parcelable {
    /**
     * Exact, case-sensitive match on id, so a null id yields false.
     */
    val isPorcaDisclaimer: Boolean
        get() = "PORCA_DISCLAIMER" == id

    val isSpuHeaderDisclaimer: Boolean
        get() = "SPU_HEADER_DISCLAIMER" == id
}
