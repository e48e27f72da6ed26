/*
 * Wraps a single dismiss type in a Parcelable value so it can travel inside bundles or intents.
 */
package jp.co.valvilio.ichiba.feature.notification.system.dismiss

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class SystemNotificationDismissTaskData constructor(
    val dismissType: SystemNotificationDismissType
) : Parcelable
