/*
 * Exposes the injected NavigatorFactory that the activity uses in onCreate to create the login
 * fragment.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.coupon.login

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class CouponLoginActivityViewModel @ViewModelInject constructor(
    app: Application,
    internal val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
