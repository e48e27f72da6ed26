/*
 * Holds the JSON disclaimers array. Both the list and its elements may be null, so callers must
 * skip null entries, as DisclaimerInfo does.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disclaimerinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Disclaimers(
    @SerializedName("disclaimers") val disclaimers: List<Disclaimer?>? = null
) : Parcelable
