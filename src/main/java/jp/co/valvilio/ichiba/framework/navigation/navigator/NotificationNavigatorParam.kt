package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parameter for Notification Navigator
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
public data class NotificationNavigatorParam(
    public val notificationId: Long? = null,
) : Parcelable
