/*
 * Binds the item page's top bar section: a shop header row with name and logo, and under it either
 * a super deal banner or a shop point-up notice. bindView reads item and shop info from the
 * ItemDetailInfoHolder, fills the header, then chooses what to show below it. Header clicks go out
 * as ItemInfoEvent.OpenShopTop through the adapter's listener, while banner clicks start an
 * activity straight from the view's context. Once past its early returns, every branch of bindView
 * sets the visibility of both the banner container and the point container.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.topbar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBarSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.item.superdeal.SuperDeal
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.image.ShopImageUtils
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.GrantedPointType
import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.PointsUtil
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity

class ItemTopBarViewHelper :
    BaseViewHelper<ItemTopBarSectionBinding>() {

    /**
     * Opens the super deal banner link after WebViewHelper.addScid adds the headbelt scid to it.
     */
    private fun onBannerClick(superDeal: SuperDeal, context: Context, view: View) {
        val url: String? = WebViewHelper.addScid(
            superDeal.bannerLink, "wi_ich_androidapp_item_headbelt", true
        )
        // Links that WebViewHelper marks as external go to an ACTION_VIEW intent for another app;
        // any other link opens in the in-app WebViewActivity.
        val intent = when {
            WebViewHelper.isExternalBrowser(url) -> {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            else -> {
                WebViewParams.Builder()
                    .setUrl(url)
                    .createIntent(context, WebViewActivity::class.java)
            }
        }
        context.startActivity(intent)
    }

    /**
     * With no listener the click does nothing; otherwise it emits an OpenShopTop event for the
     * shop's top page, carrying both the shop and the item data.
     */
    private fun onShopClick(
        listener: ItemInfoAdapter.EventTriggerListener?,
        shopInfo: ShopInfoData,
        itemInfo: ItemInfoData,
        view: View
    ) {
        listener ?: return
        val event: ItemInfoEvent = ItemInfoEvent.OpenShopTop(shopInfo, itemInfo, ShopTop.top, 100)
        listener.onEvent(event)
    }

    override fun bindView(
        binding: ItemTopBarSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        val context = binding.root.context
        // Binding needs both item info and shop info; if either is missing the method returns and
        // leaves every view as it was.
        val itemData = data?.itemInfoData ?: return
        val superDeal = itemData.superDeal
        val shopData = data.shopInfoData ?: return

        binding.headerContainer.findViewById<TextView>(R.id.ichiba_list_item_title).text = shopData.shopName
        // The bookmark control is always hidden in this section.
        binding.shopBookmarkContainer.gone()
        // A shop with no shop code gets no URL, and the logo falls back to the bundled outline
        // drawable.
        val shopImageUrl = shopData.shopCode?.let {
            val size = binding.root.resources
                .getDimensionPixelSize(R.dimen.item_list_view_shop_image_size)
            ShopImageUtils.buildShopImageUrl(
                SHOP_ICON_URL_TEMPLATE,
                it,
                size
            )
        }
        val shopImageView = binding.headerContainer.findViewById<NetworkImageView>(R.id.ichiba_list_item_icon)
        if (shopImageUrl != null)
            shopImageView.setImageUrl(shopImageUrl)
        else
            shopImageView.setImageResource(R.drawable.ic_shop_outline_dark)

        // The whole header row is the click target for opening the shop.
        binding.headerContainer.findViewById<LinearLayout>(R.id.ichiba_list_item_container).setOnClickListener { view ->
            onShopClick(listener, shopData, itemData, view)
        }

        val pointContainer = binding.pointContainer
        // A super deal takes precedence: its banner branch always hides the point row, even when
        // shop points would also apply.
        if (superDeal != null) {
            bindSuperDeal(binding, superDeal)
            pointContainer.setVisibleOrGone(false)
        } else {
            // The point-up row appears only for shop-granted points, and only when PointsUtil
            // returns text for it; a null result hides the row.
            if (PointsUtil.grantedPointType(data) == GrantedPointType.Shop) {
                binding.superDealBannerContainer.setVisibleOrGone(false)
                val pointUpTimeText =
                    PointsUtil.pointUpTimeText(context, data)
                if (pointUpTimeText != null) {
                    pointContainer.setVisibleOrGone(true)
                    binding.pointInfoText.text = pointUpTimeText
                } else {
                    pointContainer.setVisibleOrGone(false)
                }
            } else {
                // For any other point type, neither the banner nor the point row is shown.
                pointContainer.setVisibleOrGone(false)
                binding.superDealBannerContainer.setVisibleOrGone(false)
            }
        }

    }

    private fun bindSuperDeal(binding: ItemTopBarSectionBinding, superDeal: SuperDeal) {
        val context = binding.root.context
        val url = superDeal.bannerImage
        // Without a banner image URL, the banner container is hidden.
        if (url != null) {
            binding.superDealBanner.apply {
                // Lets the ImageView resize its bounds to keep the loaded image's aspect ratio.
                adjustViewBounds = true
                setImageUrl(url)
            }
            binding.superDealBannerContainer.setVisibleOrGone(true)
            // The listener is set again on each bind, so a click opens the link of the deal from
            // the latest bind.
            binding.superDealBannerContainer.setOnClickListener {
                onBannerClick(superDeal, context, it)
            }
        } else {
            binding.superDealBannerContainer.setVisibleOrGone(false)
        }
    }

    companion object {
        // Shop logo URL: %1$s is the shop code, %2$d and %3$d the image size in pixels
        private const val SHOP_ICON_URL_TEMPLATE =
            "https://thumbnail.image.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d"
    }
}
