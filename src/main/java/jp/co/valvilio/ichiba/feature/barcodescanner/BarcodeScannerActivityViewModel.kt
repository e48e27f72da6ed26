/*
 * Hilt view model for the scanner activity. It holds only the injected NavigatorFactory, which the
 * activity reads in onCreate to find the scanner navigator.
 */
package jp.co.valvilio.ichiba.feature.barcodescanner

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
@HiltViewModel
class BarcodeScannerActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
