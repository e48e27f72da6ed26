/*
 * Holds the NavigatorFactory that DcpLabelInfoActivity uses to look up its DcpLabelNavigator; the
 * class itself has no state or logic.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class DcpLabelInfoActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
