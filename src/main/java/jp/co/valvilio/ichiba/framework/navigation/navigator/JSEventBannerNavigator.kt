/*
 * Declares the event banner navigator contract: it supplies a bottom-sheet fragment and an Intent
 * built from a context and a JSEventBannerNavigatorParam.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface JSEventBannerNavigator : Navigator {
    fun createFragment(): BottomSheetDialogFragment

    fun createIntent(
        context: Context,
        navigatorParam: JSEventBannerNavigatorParam
    ): Intent
}
