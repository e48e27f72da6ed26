/*
 * Supplies only the NavigatorFactory that DetailSearchActivity reads in onCreate; it holds no
 * other state or logic.
 */
package jp.co.valvilio.ichiba.feature.search.detail

import android.app.Application

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class DetailSearchActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
