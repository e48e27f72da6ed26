/*
 * Holds one shipping threshold discount entry read from JSON by Gson, where @SerializedName fixes
 * each key. It is Parcelable so it can travel in an Intent or Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.availablethresholddiscount

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing key leaves it null. Amounts arrive as strings and must be
 * parsed before any comparison or arithmetic.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AvailableThresholdDiscount(
    @SerializedName("remainingAmount")
    val remainingAmount: String? = null,
    @SerializedName("threshold")
    val threshold: String? = null,
    @SerializedName("fee")
    val fee: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null
) : Parcelable
