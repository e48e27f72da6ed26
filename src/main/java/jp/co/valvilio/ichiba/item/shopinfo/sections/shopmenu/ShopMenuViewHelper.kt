/*
 * Wires the shop menu section's four entries to click handlers that send ShopInfoEvents to the
 * listener, built from the holder's shop data. When the holder or its shop data is null, nothing
 * is bound, so the views keep their previous visibility and click handlers.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.shopmenu

import jp.co.valvilio.android.databinding.ShopMenuSectionBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoEvent
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class ShopMenuViewHelper : BaseViewHelper<ShopMenuSectionBinding>() {

    override fun bind(
        binding: ShopMenuSectionBinding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?
    ) {
        holder?.shopInfoData?.let { shopInfo ->
            val shopCode = shopInfo.shopCode

            binding.itemList.run {
                // The item list entry is shown only when a shop code exists, which is the same
                // value its event carries.
                setVisibleOrGone(shopCode != null)
                setOnClickListener {
                    // If the member has no prefecture info, the event still fires, with code 0 and
                    // an empty name.
                    listener?.onEvent(
                        ShopInfoEvent.ShopMenuItemListEvent(
                            prefectureCode = holder.memberInfoData?.prefectureInfo?.code ?: 0,
                            prefectureName = holder.memberInfoData?.prefectureInfo?.name ?: "",
                            shopName = shopInfo.shopName,
                            shopCode = shopCode
                        )
                    )
                }
            }

            with(binding.topPage) {
                setOnClickListener {
                    // Without a shop URL, this tap does nothing, while the company info tap sends
                    // the URL even when it is null.
                    shopInfo.shopUrl?.let { shopUrl ->
                        listener?.onEvent(ShopInfoEvent.ShopMenuTopPageEvent(shopUrl))
                    }
                }
            }

            with(binding.itemCategory) {
                setOnClickListener {
                    // Category taps are ignored when there is no shop code, yet this entry stays
                    // visible.
                    shopCode?.let { listener?.onEvent(ShopInfoEvent.ShopMenuItemCategoryEvent(it)) }
                }
            }

            with(binding.companyInfo) {
                setOnClickListener {
                    listener?.onEvent(ShopInfoEvent.ShopMenuCompanyInfoEvent(shopInfo.shopUrl))
                }
            }
        }
    }
}
