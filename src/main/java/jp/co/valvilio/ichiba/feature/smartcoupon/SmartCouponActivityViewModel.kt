/*
 * Holds the NavigatorFactory that SmartCouponActivity uses to look up SmartCouponNavigator for its
 * first fragment; it keeps no other state beyond what CoreViewModel receives.
 */
package jp.co.valvilio.ichiba.feature.smartcoupon

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class SmartCouponActivityViewModel @ViewModelInject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
