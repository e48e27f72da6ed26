/*
 * Holds the NavigatorFactory that WebViewActivity reads in onCreate to find the WebViewNavigator
 * that creates its fragment.
 */
package jp.co.valvilio.ichiba.feature.webview

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class WebViewActivityViewModel(app: Application, val navigatorFactory: NavigatorFactory) : CoreViewModel(app)
