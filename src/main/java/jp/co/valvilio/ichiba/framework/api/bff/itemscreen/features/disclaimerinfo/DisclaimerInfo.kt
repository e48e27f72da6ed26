/*
 * Wraps one response section that can carry a disclaimer list, an error, or both, and picks
 * specific disclaimers out of the list by id.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disclaimerinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisclaimerInfo(
    @SerializedName("data") val data: Disclaimers? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {

    val porcaDisclaimer: Disclaimer?
        get() {
            // Returns null when the data or its list is missing. Null list entries are skipped and
            // the first match wins, so any later duplicates are ignored.
            val disclaimers = data?.disclaimers ?: return null

            for (disclaimer in disclaimers) {
                if (disclaimer != null && disclaimer.isPorcaDisclaimer()) {
                    return disclaimer
                }
            }
            return null
        }

    val spuHeaderDisclaimer: Disclaimer?
        get() {
            val disclaimers = data?.disclaimers ?: return null

            for (disclaimer in disclaimers) {
                if (disclaimer != null && disclaimer.isSpuHeaderDisclaimer()) {
                    return disclaimer
                }
            }
            return null
        }

    /**
     * Looks only at the error field, so a response that also has data still reports true.
     */
    fun hasError() = error != null
}
