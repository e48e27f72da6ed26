/*
 * Exposes the NavigatorFactory that ContentPageActivity reads to build its content page fragment,
 * adding no other state or behavior to CoreViewModel.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class ContentPageActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
