/*
 * Binds the top section of the purchase overlay: price, the tax or postage label, stock count,
 * review rating and the first image as a thumbnail. onBeforeBind sets horizontal margins the same
 * way as the points section, using the larger of the medium spacing and the tablet padding.
 * bindView returns without changes when the section info or item info is null. It treats missing
 * shipping info as no free shipping.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay.sections.top

import android.view.ViewGroup
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.PurchaseOverlayTopSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.firstVariantQuantity
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.hasAbsoluteStockCount
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible

class PurchaseOverlayTopViewHelper : BaseViewHelper<PurchaseOverlayTopSectionBinding>() {

    override fun onBeforeBind(binding: PurchaseOverlayTopSectionBinding) {
        super.onBeforeBind(binding)

        with(binding.root) {
            val padding = SystemUiUtils.getTabletHorizontalPadding(context)
            val minimumMargin = maxOf(
                context.resources.getDimensionPixelSize(R.dimen.spacing_medium),
                padding
            )

            (this.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
                layoutParams.marginEnd = minimumMargin
                layoutParams.marginStart = minimumMargin
                this.layoutParams = layoutParams
            }
        }
    }

    override fun bindView(
        binding: PurchaseOverlayTopSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        sectionInfo: ItemDetailInfoHolder?,
        store: ItemDetailStore?
    ) {
        val context = binding.root.context
        sectionInfo ?: return
        val itemInfoData = sectionInfo.itemInfoData ?: return
        val shippingInfoData = sectionInfo.shippingInfoData
        val freeShipping =
            shippingInfoData?.postageIncluded ?: false

        // A null price shows "-" instead of the formatted amount.
        val priceWithFallback = itemInfoData.priceWithFallback?.toInt()
        priceWithFallback?.let {
            binding.itemPrice.text = context.resources.getString(
                R.string.price_format_without_yen, priceWithFallback
            )
        } ?: run {
            binding.itemPrice.text = "-"
        }

        // The Triple is horizontal padding, text resource and color resource. With free shipping
        // it is small-spacing padding, free_shipping and rakuten_red. Otherwise it is zero
        // padding, postage_exclude and item_detail_tax_and_postage.
        val taxAndPostageData = binding.itemTaxAndPostage.run {
            if (freeShipping) {
                Triple(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_small),
                    R.string.free_shipping,
                    R.color.rakuten_red
                )
            } else {
                Triple(
                    0,
                    R.string.postage_exclude,
                    R.color.item_detail_tax_and_postage
                )
            }
        }
        // The first value is used as both start and end padding, and this call also sets the top
        // and bottom padding to zero.
        binding.itemTaxAndPostage.setPadding(taxAndPostageData.first, 0, taxAndPostageData.first, 0)
        binding.itemTaxAndPostage.setText(taxAndPostageData.second)
        binding.itemTaxAndPostage.setTextColor(binding.itemTaxAndPostage.resources.getColor(taxAndPostageData.third))

        // A stock text is built only when hasAbsoluteStockCount is true, using the first variant's
        // quantity. In every other case it is null.
        val displayCount = when {
            itemInfoData.hasAbsoluteStockCount() -> {
                context.resources.getString(
                    R.string.item_detail_item_stock_count,
                    itemInfoData.firstVariantQuantity()
                )
            }
            else -> null
        }
        // When there is no stock text, itemStock is not changed, so it keeps the text and
        // visibility it already had.
        displayCount?.let {
            setTextAndVisible(binding.itemStock, it)
        }
        // An item with no review shows a rating of 0.
        binding.itemRating.rating =
            (itemInfoData.review?.average ?: 0.0).toFloat()
        // A missing image list or an empty one gives null. The block still runs, and
        // buildThumbnailUrl receives an empty string along with the fixed size measured from
        // itemImage.
        val url = itemInfoData.images?.firstOrNull()
        url.run {
            val imageSize = ViewUtils.getFixedImageSize(binding.itemImage)
            val imageOption = ImageUtils.buildThumbnailUrl(
                context,
                this.orEmpty(),
                imageSize
            )
            binding.itemImage.setImageUrl(imageOption)
        }
    }
}
