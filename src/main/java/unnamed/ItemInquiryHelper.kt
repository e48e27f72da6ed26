package unnamed

import android.content.Context
import java.net.URLEncoder
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.features.Features
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam

/**
 * The item page's shop-contact row (ItemActionBinder): whether the shop takes inquiries, and the
 * inquiry form opened as a POST in the web view, as the older item page's MailInquiryUtil does it.
 */
object ItemInquiryHelper {

    private const val INQUIRY_FORM_URL = "https://ask.store.example/inquiry-form/index.phtml"
    private const val INQUIRY_SCID = "wi_ich_androidapp_item_item_inquiry"

    /** Null features count as no shop contact. */
    fun hasItemInquiry(features: Features?): Boolean = features?.isShopContact ?: false

    /**
     * The form needs a shop name, item name, shop code and manage number; if one is missing the
     * caller falls back to the item URL.
     */
    fun isInquiryFormAvailable(state: ItemState): Boolean =
        !state.shop.shopName.isNullOrEmpty() &&
            !state.itemResponse.itemName.isNullOrEmpty() &&
            !state.shop.shopCode.isNullOrEmpty() &&
            !state.itemResponse.manageNumber.isNullOrEmpty()

    fun createInquiryFormParam(context: Context, state: ItemState): WebViewNavigatorParam {
        val item = state.itemResponse
        val shop = state.shop
        // "page" and "ms" are fixed values; a null id or number leaves its field out.
        val parameters = linkedMapOf(
            "ask_text" to context.getString(R.string.item_ask_text),
            "shop_id" to shop.shopId?.toString(),
            "item_id" to item.itemId?.toString(),
            "item_name" to item.itemName,
            "item_number" to item.itemNumber,
            "page" to "item-inquiry",
            "ms" to "601",
            "pageurl" to String.format(
                context.getString(R.string.item_mail_inquiry_page_url_format),
                shop.shopCode,
                item.manageNumber
            )
        )
        val postData = parameters.filterValues { it != null }
            .map { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}" }
            .joinToString("&")
            .toByteArray(Charsets.UTF_8)
        return WebViewNavigatorParam(
            url = INQUIRY_FORM_URL,
            scid = INQUIRY_SCID,
            postData = postData
        )
    }
}
