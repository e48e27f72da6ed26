/*
 * Parcelable wrapper carrying a cutoff time, so that push notifications whose endTime is at or
 * before it can be deleted.
 */
package jp.co.valvilio.ichiba.framework.api.database.notification.push

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PushNotificationDeleteParam(val time: Long) : Parcelable
