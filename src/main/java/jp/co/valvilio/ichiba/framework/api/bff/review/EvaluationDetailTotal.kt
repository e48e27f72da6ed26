/*
 * Carries aggregate figures for the evaluation breakdown, mapped from JSON keys of the same names.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both values are nullable strings, unlike the Long fields elsewhere, so callers must parse them
 * before doing any arithmetic.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class EvaluationDetailTotal(
    @SerializedName("avg") val avg: String? = null,
    @SerializedName("detailNumber") val detailNumber: String? = null
) : Parcelable
