/*
 * An activity-scoped view model that holds only the Hilt-injected NavigatorFactory, so
 * PointServicesActivity gets it from an instance that survives configuration changes.
 */
package jp.co.valvilio.ichiba.feature.point.services

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@HiltViewModel
class PointServicesActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
