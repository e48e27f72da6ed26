package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parameters for Main navigation transition upon receiving a System Notification.
 *
 * @see [MainNavigator.createSystemNotificationIntent]
 */
@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class MainNavigatorSystemNotificationParam(
    val sid: Long,
    val rawData: String
) : Parcelable
