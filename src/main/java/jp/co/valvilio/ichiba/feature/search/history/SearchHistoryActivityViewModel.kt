/*
 * Activity-scoped view model that only exposes the injected NavigatorFactory, so the history
 * activity can look up navigators without injecting them itself.
 */
package jp.co.valvilio.ichiba.feature.search.history

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@HiltViewModel
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class SearchHistoryActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
