/*
 * Wraps a disclaimer list and an optional error, and picks out specific disclaimers by id.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.disclaimerinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisclaimerInfo(
    @SerializedName("data")
    val data: Disclaimers? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {

    /**
     * If ids repeat, the first match wins; null data, a null list or no match gives null, and null
     * elements are skipped.
     */
    val porcaDisclaimer: Disclaimer?
        get() = data?.disclaimers?.firstOrNull { it?.isPorcaDisclaimer == true }

    val spuHeaderDisclaimer: Disclaimer?
        get() = data?.disclaimers?.firstOrNull { it?.isSpuHeaderDisclaimer == true }

    fun hasError(): Boolean = error != null
}
