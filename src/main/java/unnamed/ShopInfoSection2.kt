/*
 * Binds the shop information section of an item screen: shop logo, name, point info, review
 * rating, a company-info link and an optional soyInfo block, with every click turned into a
 * navigation event on the event listener. subscribe starts two state collections. One reacts only
 * to the shop bookmark status. The other rebuilds the shop views whenever the shop state or the
 * selected customization keys change, and it reattaches each click handler so the handlers capture
 * the newest values. bindEvents sets fixed visibility, padding and bookmark click handling, and
 * registers the animation callback that leaves the bookmark controls disabled once the bookmark
 * animation finishes.
 */
package unnamed

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding

import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewTab
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.coroutines.flow.map

class ShopInfoSection2 : TrackedItemView<ShopInfoBinding>() {

    /**
     * Exposed for tests. The target element is built from the current page name each time this is
     * called, so it reflects the page name at click time, not at bind time.
     */
    @VisibleForTesting
    fun shopTopTrackingParam() = transitionTrackingParam {
        this.targetElement = "shop:${ItemFragmentViewModel.pageName}.Open.ShopTop"
    }

    /**
     * Tracking for the soyInfo link click. Unlike the company info parameters, it sets no action
     * type and no target element, and it uses a different aid value.
     */
    private fun getClickTrackingParam() = transitionTrackingParam {
        this.eventType = EventType.Click
        this.aid = 2
    }

    /**
     * The shop code is added under the "shopurl" key through putIfExists, alongside a target
     * element built from the page name and the Open action value.
     */
    private fun companyInfoTrackingParam(shopCode: String) = transitionTrackingParam {
        this.eventType = EventType.Click
        this.actionType = ActionType.Click
        this.aid = 1
        this.targetElement = "shop:${ItemFragmentViewModel.pageName}.${ActionType.Open.value}.CompanyInfo"
        putIfExists("shopurl", shopCode)
    }

    @IgnoreTestReportGenerated("It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ShopInfoBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {

        // Looks only at the shop bookmark status. Other state changes leave the bookmark views
        // alone, which keeps the animation from replaying for unrelated updates.
        subscriptionProvider.collectState { state ->
            state.ifChanged { itemState -> itemState.bookmark.shopBookmarkStatus }
                .map { it.bookmark.shopBookmarkStatus }
                .collect { shopBookMarkStatus ->
                    when (shopBookMarkStatus) {
                        // Plays the animation only. The callback registered in bindEvents applies
                        // the disabled look when the animation ends, so bindEvents must already
                        // have run for the final state to appear.
                        BookmarkState.BookmarkStatus.Bookmarked -> {
                            playBookmarkAnimation(binding)
                        }

                        // Re-enables the container that the bookmark click disabled. Any other
                        // status leaves the container in its current enabled state.
                        BookmarkState.BookmarkStatus.NotBookmarked -> {
                            binding.shopInfoBookmarkContainer.isEnabled = true
                        }

                        else -> {}
                    }
                }
        }

        // setShopInfo
        subscriptionProvider.collectState { state ->
            state.ifAnyChanged { itemState ->
                arrayOf(itemState.shop, itemState.customization.selectedCustomizationsKeys)
            }.collect { itemState ->

                val shopState = itemState.shop
                // Without a shop id or shop code the whole emission is skipped, so the views keep
                // whatever the previous emission set.
                val shopId = shopState.shopId ?: return@collect
                val shopCode = shopState.shopCode ?: return@collect
                val shopUrl = shopState.shopUrl
                val shopName = shopState.shopName
                val shopReview = shopState.shopReview
                val soyInfo = shopState.soyInfo

                val context = binding.root.context

                // The shop code fills the template's string slot; createShopImageUrl supplies the
                // rest of the URL.
                binding.shopInfoMainIcon.setImageUrl(
                    ShopImageUtil.createShopImageUrl(
                        ShopInfoSection2.SHOP_IMAGE_TEMPLATE,
                        shopCode
                    )
                )

                binding.shopInfoMainName.showTextElseGone(shopName)

                // Replaces the previous click listener on each emission, so navigation always uses
                // the latest shop id, code and URL.
                binding.shopInfoMainContainer.onClick {
                    ShopPointPresenter.sendShopNavigationEvent(
                        shopId, shopCode, shopUrl, 300, eventTriggerListener
                    )
                }

                val pointBadgeState =
                    PointInfoHelper.getPointBadgeState(itemState)
                // Point info is bound only in the pending badge state; every other badge state
                // hides the point views.
                if (pointBadgeState == PointBadgeState.PendingState) {
                    ShopPointPresenter.bindShopPointInfo(
                        context,
                        itemState,
                        binding,
                        300,
                        eventTriggerListener

                    )
                } else {
                    ShopPointPresenter.hidePointInfoViews(binding)
                }

                binding.shopInfoReviews.apply {
                    // A null review, or a display flag that is null or false, shows the no-rating
                    // text. Only an explicit true shows the numeric average, and a missing average
                    // shows as 0.
                    if (shopReview == null || shopReview.didMeetDisplayRequirements != true) {
                        setRatingText(context.getString(R.string.review_no_rating))
                    } else {
                        setRating(shopReview.average ?: 0f)
                    }

                    // The review count is set in both branches, for example 0 when there is no
                    // review data at all.
                    setReviewCount(shopReview?.total ?: 0)
                }

                // The item id stays null when the response has none; the shop id is always present
                // here because of the early return above.
                val reviewPageParams = ReviewNavigatorParam(
                    itemId = itemState.itemResponse.itemId?.toLong(),
                    shopId = shopId.toLong(),
                    shopCode = shopCode,
                    shopName = shopName,
                    shopUrl = shopUrl,
                    defaultTab = ReviewTab.Item
                )

                // Opens the shop with the review entry point and carries the native review page as
                // the fallback, both built from the same shop identifiers.
                binding.shopInfoReviews.onClick {
                    val reviewFallback = FallbackType.NativeReview(
                        param = reviewPageParams
                    )

                    val param = ShopNavigatorParam(
                        entryPoint = Node.ShopReview,
                        shopId = shopId.toLong(),
                        shopCode = shopCode,
                        shopUrl = shopUrl,
                        transitionTrackingParam = shopTopTrackingParam(),
                        fallbackType = reviewFallback
                    )

                    eventTriggerListener.onEvent(ItemScreenEvent.OpenShop(param))
                }

                binding.companyInfo.companyInfoContainer.onClick {
                    // The info page URL is derived from the shop code alone. Its scid query value
                    // is appended or replaced before the URL is sent to the web view.
                    val shopInfoUrl = ShopUtil.getInfoUrl(ShopUtil.getShopUrlFromShopCode(shopCode))
                    val uri = Uri.parse(shopInfoUrl)
                        .buildUpon()
                        .appendOrReplaceScid("wi_ich_androidapp_item_companyinfo")
                        .build()
                        .toString()
                    eventTriggerListener.onEvent(
                            ItemScreenEvent.OpenWebView(
                                WebViewNavigatorParam(
                                    url = uri,
                                    transitionTrackingParam = companyInfoTrackingParam(shopCode)
                                ),
                                LinkHandlingMode.WebView
                            )
                        )
                }

                // Both branches set the bookmark container background. A view reused after a shop
                // with soyInfo is therefore reset when the next shop has none.
                if (soyInfo != null) {
                    binding.soyTitle.text = soyInfo.title
                    binding.bookmarkContainer.background =
                        ContextCompat.getDrawable(
                            context, R.drawable.bg_widget_shadow_bottom_clip_without_padding
                        )
                    binding.soyWholeContainer.visible()
                    binding.soyInfoContainer.onClick {
                        eventTriggerListener.onEvent(
                            ItemScreenEvent.OpenWebView(
                                WebViewNavigatorParam(url = soyInfo.url, transitionTrackingParam = getClickTrackingParam()),
                                LinkHandlingMode.WebView
                            )
                        )
                    }
                } else {
                    binding.bookmarkContainer.background =
                        ContextCompat.getDrawable(
                            context, R.drawable.bg_widget_shadow_without_padding
                        )
                    binding.soyWholeContainer.gone()
                }
            }
        }
    }

