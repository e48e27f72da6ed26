/*
 * Gives BookmarkCouponActivity an injected NavigatorFactory, which it uses to look up the coupon
 * navigator. It holds no other state.
 */
package jp.co.valvilio.ichiba.feature.bookmark.coupon

import android.app.Application
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class BookmarkCouponActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
