/*
 * Parcelable wrapper carrying one PushNotification to insert; Parcelize can only write it if
 * PushNotification is a type it supports.
 */
package jp.co.valvilio.ichiba.framework.api.database.notification.push

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PushNotificationInsertParam(val pushNotification: PushNotification) : Parcelable
