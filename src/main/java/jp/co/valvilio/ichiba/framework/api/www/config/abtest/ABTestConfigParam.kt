/*
 * Carries the non-null url of an A/B test config request as a Parcelable value.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.abtest

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ABTestConfigParam(val url: String) : Parcelable
