/*
 * Carries the NavigatorFactory that SearchSuggestionActivity reads on first creation to build its
 * fragment; it adds no other state or logic.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class SearchSuggestionActivityViewModel(
    app: Application, val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
