/*
 * Wires the close button of ItemSpuFragment in ButterKnife's injector form. inject first runs the
 * base class injector, then finds the required view with id close and makes a click on it call
 * onCloseClick. reset only delegates to the base reset, because no fragment field is bound here.
 */
package jp.co.valvilio.ichiba.item.legacy.spu

import android.view.View
import butterknife.ButterKnife
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.base.`FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector`

object `ItemSpuFragment$$ViewInjector` {
    @JvmStatic
    fun inject(finder: ButterKnife.Finder, target: ItemSpuFragment, source: Any) {
        `FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector`.inject(
            finder,
            target,
            source
        )
        finder.findRequiredView(source, R.id.close, "method 'onFragmentClose'")
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    target.onCloseClick()
                }
            })
    }

    @JvmStatic
    fun reset(target: ItemSpuFragment) {
        `FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector`.reset(target)
    }
}
