/*
 * Holds the NavigatorFactory that NotificationActivity reads in onCreate to build its notification
 * fragment, and carries no other state.
 */
package jp.co.valvilio.ichiba.feature.notification

import android.app.Application

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class NotificationActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
