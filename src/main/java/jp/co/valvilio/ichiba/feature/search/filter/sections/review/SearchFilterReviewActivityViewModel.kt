/*
 * A view model with no logic of its own, which only exposes the injected NavigatorFactory for the
 * activity to look up its navigator.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class SearchFilterReviewActivityViewModel(
    app: Application,
    internal val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