    @IgnoreTestReportGenerated("It is UI related")
    override fun bindEvents(binding: ShopInfoBinding, eventTriggerListener: ItemAdapter.EventListener) {
        // These visibility settings do not depend on state, so they are applied once when events
        // are bound rather than on each emission.
        binding.shopInfoSuperDealBanner.gone()
        binding.shopInfoReviews.visible()
        binding.shopInfoReviewsDivider.visible()
        binding.shopInfoBookmarkContainer.visible()
        // Disable the bookmark container once the bookmark is clicked
        binding.bookmarkContainer.onClick {
            eventTriggerListener.onEvent(ItemScreenEvent.ResetSelection)
            binding.shopInfoBookmarkContainer.isEnabled = false
        }

        binding.shopInfoBackground.setBackgroundResource(R.drawable.bg_shadow)

        // Dynamic padding
        val resources = binding.root.context.resources
        // Pixel sizes. Content gets medium horizontal and smaller vertical padding, and the main
        // container gets medium padding on all sides.
        val mediumSpacing = resources.getDimensionPixelOffset(R.dimen.spacing_medium)
        val smallerSpacing = resources.getDimensionPixelOffset(R.dimen.spacing_smaller_medium)
        binding.shopInfoContent.updatePadding(
            left = mediumSpacing, top = smallerSpacing, right = mediumSpacing, bottom = smallerSpacing
        )
        binding.shopInfoMainContainer.updatePadding(mediumSpacing, mediumSpacing, mediumSpacing, mediumSpacing)
        // This callback is where the bookmarked state is made final: a disabled icon, alpha 0.3,
        // and both the button and the outer container disabled, so the shop cannot be bookmarked
        // again from this view.
        binding.bookmarkAnimation.registerCallback(object :
            Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                binding.bookmarkAnimation.setBookmarkDisabledIcon()
                binding.bookmarkAnimation.alpha = 0.3f
                binding.bookmarkButton.isEnabled = false
                binding.bookmarkContainer.isEnabled = false

            }
        })
    }

    @IgnoreTestReportGenerated("It is UI related")
    private fun playBookmarkAnimation(binding: ShopInfoBinding) {
        // Only starts the drawable animation. The visual end state comes from the callback
        // registered in bindEvents.
        binding.bookmarkAnimation.playAnimation()
    }

    companion object {
        /**
         * Positional format string with one string slot and two integer slots. The shop code is
         * passed in by the shop info collector, and the other values come from createShopImageUrl.
         */
        private const val SHOP_IMAGE_TEMPLATE =
            "https://thumbnail.image.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d"
    }
}
