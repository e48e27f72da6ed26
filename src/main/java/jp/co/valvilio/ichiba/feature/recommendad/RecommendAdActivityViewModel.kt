/*
 * Holds the injected navigator factory for the activity that shows recommended ads, which uses it
 * to build the fragment placed on first creation.
 */
package jp.co.valvilio.ichiba.feature.recommendad

import android.app.Application
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class RecommendAdActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
