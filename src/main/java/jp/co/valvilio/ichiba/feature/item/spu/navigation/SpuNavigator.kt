/*
 * Declares a navigator that builds an Intent from a SpuNavigatorParam and supplies a full-screen
 * bottom sheet fragment.
 */
package jp.co.valvilio.ichiba.feature.item.spu.navigation

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

interface SpuNavigator : Navigator {
    fun createIntent(context: Context, param: SpuNavigatorParam): Intent
    fun getBottomSheetFragment(): CoreFullScreenBottomSheetDialogFragment
}
