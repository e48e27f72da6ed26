/*
 * Parcelable wrapper carrying the id of the single push notification to look up in the
 * push_notification table.
 */
package jp.co.valvilio.ichiba.framework.api.database.notification.push

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PushNotificationGetParam(val id: Int) : Parcelable
