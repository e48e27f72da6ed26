/*
 * Fills the shop info section with the announcement's title and message and opens
 * ShopInfoPopupDialogFragment when the button is tapped. bind returns early without a holder or
 * shop data. A null title or message leaves its view untouched, because setTextAndVisible is not
 * called for it. Each tap removes any dialog already shown under the class-name tag and then shows
 * a new one under that same tag.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.shopinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import jp.co.valvilio.android.databinding.ShopInfoSectionBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible

/**
 * Helper class that renders shop info sections UI.
 */
class ShopInfoViewHelper :
    BaseViewHelper<ShopInfoSectionBinding>() {
    override fun bind(
        binding: ShopInfoSectionBinding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?
    ) {
        val itemDetailModel = holder?.shopInfoData ?: return
        // The outer null check and the inner let both guard the same value, so setTextAndVisible
        // only ever receives a non-null title.
        if (itemDetailModel.shopAnnouncement?.title != null) {
            itemDetailModel.shopAnnouncement?.title?.let {
                setTextAndVisible(binding.shopInfoTitle, it)
            }
        }
        if (itemDetailModel.shopAnnouncement?.message != null) {
            itemDetailModel.shopAnnouncement?.message?.let {
                setTextAndVisible(binding.shopInfoMessage, it)
            }
        }
        binding.shopInfoButton.setOnClickListener {
            // A host context that is not a FragmentActivity makes the tap do nothing.
            val activity = binding.root.context as? FragmentActivity ?: return@setOnClickListener
            val supportFragmentManager = activity.supportFragmentManager
            val previousFragment: Fragment? =
                supportFragmentManager.findFragmentByTag(ShopInfoPopupDialogFragment::class.java.name)
            // Removing an existing dialog with the same tag keeps repeated taps from stacking
            // popups. commitAllowingStateLoss lets this run even after the activity has saved its
            // state.
            if (previousFragment != null) {
                val ft: FragmentTransaction =
                    supportFragmentManager.beginTransaction()
                ft.remove(previousFragment)
                ft.commitAllowingStateLoss()
            }
            // The title and message are read at tap time from the model captured during bind.
            val shopInfoPopupDialogFragment: ShopInfoPopupDialogFragment =
                ShopInfoPopupDialogFragment.newInstance(
                    itemDetailModel.shopAnnouncement?.title,
                    itemDetailModel.shopAnnouncement?.message
                )
            shopInfoPopupDialogFragment.show(
                supportFragmentManager,
                ShopInfoPopupDialogFragment::class.java.name
            )
        }
    }
}
