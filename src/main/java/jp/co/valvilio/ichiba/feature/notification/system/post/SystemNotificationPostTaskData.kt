/*
 * A parcelable pair of a system notification and its push data as a JSON string, so both can be
 * handed on together as one value.
 */
package jp.co.valvilio.ichiba.feature.notification.system.post

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.notification.system.SystemNotification
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(
    reason = "There is nothing to test",
)
@Parcelize
data class SystemNotificationPostTaskData(
    val systemNotification: SystemNotification,
    val rawData: String,
) : Parcelable
