/*
 * A Hilt view model whose only job is to hand the NavigatorFactory to SearchResultActivity. The
 * Application is passed straight through to CoreViewModel.
 */
package jp.co.valvilio.ichiba.feature.search.result

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@HiltViewModel
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class SearchResultActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
