/*
 * Exposes a notification's parsed action and an index key, which is the notification id rendered
 * as a string.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get.extensions

import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Parsed again on each access.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
val NotifierNotification.action: NotifierNotification.Action?
    get() = NotifierNotification.Action.parse(_action)

@IgnoreTestReportGenerated(reason = "There is nothing to test")
val NotifierNotification.notificationIndex: String
    get() = this.id.toString()
