/*
 * A view model holding only the NavigatorFactory given to its constructor, with no state or logic
 * beyond what CoreViewModel provides.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class OptionsSelectActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
