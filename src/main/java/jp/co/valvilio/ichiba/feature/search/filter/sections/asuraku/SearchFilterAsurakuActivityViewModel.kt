/*
 * Hilt-created view model that exposes the injected NavigatorFactory, which
 * SearchFilterAsurakuActivity reads on first creation to build its fragment; the Application is
 * passed to CoreViewModel.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
@HiltViewModel
class SearchFilterAsurakuActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
