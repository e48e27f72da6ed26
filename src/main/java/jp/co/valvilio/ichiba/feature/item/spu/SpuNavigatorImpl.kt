package jp.co.valvilio.ichiba.feature.item.spu

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.feature.item.spu.navigation.SpuNavigator
import jp.co.valvilio.ichiba.feature.item.spu.navigation.SpuNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFullScreenBottomSheetDialogFragment

/**
 * Opens the SPU screen: SPUActivity, which reads the param from its "EXTRA_PARAM" extra and shows
 * the SpuFragment bottom sheet.
 */
class SpuNavigatorImpl : SpuNavigator {

    override fun createIntent(context: Context, param: SpuNavigatorParam): Intent =
        Intent(context, SPUActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun getBottomSheetFragment(): CoreFullScreenBottomSheetDialogFragment = SpuFragment()
}
