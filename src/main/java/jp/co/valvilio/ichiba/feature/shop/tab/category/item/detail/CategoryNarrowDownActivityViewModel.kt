package jp.co.valvilio.ichiba.feature.shop.tab.category.item.detail

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * View Model that is used only in [CategoryNarrowDownActivity]
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class CategoryNarrowDownActivityViewModel @ViewModelInject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
