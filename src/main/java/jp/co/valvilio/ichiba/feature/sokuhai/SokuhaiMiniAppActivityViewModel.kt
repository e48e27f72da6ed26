/*
 * Holds only the injected NavigatorFactory, which SokuhaiMiniAppActivity uses in onCreate to look
 * up the Sokuhai navigator and create its fragment.
 */
package jp.co.valvilio.ichiba.feature.sokuhai

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class SokuhaiMiniAppActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
