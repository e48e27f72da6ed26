/*
 * Supplies the search suggestion activity with the injected NavigatorFactory, which it uses to
 * look up the navigator for its fragment, and holds no other state.
 */
package jp.co.valvilio.ichiba.feature.searchsuggestion

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The Application is only passed on to CoreViewModel.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@HiltViewModel
class SearchSuggestionActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
