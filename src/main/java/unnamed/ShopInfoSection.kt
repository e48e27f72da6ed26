/*
 * Binds the shop information block of an item screen from collected item state. bindEvents hides
 * the section title, bookmark container, reviews, divider and included layout up front, and
 * nothing here shows them again. subscribe collects the state after it passes through ifAnyChanged
 * over shop and itemDisplay. On each emission it sets the shop logo, name and click navigation,
 * then picks one footer mode: super-deal banner, pending point info, or neither. Each mode hides
 * the banner or the member point labels it does not use.
 */
package unnamed

import android.net.Uri
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.superdeal.SuperDeal
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopInfoSection : TrackedItemView<ShopInfoBinding>() {
    /**
     * Despite the method's role, no listener is registered here; it only hides the five views.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: ShopInfoBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        binding.shopInfoSectionTitle.gone()
        binding.shopInfoBookmarkContainer.gone()
        binding.shopInfoReviews.gone()
        binding.shopInfoReviewsDivider.gone()
        binding.shopInfoIncludedLayout.root.gone()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ShopInfoBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged { itemState ->
                arrayOf(itemState.shop, itemState.itemDisplay)
            }.collect {
                // A missing shop id or code ends this emission early and leaves the views from the
                // previous one. The shop URL and name may still be null past this point.
                val shopId = it.shop.shopId ?: return@collect
                val shopCode = it.shop.shopCode ?: return@collect
                val shopUrl = it.shop.shopUrl
                val shopName = it.shop.shopName
                val superDeal = it.itemResponse.superDeal
                // ShopImageUtil fills a template with positional placeholders using the shop code.
                binding.shopInfoMainIcon.setImageUrl(
                    ShopImageUtil.createShopImageUrl(
                        "https://thumbnail.image.mall.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d",
                        shopCode
                    )
                )
                binding.shopInfoMainName.showTextElseGone(shopName)
                // The listener is set again on each emission, so it captures the current id, code
                // and URL.
                binding.shopInfoMainContainer.onClick {
                    ShopPointPresenter.sendShopNavigationEvent(
                        shopId,
                        shopCode,
                        shopUrl,
                        100,
                        eventTriggerListener
                    )
                }
                // The banner is used only when a super deal exists and isDisplayable is false.
                // Otherwise a PendingState badge shows shop point info. Any other state hides the
                // point views, the member labels and the banner.
                if (superDeal != null && it.isDisplayable.not()) {
                    bindSuperDealBanner(binding, superDeal, eventTriggerListener)
                    binding.memberPointInfoLabels.gone()
                } else if (PointInfoHelper.getPointBadgeState(it) == PointBadgeState.PendingState) {
                    ShopPointPresenter.bindShopPointInfo(
                        binding.root.context,
                        it,
                        binding,
                        100,
                        eventTriggerListener
                    )
                    binding.shopInfoSuperDealBanner.gone()
                } else {
                    ShopPointPresenter.hidePointInfoViews(binding)
                    binding.memberPointInfoLabels.gone()
                    binding.shopInfoSuperDealBanner.gone()
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindSuperDealBanner(
        binding: ShopInfoBinding,
        superDeal: SuperDeal,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Only an explicit false hides the banner; a null isEnable goes on. A null banner image
        // changes nothing, so the banner keeps its earlier visibility.
        if (superDeal.isEnable == false) {
            binding.shopInfoSuperDealBanner.gone()
            return
        }
        superDeal.bannerImage?.let {
            binding.shopInfoSuperDealBanner.apply {
                setImageUrl(it)
                visible()
                onClick {
                    // The link is parsed when the banner is clicked, and its scid is appended or
                    // replaced before it opens in a WebView.
                    val uri = Uri.parse(superDeal.bannerLink)
                    val webUrl = uri.buildUpon()
                        .appendOrReplaceScid("wi_ich_androidapp_item_headbelt")
                        .build()
                        .toString()

                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenWebView(
                            WebViewNavigatorParam(webUrl),
                            LinkHandlingMode.WebView
                        )
                    )
                }
            }
        }
    }

    companion object
}
