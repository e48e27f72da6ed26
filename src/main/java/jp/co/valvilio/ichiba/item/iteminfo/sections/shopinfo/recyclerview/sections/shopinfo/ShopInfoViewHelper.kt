/*
 * Sets up and binds the shop announcement section from the item detail data. setupBinding gives
 * the section's constraint layout equal start and end margins that take the tablet padding into
 * account. bind fills the title and message from the announcement, and a tap on the layout opens
 * ShopInfoPopupDialogFragment with the same title and message. Only one popup is kept: any
 * fragment already registered under the dialog's class name is removed before a new one is shown.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.shopinfo

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ShopInfoSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import kotlin.math.max

/**
 * ショップ情報のViewHelper
 */
class ShopInfoViewHelper : BaseViewHelper<ShopInfoSectionBinding>() {
    /**
     * Opens the popup only when the view's context is a FragmentActivity; for any other context
     * the tap does nothing.
     */
    private fun ShopInfoSectionBinding.showShopInfoPopup(
        shopInfoData: ShopInfoData,
        it: View
    ) {
        val context = root.context
        if (context is FragmentActivity) {
            val fm = context.supportFragmentManager
            // 表示中のポップアップがあれば削除する
            fm.findFragmentByTag(ShopInfoPopupDialogFragment::class.java.name)?.run {
                // commitAllowingStateLoss lets the removal run even after the activity has saved
                // its state, though the removal may then not survive a restore.
                val fragmentTransaction = fm.beginTransaction()
                fragmentTransaction.remove(this)
                fragmentTransaction.commitAllowingStateLoss()
            }
            // Uses the class name as the tag, which is how the lookup above finds this popup the
            // next time.
            ShopInfoPopupDialogFragment.newInstance(
                shopInfoData.shopAnnouncement?.title,
                shopInfoData.shopAnnouncement?.message
            ).show(
                fm,
                ShopInfoPopupDialogFragment::class.java.name
            )
        }
    }

    override fun setupBinding(binding: ShopInfoSectionBinding) {
        super.setupBinding(binding)

        val context = binding.root.context
        val tabletPadding = SystemUiUtils.getTabletHorizontalPadding(context)
        // タブレット用の余白を考慮して左右のマージンを設定する
        val marginStart = max(context.resources.getDimensionPixelSize(R.dimen.spacing_medium), tabletPadding) +
            context.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)

        // With spacing_medium at 16px, a tablet padding of 0 and spacing_xsmall at 4px, the margin
        // is max(16, 0) + 4 = 20px. A tablet padding of 48px gives 52px instead.
        binding.constraintLayout.let { layout ->
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = marginStart
            params.marginEnd = marginStart
            layout.layoutParams = params
        }
    }

    override fun bind(
        binding: ShopInfoSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        data: ItemDetailInfoHolder?
    ) {
        // With no holder or no shopInfoData, nothing is bound and no click listener is set.
        val shopInfoData = data?.shopInfoData ?: return
        // setTextAndVisible is called only for non-null text, so a null title leaves shopInfoTitle
        // as it was, while an empty string is still set.
        shopInfoData.shopAnnouncement?.title.let {
            if (it != null) {
                setTextAndVisible(binding.shopInfoTitle, it)
            }
        }
        shopInfoData.shopAnnouncement?.message.let {
            if (it != null) {
                setTextAndVisible(binding.shopInfoMessage, it)
            }
        }
        // The listener captures this shopInfoData, so the popup shows the announcement from the
        // latest bind.
        binding.constraintLayout.setOnClickListener {
            binding.showShopInfoPopup(shopInfoData, it)
        }
    }
}
