/*
 * Holds the optional notification id for a click request and can be passed between Android
 * components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.click

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class NotifierClickParam(val notificationId: Long?) : Parcelable
