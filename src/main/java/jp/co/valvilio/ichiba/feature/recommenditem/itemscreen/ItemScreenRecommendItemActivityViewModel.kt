/*
 * Gives the item-screen activity a navigator factory that lasts through configuration changes. It
 * adds no state or logic beyond the factory passed to its constructor.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemscreen

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@Suppress("unused")
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class ItemScreenRecommendItemActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
