/*
 * Exposes the NavigatorFactory to ItemListActivity, which looks up the list navigator with it. The
 * view model keeps no state of its own.
 */
package jp.co.valvilio.ichiba.feature.item.section.common.itemlist

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class ItemListActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
