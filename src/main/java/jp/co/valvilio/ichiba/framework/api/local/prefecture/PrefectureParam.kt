/*
 * Parcelable request parameter carrying only a version string, "v1" unless the caller passes
 * another.
 */
package jp.co.valvilio.ichiba.framework.api.local.prefecture

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PrefectureParam(
    val version: String = "v1"
) : Parcelable
