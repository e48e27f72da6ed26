/*
 * Holds app configuration read from an app_info XML document by Simple XML, and lets it travel
 * between Android components as a Parcelable. Simple XML writes straight into the private backing
 * fields, as the @field annotations direct, so each XML element, attribute or wrapped list fills
 * one field, and anything missing stays null. Callers read the values only through the get and is
 * methods below. Most of them return a field unchanged. A few derive a value: they split a comma
 * list, treat "0" as off, or read the nested universal concierge section. No method here changes a
 * field after parsing.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict = false, XML elements and attributes that match no field are skipped instead of
 * failing the parse. Every constructor parameter has a null default, so the class can be built
 * with no arguments before the XML values are injected. Parcelize writes and reads the
 * primary-constructor properties in declaration order, so adding or reordering parameters changes
 * the parcel layout for both sides together.
 */
@Parcelize
@Root(name = "app_info", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AppInfoConfigResponse(
    @field:Attribute(name = "app", required = false)
    private var app: String? = null,

    @field:Attribute(name = "update", required = false)
    private var update: String? = null,

    @field:Element(name = "android_app_settings", required = false)
    private var androidAppSettings: AndroidAppSettings? = null,

    @field:Element(name = "genre_version", required = false)
    private var genreVersion: String? = null,

    @field:Element(name = "cart_url_new", required = false)
    private var cartUrlNew: String? = null,

    @field:Element(name = "catalyst_enable", required = false)
    private var catalystEnable: String? = null,

    @field:Element(name = "keyword_suggest_search_enable", required = false)
    private var keywordSuggestSearchEnable: String? = null,

    @field:Element(name = "keyword_suggest_search_interval", required = false)
    private var keywordSuggestSearchInterval: String? = null,

    @field:Element(name = "basket_unuse_versions", required = false)
    private var basketUnuseVersions: BasketUnuseUnderVersion? = null,

    @field:Element(name = "super_web_cart_unuse_versions", required = false)
    private var superWebCartUnuseVersions: SuperWebCartUnuseVersions? = null,

    @field:Element(name = "kaimawaricounter_info", required = false)
    private var kaimawariCounterInfo: KaimawariCounterInfo? = null,

    @field:Element(name = "question_use", required = false)
    private var questionUse: QuestionUse? = null,

    @field:Element(name = "review_rating", required = false)
    private var reviewRating: ReviewRating? = null,

    @field:Element(name = "order_confirmation_message", required = false)
    private var orderConfirmationMessage: OrderConfirmationMessage? = null,

    @field:Element(name = "genre_tieup_ad", required = false)
    private var genreTieupAd: GenreTieupAd? = null,

    @field:ElementList(name = "basket_unuse_shops_", required = false, entry = "unuse_shopid", inline = false)
    private var basketUnuseShops: List<String>? = null,

    @field:ElementList(name = "basket_unuse_shop_urls", required = false, entry = "unuse_shopurl", inline = false)
    private var basketUnuseShopUrls: List<String>? = null,

    @field:ElementList(name = "basket_rakuten_books", required = false, entry = "books_shopid", inline = false)
    private var basketRakutenBooks: List<String>? = null,

    @field:ElementList(name = "basket_quick_purchase_payment_ids", required = false, entry = "quick_payment_id", inline = false)
    private var basketQuickPurchasePaymentIds: List<String>? = null,

    @field:ElementList(name = "basket_use_delivery_ids", required = false, entry = "basket_use_delivery_id", inline = false)
    private var basketUseDeliveryIds: List<String>? = null,

    @field:ElementList(name = "basket_usable_users", required = false, entry = "usable_user_id", inline = false)
    private var basketUsableUsers: List<String>? = null,

    @field:ElementList(name = "basket_unusable_users", required = false, entry = "unusable_user_id", inline = false)
    private var basketUnusableUsers: List<String>? = null,

    @field:Element(name = "basket_usable_percentage", required = false)
    private var basketUsablePercentage: String? = null,

    @field:Element(name = "basket_usable_shops_flag", required = false)
    private var basketUsableShopsFlag: String? = null,

    @field:ElementList(name = "basket_no_card_payment_warning_shops", required = false, entry = "shopid", inline = false)
    private var basketNoCardPaymentWarningShops: List<String>? = null,

    @field:Element(name = "discovery", required = false)
    private var discovery: String? = null,

    @field:Element(name = "rewards", required = false)
    private var rewards: String? = null,

    @field:Element(name = "shipping_status", required = false)
    private var shippingStatus: String? = null,

    @field:Element(name = "shop_common_text_area", required = false)
    private var shopCommonTextArea: String? = null,

    @field:Element(name = "shop_common_description", required = false)
    private var shopCommonDescription: String? = null,

    @field:Element(name = "fingerprint", required = false)
    private var fingerprint: String? = null,

    @field:ElementList(name = "checkout_tag_id_list", required = false, entry = "tag_id", inline = false)
    private var checkoutTagIdList: List<String>? = null,

    @field:Element(name = "new_relic_percentage", required = false)
    private var newRelicPercentage: String? = null,

    @field:Element(name = "apptimize_percentage", required = false)
    private var apptimizePercentage: String? = null,

    @field:Element(name = "chatbot_url", required = false)
    private var chatbotUrl: ChatbotUrl? = null,

    @field:ElementList(name = "webview", required = false, entry = "element", inline = false)
    private var webView: List<WebViewElement?>? = null,

    @field:Element(name = "merchant_chat", required = false)
    private var merchantChat: String? = null,

    @field:Element(name = "bookmark_cart", required = false)
    private var bookmarkCart: Boolean? = null,

    @field:Element(name = "bookmark_cart_hide_version", required = false)
    private var bookmarkCartHideVersion: String? = null,

    @field:Element(name = "bottom_navi", required = false)
    private var bottomNavi: Boolean? = null,

    @field:Element(name = "tax_info", required = false)
    private var taxInfo: TaxInfo? = null,

    @field:Element(name = "cashless_point_back_info", required = false)
    private var cashlessPointBackInfo: CashlessPointBackInfo? = null,

    @field:ElementList(name = "shipping_status_inapplicable_shops", required = false, entry = "shopid", inline = false)
    private var shippingStatusInapplicableShops: List<String>? = null,

    @field:Element(name = "alert", required = false)
    private var alert: Alert? = null,

    @field:Element(name = "show_movie", required = false)
    private var showMovie: Boolean? = null,

    @field:Element(name = "bff_migration", required = false)
    private var bffMigration: Boolean? = null,

    @field:Element(name = "item-x", required = false)
    private var itemX: ItemX? = null,

    @field:Element(name = "searchResultScreen", required = false)
    private var searchResultScreen: SearchResultScreen? = null,

    @field:Element(name = "recommend_filter", required = false)
    private var recommendFilter: RecommendFilter? = null,

    @field:Element(name = "double_price", required = false)
    private var doublePrice: Boolean? = null,

    @field:Element(name = "ad_sdk", required = false)
    private var adSdk: AdSdkConfig? = null,

    @field:Element(name = "shop39Label", required = false)
    private var shop39Label: Shop39Label? = null,

    @field:Element(name = "push_setting", required = false)
    private var pushSetting: PushSetting? = null,

    @field:ElementList(name = "native_item", entry = "disabled_app_version", inline = false, required = false)
    private var itemDisabledAppVersions: List<String>? = null,

    @field:Element(name = "myCarWidget", required = false)
    private var myCarWidget: MyCarWidget? = null,

    @field:Element(name = "mnoLabel", required = false)
    private var mnoLabel: MNOLabel? = null,

    @field:Element(name = "sku_shipping_disclaimer", required = false)
    private var skuShippingDisclaimer: Boolean? = null,

    @field:Element(name = "mno_voicesim_url", required = false)
    private var mnoOneVoiceSimUrl: MnoVoiceSimUrl? = null,

    @field:Element(name = "image_search_icon", required = false)
    private var imageSearchIcon: ImageSearchIcon? = null,

    @field:Element(name = "product_filter_tutorial", required = false)
    private var productFilterTutorial: ProductFilterTutorial? = null,

    @field:Element(name = "app_link_external_browser", required = false)
    private var appLinkExternalBrowser: AppLinkExternalBrowser? = null,

    @field:Element(name = "dcpLabel", required = false)
    private var dcpLabel: DCPLabel? = null,

    @field:Element(name = "dcp_search_disclaimer", required = false)
    private var dcpSearchDisclaimer: Boolean? = null,

    @field:Element(name = "webview_share_domain_whitelist", required = false)
    private var webviewShareDomainWhitelist: WebViewShareDomainWhitelist? = null,

    @field:Element(name = "webview_share_parameter_whitelist", required = false)
    private var webviewShareParameterWhitelist: WebViewShareParameterWhitelist? = null,

    @field:Element(name = "universal_concierge", required = false)
    private var universalConcierge: UniversalConcierge? = null,

    @field:Element(name = "mission", required = false)
    private var mission: Mission? = null,
) : Parcelable {

    // Each plain getter returns the stored reference as is, with no copy and no default. A null
    // result means the element was absent, because every mapping is declared with required =
    // false.
    fun getAdSdk(): AdSdkConfig? = adSdk
    fun getMission(): Mission? = mission
    fun getAlert(): Alert? = alert
    fun getAndroidAppSettings(): AndroidAppSettings? = androidAppSettings
    fun getApp(): String? = app
    fun getAppLinkExternalBrowser(): AppLinkExternalBrowser? = appLinkExternalBrowser
    fun getApptimizePercentage(): String? = apptimizePercentage
    // The list comes from a basket_no_card_payment_warning_shops wrapper whose entries are shopid
    // elements. The shipping_status_inapplicable_shops list uses the same entry name under its own
    // wrapper.
    fun getBasketNoCardPaymentWarningShops(): List<String>? = basketNoCardPaymentWarningShops
    fun getBasketQuickPurchasePaymentIds(): List<String>? = basketQuickPurchasePaymentIds
    fun getBasketRakutenBooks(): List<String>? = basketRakutenBooks
    fun getBasketUnusableUsers(): List<String>? = basketUnusableUsers
    fun getBasketUnuseShopUrls(): List<String>? = basketUnuseShopUrls
    // The backing list binds to the XML element name basket_unuse_shops_, including the trailing
    // underscore, so only that exact tag fills it.
    fun getBasketUnuseShops(): List<String>? = basketUnuseShops
    fun getBasketUnuseVersions(): BasketUnuseUnderVersion? = basketUnuseVersions
    // Percentages and flags such as this one stay as raw strings, so each caller must parse them
    // and handle null or text that is not a number.
    fun getBasketUsablePercentage(): String? = basketUsablePercentage
    fun getBasketUsableShopsFlag(): String? = basketUsableShopsFlag
    fun getBasketUsableUsers(): List<String>? = basketUsableUsers
    fun getBasketUseDeliveryIds(): List<String>? = basketUseDeliveryIds

    // The hidden versions are sent as one comma-separated string.
    fun getBookmarkCartHideVersions(): List<String>? {
        // Splits the single string on commas without trimming. "9.1.0,9.2.0" gives ["9.1.0",
        // "9.2.0"], while "9.1.0, 9.2.0" keeps a leading space on the second entry. An absent
        // element gives null rather than an empty list.
        return bookmarkCartHideVersion?.split(",")
    }

    fun getCartUrlNew(): String? = cartUrlNew
    fun getCashlessPointBackInfo(): CashlessPointBackInfo? = cashlessPointBackInfo
    // Returned as the raw string, unlike the fingerprint and shop common description fields, which
    // have methods that turn "0" into a Boolean.
    fun getCatalystEnable(): String? = catalystEnable
    fun getChatbotUrl(): ChatbotUrl? = chatbotUrl
    fun getCheckoutTagIdList(): List<String>? = checkoutTagIdList
    fun getDCPLabel(): DCPLabel? = dcpLabel
    fun getDiscovery(): String? = discovery

    // Marked for test visibility because production checks are expected to go through
    // isFingerprintEnabled, which turns this raw string into a Boolean.
    @VisibleForTesting
    fun getFingerprint(): String? = fingerprint

    fun getGenreTieupAd(): GenreTieupAd? = genreTieupAd
    fun getGenreVersion(): String? = genreVersion
    fun getImageSearchIcon(): ImageSearchIcon? = imageSearchIcon
    // Fed by the native_item wrapper element, whose disabled_app_version children become the list
    // entries, so the getter name does not match the XML tag.
    fun getItemDisabledAppVersions(): List<String>? = itemDisabledAppVersions
    // Bound to the hyphenated element item-x.
    fun getItemX(): ItemX? = itemX
    fun getKaimawariCounterInfo(): KaimawariCounterInfo? = kaimawariCounterInfo
    fun getKeywordSuggestSearchEnable(): String? = keywordSuggestSearchEnable
    fun getKeywordSuggestSearchInterval(): String? = keywordSuggestSearchInterval
    fun getMNOLabel(): MNOLabel? = mnoLabel
    fun getMerchantChat(): String? = merchantChat
    // Reads the field named mnoOneVoiceSimUrl, which is bound to the mno_voicesim_url element.
    fun getMnoVoiceSimUrl(): MnoVoiceSimUrl? = mnoOneVoiceSimUrl
    fun getMyCarWidget(): MyCarWidget? = myCarWidget
    fun getNewRelicPercentage(): String? = newRelicPercentage
    fun getOrderConfirmationMessage(): OrderConfirmationMessage? = orderConfirmationMessage
    fun getProductFilterTutorial(): ProductFilterTutorial? = productFilterTutorial
    fun getPushSetting(): PushSetting? = pushSetting
    fun getQuestionUse(): QuestionUse? = questionUse
    fun getRecommendFilter(): RecommendFilter? = recommendFilter
    fun getReviewRating(): ReviewRating? = reviewRating
    // The XML tag here is camelCase (searchResultScreen), unlike the snake_case tags used by most
    // fields, so the exact spelling matters when matching the server document.
    fun getSearchResultScreen(): SearchResultScreen? = searchResultScreen
    fun getShippingStatus(): String? = shippingStatus
    fun getShippingStatusInapplicableShops(): List<String>? = shippingStatusInapplicableShops
    // Also bound to a camelCase tag, shop39Label, as are myCarWidget, mnoLabel and dcpLabel.
    fun getShop39Label(): Shop39Label? = shop39Label
    fun getShopCommonTextArea(): String? = shopCommonTextArea
    fun getSuperWebCartUnuseVersions(): SuperWebCartUnuseVersions? = superWebCartUnuseVersions
    fun getTaxInfo(): TaxInfo? = taxInfo

    // Reaches into the nested universal_concierge element. The result is null when that element is
    // absent, or when the nested object holds no list.
    fun getUcWebview(): List<UcWebViewElement?>? {
        return universalConcierge?.webView
    }

    fun getUpdate(): String? = update
    // Entries are element children of the webview wrapper. The list type allows null items, so
    // callers iterating it must skip nulls.
    fun getWebView(): List<WebViewElement?>? = webView
    fun getWebViewShareDomainWhitelist(): WebViewShareDomainWhitelist? = webviewShareDomainWhitelist
    // The method name uses WhiteList, while the field and the class use Whitelist.
    fun getWebViewShareParameterWhiteList(): WebViewShareParameterWhitelist? = webviewShareParameterWhitelist

    // These Boolean flags return Boolean?, so a missing element arrives as null, not false.
    // Callers decide how null is treated.
    fun isShowMovie() = showMovie
    fun isDoublePrice() = doublePrice
    fun isBookmarkCart() = bookmarkCart
    fun isBottomNavi() = bottomNavi

    // Returns the nullable value from dcp_search_disclaimer without a default, in the same way as
    // the flags above.
    fun isDcpSearchDisclaimerEnabled() = dcpSearchDisclaimer

    // True only when the element is present and its text is anything other than "0". For example,
    // "1" gives true, "0" gives false, and an absent element (null) gives false.
    fun isFingerprintEnabled(): Boolean = fingerprint != null && (fingerprint != "0")

    // Compares without a null check, so an absent element gives true because null is not equal to
    // "0". Only the exact text "0" gives false. This means absence reads as on here, while for
    // fingerprint it reads as off.
    fun isShopCommonDescription(): Boolean = shopCommonDescription != "0"

    // Nullable like the other plain flags, so absence of sku_shipping_disclaimer surfaces as null.
    fun isSkuShippingDisclaimerEnabled() = skuShippingDisclaimer

    // Declared explicitly as Boolean?, so a missing bff_migration element gives null and callers
    // must pick the fallback.
    fun isBffMigration(): Boolean? = bffMigration

    // Defaults to true whenever the chain yields null. When the universal_concierge element is
    // absent, the feature counts as enabled, and only an explicit false from the nested object
    // turns it off.
    fun isUcEnabled(): Boolean = universalConcierge?.enabled ?: true

    // Returning 0 declares that the parcel carries no file descriptors. The body replaces the
    // describeContents that Parcelize would otherwise supply.
    override fun describeContents(): Int {
        return 0
    }
}
