/*
 * Carries the url that an AppUpdateConfigRequest exposes; being Parcelable, it can travel in an
 * Android Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appupdate

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AppUpdateConfigParam(
    val url: String
) : Parcelable
