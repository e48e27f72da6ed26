/*
 * Holds one entry of a review evaluation breakdown, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so an absent key stays null rather than zero.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class EvaluationDetail(
    @SerializedName("number") val number: Long? = null,
    @SerializedName("userEvaluationDetail") val userEvaluationDetail: Long? = null
) : Parcelable
