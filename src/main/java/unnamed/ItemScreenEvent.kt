/*
 * Defines the closed set of one-off actions the item screen can emit, covering navigation,
 * dialogs, scrolling, tracking and selection changes. Most variants carry only a navigator
 * parameter object for their destination, and the rest hold element keys, tracking params or
 * callbacks. Because the class is sealed, a `when` over ItemScreenEvent without an else branch
 * must name every subclass, so adding a variant forces each such handler to decide how to react.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation.BtoChildFragmentNavParam
import jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.navigation.CardCampaignNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemListNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation.FreeTextDialogNavParam
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation.SingleSelectionDialogNavParam
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation.SkuSelectionDetailParam
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation.ItemCategoryNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.top.images.navigation.ImagesNavigatorParam
import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.Coupons
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPopupDetails
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShippingNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

/**
 * Plain `class` variants compare by identity, so two events built from equal arguments are still
 * unequal; only the data class and data object variants compare by value.
 */
sealed class ItemScreenEvent {
    class ShowCoupons(
        val itemId: Int,
        val shopId: Int,
        private val list: List<Coupons>
    ) : ItemScreenEvent()

    class OpenRecommendItem(val navParam: RecommendItemNavigatorParam.ItemScreen) : ItemScreenEvent()

    /**
     * contentsPos defaults to null, so callers that know only the target element key can omit the
     * position.
     */
    class HighlightElement(val targetElement: String, val contentsPos: Int? = null) : ItemScreenEvent()

    class ScrollToElement(val targetElement: String) : ItemScreenEvent()

    /**
     * Both callbacks and the tracking param default to null, and title and message are nullable
     * too, so whatever shows the dialog must cope with any of them being absent.
     */
    class ShowDialog(
        val title: String?,
        val message: String?,
        val pvTrackingParams: TrackingParam? = null,
        val onShow: (() -> Unit)? = null,
        val onDismiss: (() -> Unit)? = null
    ) : ItemScreenEvent()

    class OpenItem(val navParam: ItemNavigatorParam) : ItemScreenEvent()

    class OpenReview(val navParam: ReviewNavigatorParam) : ItemScreenEvent()

    class OpenShipping(val navParam: ShippingNavigatorParam) : ItemScreenEvent()

    /**
     * Callers that omit linkHandlingMode get WebView.
     */
    class OpenWebView(
        val navParam: WebViewNavigatorParam,
        val linkHandlingMode: LinkHandlingMode = LinkHandlingMode.WebView,
        val nativeTrackingParams: TrackingParam? = null
    ) : ItemScreenEvent()

    /**
     * As in HighlightElement, contentsPos is optional and defaults to null when callers omit it.
     */
    class OpenShop(
        val navParam: ShopNavigatorParam,
        val contentsPos: Int? = null
    ) : ItemScreenEvent()

    class OpenContent(
        val contentUrl: String?,
        val layoutId: String?,
        val transitionParams: TrackingParam?
    ) : ItemScreenEvent()

    class OpenTopics(val topicsTransitionParams: TrackingParam?) : ItemScreenEvent()

    class OpenMovie(val navParam: VideoPlayerNavigator.MovieNavigatorParam) : ItemScreenEvent()

    class OpenImages(val navParam: ImagesNavigatorParam) : ItemScreenEvent()

    class OpenItemList(val navParam: ItemListNavigatorParam) : ItemScreenEvent()

    class OpenFreeTextDialog(val navParam: FreeTextDialogNavParam) : ItemScreenEvent()

    class OpenSingleSelectionDialog(val navParam: SingleSelectionDialogNavParam) : ItemScreenEvent()

    class OpenSkuSelection(val navParam: SkuSelectionDetailParam) : ItemScreenEvent()

    class OpenSpecTable(val navParam: SpecTableNavigatorParam) : ItemScreenEvent()

    class OpenPrefectureSelection(val navParam: PrefectureSelectionNavigator.PrefectureSelectionParam) : ItemScreenEvent()

    class OpenBtoChildItem(val navParam: BtoChildFragmentNavParam) : ItemScreenEvent()

    class OpenCardCampaign(val navParam: CardCampaignNavigatorParam) : ItemScreenEvent()

    class OpenItemCategory(val navParam: ItemCategoryNavigatorParam): ItemScreenEvent()

    /**
     * As a data class, two OpenBenefitCalculation events with the same purchaseType are equal and
     * share a hash code, unlike the plain class variants above.
     */
    data class OpenBenefitCalculation(val purchaseType : BenefitsCalculationPurchaseType) : ItemScreenEvent()

    data class OpenInstallmentPopup(val popupDetails: InstallmentPopupDetails) : ItemScreenEvent()

    class ConstPositionChanged(val constPosition: BookmarkState.ItemBookmarkPosition) : ItemScreenEvent()

    /**
     * IdleEvent, ResetSelection and the data objects below are singletons, so every emission of
     * one of them is the same instance.
     */
    object IdleEvent : ItemScreenEvent()

    class SendTracking(val trackingParam: TrackingParam?) : ItemScreenEvent()

    data class OpenMnoBanner(val bannerUrl: String, val mnoBannerTransitionParam: TrackingParam): ItemScreenEvent()

    /**
     * selectedItems has no size check here, and position and isExpanded have no defaults, so a
     * sender must supply both along with the selection.
     */
    class BulkItemSelected(
        val bulkItemType: BulkItemType,
        val selectedItems: List<Int>,
        val position: Int,
        val isExpanded: Boolean
    ) : ItemScreenEvent()

    /**
     * Data objects get a generated toString that prints the bare object name, while plain objects
     * such as IdleEvent print the class name with a hash.
     */
    data object MnoBannerAppearTracked: ItemScreenEvent()

    data object SendAiSummaryAppearTracking: ItemScreenEvent()

    data object RemoveMnoBanner: ItemScreenEvent()

    object ResetSelection : ItemScreenEvent()
}
