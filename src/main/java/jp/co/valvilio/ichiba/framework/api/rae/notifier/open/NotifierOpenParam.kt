/*
 * Carries the last notification id that NotifierOpenRequest sends; Parcelable so it can travel in
 * Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.open

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class NotifierOpenParam(
    val lastId: Long
) : Parcelable
