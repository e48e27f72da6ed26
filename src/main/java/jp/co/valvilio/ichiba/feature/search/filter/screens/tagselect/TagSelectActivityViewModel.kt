/*
 * A view model that only carries the injected NavigatorFactory, which TagSelectActivity reads in
 * onCreate to build its main fragment.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class TagSelectActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
