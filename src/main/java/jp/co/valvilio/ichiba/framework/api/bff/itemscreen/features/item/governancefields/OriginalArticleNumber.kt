/*
 * Pairs an article number value with an optional numeric exemption reason, both null when absent,
 * for Gson reading and parceling.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.governancefields

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields are optional and default to null, so either one, or both, may be missing.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class OriginalArticleNumber(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("exemptionReason")
    val exemptionReason: Int? = null
) : Parcelable
