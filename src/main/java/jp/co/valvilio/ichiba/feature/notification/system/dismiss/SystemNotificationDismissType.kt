/*
 * Parcelable dismiss requests, each tagged with a fixed code: All is 0, ExpiredInGroup is 1 and
 * AllInGroup is 2. Both group variants also carry a groupId.
 */
package jp.co.valvilio.ichiba.feature.notification.system.dismiss

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
sealed class SystemNotificationDismissType(val value: Int) : Parcelable {

    @Parcelize
    object All : SystemNotificationDismissType(0)

    @Parcelize
    class ExpiredInGroup(val groupId: Long) : SystemNotificationDismissType(1)

    @Parcelize
    class AllInGroup(val groupId: Long) : SystemNotificationDismissType(2)
}
