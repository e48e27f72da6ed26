package jp.co.valvilio.ichiba.feature.jseventbanner

import android.content.Context
import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.JSEventBannerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.JSEventBannerNavigatorParam

/**
 * Opens the event banner sheet; the param goes under EXTRA_PARAM, where the sheet's view model
 * reads it from the activity's extras.
 */
class JSEventBannerNavigatorImpl : JSEventBannerNavigator {
    override fun createFragment(): BottomSheetDialogFragment = JSEventBannerFragment()

    override fun createIntent(context: Context, navigatorParam: JSEventBannerNavigatorParam): Intent =
        Intent(context, JSEventBannerActivity::class.java).putExtra(Navigator.EXTRA_PARAM, navigatorParam)
}
