/*
 * Holds the NavigatorFactory that SearchFilterSortTypeActivity queries in onCreate for a
 * SortTypeNavigator to supply its main fragment.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class SearchFilterSortTypeActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
