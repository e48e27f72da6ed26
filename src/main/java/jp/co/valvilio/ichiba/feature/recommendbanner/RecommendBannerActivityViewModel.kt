/*
 * Holds no state beyond the NavigatorFactory passed to its constructor, which the recommend-banner
 * activity reads to build its dialog fragment.
 */
package jp.co.valvilio.ichiba.feature.recommendbanner

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class RecommendBannerActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
