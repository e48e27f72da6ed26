/*
 * Activity view model that only carries the given NavigatorFactory, which CouponLoginActivity uses
 * to look up the navigator that creates its fragment.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class CouponLoginActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
