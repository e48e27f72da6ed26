/*
 * Exposes the injected NavigatorFactory so the item-condition activity can look up its navigator.
 * It holds no other state or logic.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated("There is nothing to test")
class SearchFilterItemConditionActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
