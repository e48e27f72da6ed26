/*
 * Activity-scoped ViewModel that only carries the injected NavigatorFactory to the activity, which
 * uses it to build its dialog fragment.
 */
package jp.co.valvilio.ichiba.feature.jseventbanner

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class JSEventBannerActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
