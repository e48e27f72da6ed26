/*
 * When the shipping details dialog is dismissed, sends the chosen prefecture id to the parent main
 * fragment, then records a page view through the main view model.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragment
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragment

class PrefectureDismissListener(private val fragment: ItemInfoFragment) :
    ShippingDetailsFragment.DialogDismissListener {
    override fun onDismissed(prefectureId: Int) {
        // Either the parent fragment or the view model may be null, and then that step is skipped.
        val mainFragment: ItemDetailMainFragment? = fragment.parentMainFragment
        mainFragment?.updatePrefectureCode(prefectureId)
        val mainViewModel: ItemDetailMainFragmentViewModel? = fragment.mainViewModel
        mainViewModel?.trackPageView()
    }
}
