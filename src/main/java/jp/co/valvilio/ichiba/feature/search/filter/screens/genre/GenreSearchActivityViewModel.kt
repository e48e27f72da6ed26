/*
 * Exposes the injected NavigatorFactory to GenreSearchActivity; as a Hilt view model it survives
 * configuration changes, and its Application goes through to CoreViewModel.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
@HiltViewModel
class GenreSearchActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
