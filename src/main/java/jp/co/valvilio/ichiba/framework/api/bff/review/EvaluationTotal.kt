/*
 * Carries overall review counts from the response, each mapped by Gson from the JSON key of the
 * same name.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both values are nullable Longs defaulting to null, so callers must handle absence.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class EvaluationTotal(
    @SerializedName("count") val count: Long? = null,
    @SerializedName("evaluationNumber") val evaluationNumber: Long? = null
) : Parcelable
