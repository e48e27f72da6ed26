package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.topbar

import android.widget.LinearLayout
import android.widget.TextView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBarSectionBinding
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.common.utils.image.ShopImageUtils
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.GrantedPointType
import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.PointsUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.BaseViewHelper
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.review.ReviewActivity
import jp.co.valvilio.ichiba.review.main.ReviewTab
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.views.setVisibleOrGone

/**
 * The shop info part's top bar: the shop header (name and logo, opening the shop top), the shop's
 * review rating (opening the shop review tab), the shop bookmark and the shop's point-up row. The
 * super-deal banner belongs to the item part's top bar and stays hidden here.
 */
class ShopTopBarViewHelper : BaseViewHelper<ItemTopBarSectionBinding>() {

    override fun setupBinding(binding: ItemTopBarSectionBinding) {
        super.setupBinding(binding)
        binding.superDealBannerContainer.setVisibleOrGone(false)
    }

    override fun bind(
        binding: ItemTopBarSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        data: ItemDetailInfoHolder?
    ) {
        val context = binding.root.context
        // Nothing is bound unless both item info and shop info are present.
        val itemInfo = data?.itemInfoData ?: return
        val shopInfo = data.shopInfoData ?: return
        binding.superDealBannerContainer.setVisibleOrGone(false)

        binding.headerContainer.findViewById<TextView>(R.id.ichiba_list_item_title).text = shopInfo.shopName
        // A null shop code gives no URL, and the icon falls back to the shop menu's header icon.
        val shopImageUrl = shopInfo.shopCode?.let {
            ShopImageUtils.buildShopImageUrl(
                SHOP_ICON_URL_TEMPLATE,
                it,
                binding.root.resources.getDimensionPixelSize(R.dimen.item_list_view_shop_image_size)
            )
        }
        val shopImageView = binding.headerContainer.findViewById<NetworkImageView>(R.id.ichiba_list_item_icon)
        if (shopImageUrl != null) {
            shopImageView.setImageUrl(shopImageUrl)
        } else {
            shopImageView.setImageResource(R.drawable.ic_item_detail_shop_menu_header_icon)
        }
        binding.headerContainer.findViewById<LinearLayout>(R.id.ichiba_list_item_container).setOnClickListener {
            listener?.onEvent(ItemInfoEvent.OpenShopTop(shopInfo, itemInfo, ShopTop.top, 100))
        }

        // A shop without review data shows a 0.0 rating and a count of 0, not a hidden button.
        binding.reviewContainer.setVisibleOrGone(true)
        binding.reviewBtn.apply {
            setRating(shopInfo.shopReview?.average ?: 0.0f)
            setReviewCount(shopInfo.shopReview?.total ?: 0)
            setOnClickListener {
                context.startActivity(
                    ReviewActivity.createIntent(
                        context,
                        itemInfo.itemId?.toLong(),
                        itemInfo.itemTitle,
                        itemInfo.images?.firstOrNull(),
                        itemInfo.priceWithFallback?.toInt(),
                        data.shippingInfoData?.postage ?: Postage.Unknown,
                        itemInfo.rCategoryId?.toIntOrNull(),
                        shopInfo.shopId?.toLong(),
                        shopInfo.shopCode,
                        shopInfo.shopName,
                        shopInfo.shopUrl,
                        ReviewTab.Shop
                    )
                )
            }
        }

        binding.shopBookmarkContainer.setVisibleOrGone(true)
        binding.shopBookmarkContainer.setOnClickListener {
            listener?.onEvent(ItemInfoEvent.ShopBookmarkEvent(shopInfo, itemInfo.itemId))
        }

        // The point row shows only for shop-granted points with point-up text; every other type
        // hides it.
        val pointUpTimeText =
            if (PointsUtil.grantedPointType(data) == GrantedPointType.Shop) PointsUtil.pointUpTimeText(context, data) else null
        binding.pointContainer.setVisibleOrGone(pointUpTimeText != null)
        if (pointUpTimeText != null) {
            binding.pointInfoText.text = pointUpTimeText
        }
    }

    companion object {
        // Shop logo URL: %1$s is the shop code, %2$d and %3$d the image size in pixels
        private const val SHOP_ICON_URL_TEMPLATE =
            "https://thumbnail.image.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d"
    }
}
