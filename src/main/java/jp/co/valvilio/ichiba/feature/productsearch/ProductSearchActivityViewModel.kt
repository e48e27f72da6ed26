package jp.co.valvilio.ichiba.feature.productsearch

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Inject

/**
 * ViewModel for [ProductSearchActivity]
 *
 * @property navigatorFactory Navigator factory
 */
@HiltViewModel
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class ProductSearchActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
