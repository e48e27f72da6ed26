/*
 * Builds WebViewActivity intents for shop inquiry and document-request pages about the current
 * item, along with the checks that decide whether to offer them. The ask and document paths POST
 * form bodies built from the item and shop data in ItemDetailInfoHolder, encoded with
 * encodePostParameters in UTF-8, to fixed URLs passed through WebViewHelper.addScid. The item
 * inquiry path sends no body and puts the shop id and manage number in the URL path instead. The
 * object holds no state, so its methods can be called in any order.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.requestenquiry

import android.content.Context
import android.content.Intent
import java.net.URLEncoder
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.EncodeUtils
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.item.features.Features
import jp.co.valvilio.ichiba.bff.itemx.type.DetailSellType
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity

object MailInquiryUtil {

    /**
     * A null Features or a null flag counts as disabled; isShopContactEnabled follows the same
     * rule.
     */
    fun isPamphletEnabled(features: Features?): Boolean {
        return features?.isPamphlet ?: false
    }

    fun isShopContactEnabled(features: Features?): Boolean {
        return features?.isShopContact ?: false
    }

    /**
     * Returns true only when item and shop data both exist and the shop name, item title, shop
     * code and manage number are all non-empty.
     */
    fun isInquiryAvailable(data: ItemDetailInfoHolder?): Boolean {
        val item = data?.itemInfoData
        val shop = data?.shopInfoData
        if (item == null || shop == null) {
            return false
        } else if (shop.shopName.isNullOrEmpty() ||
            item.itemTitle.isNullOrEmpty() ||
            shop.shopCode.isNullOrEmpty() ||
            item.manageNumber.isNullOrEmpty()
        ) {
            return false
        }

        return true
    }

    internal fun createAskInquiryIntent(context: Context, data: ItemDetailInfoHolder?): Intent {
        val postData = buildAskParams(context, data)
        // The POST body from buildAskParams goes with the ask form URL, which addScid tags with
        // this entry point's id.
        return WebViewParams.Builder()
                .setHtmlCondition(true)
                .setPostData(postData)
                .setUrl(
                        WebViewHelper.addScid(
                                "https://ask.store.example/inquiry-form/index.phtml",
                                "wi_ich_androidapp_item_item_inquiry", true
                        )
                )
                .createIntent(context, WebViewActivity::class.java)
    }

    internal fun createItemInquiryIntent(context: Context, data: ItemDetailInfoHolder?): Intent {
        // This intent has no POST body; everything the page gets comes through the URL from
        // buildInquiryUrl.
        val url = buildInquiryUrl(data)
        return WebViewParams.Builder()
                .setHtmlCondition(true)
                .setUrl(url)
                .createIntent(context, WebViewActivity::class.java)
    }

    internal fun createMerchantDocumentIntent(
        context: Context,
        data: ItemDetailInfoHolder?
    ): Intent {
        // This has the same shape as the ask intent, but with the document-request parameters, URL
        // and scid value.
        val postData = buildMailParams(context, data)
        return WebViewParams.Builder()
                .setHtmlCondition(true)
                .setPostData(postData)
                .setUrl(
                        WebViewHelper.addScid(
                                "https://pamphlet.store.example/rms/mall/pa/pamphlet/vc",
                                "wi_ich_androidapp_item_merchant_document_request",
                                true
                        )
                )
                .createIntent(context, WebViewActivity::class.java)
    }

    /**
     * @return POST parameters for request of having mail of document
     */
    private fun buildMailParams(
        context: Context,
        data: ItemDetailInfoHolder?
    ): ByteArray {
        val itemInfo = data?.itemInfoData
        val shopInfo = data?.shopInfoData

        // The pamphlet text and the shop and item names are percent-encoded as EUC-JP here, before
        // the whole map is encoded again with UTF-8. Null ids and numbers stay null in the map.
        val parameters = mapOf(
            "__event" to "PA01_000_001",
            "panf_text" to URLEncoder.encode(context.resources.getString(R.string.item_panf_text), "EUC-JP"),
            "shop_bid" to shopInfo?.shopId?.toString(),
            "shop_name" to URLEncoder.encode(shopInfo?.shopName, "EUC-JP"),
            "item_id" to itemInfo?.itemId?.toString(),
            "item_name" to URLEncoder.encode(itemInfo?.itemTitle, "EUC-JP"),
            "item_number" to itemInfo?.itemNumber,
            "shopurl" to shopInfo?.shopCode,
            "pageurl" to String.format(
                context.resources.getString(R.string.item_mail_inquiry_page_url_format),
                shopInfo?.shopCode, itemInfo?.manageNumber
            ),
            "sell_type" to getSellTypeText(context, itemInfo)
        )
        return EncodeUtils.encodePostParameters(parameters, "UTF-8")
    }

    internal fun buildInquiryUrl(data: ItemDetailInfoHolder?): String {
        val sb = StringBuilder("https://inquiry.store.example/item")
        val item = data?.itemInfoData
        val shop = data?.shopInfoData
        data?.run {
            sb.append("/")
                .append(shop?.shopId)
            item?.run {
                manageNumber?.let {
                    sb.append("/")
                        .append(manageNumber)
                }
            }
        }
        return sb.toString()
    }

    private fun buildAskParams(
        context: Context,
        data: ItemDetailInfoHolder?
    ): ByteArray {
        val item = data?.itemInfoData
        val shop = data?.shopInfoData
        // Unlike buildMailParams, these texts are not EUC-JP encoded first; page and ms are fixed
        // values sent with every request.
        val parameters = mapOf(
            "ask_text" to context.resources.getString(R.string.item_ask_text),
            "shop_id" to shop?.shopId.toString(),
            "item_id" to item?.itemId?.toString(),
            "item_name" to item?.itemTitle,
            "item_number" to item?.itemNumber,
            "page" to "item-inquiry",
            "ms" to "601",
            "pageurl" to String.format(
                context.resources.getString(R.string.item_mail_inquiry_page_url_format),
                shop?.shopCode,
                item?.manageNumber
            )
        )

        return EncodeUtils.encodePostParameters(parameters, "UTF-8")
    }

    private fun getSellTypeText(context: Context, itemInfo: ItemInfoData?): String {
        // If parse returns null, or the sell type has no string id, this returns an empty string.
        val sellType = DetailSellType.parse(itemInfo?.type)
        return sellType?.stringid?.let { context.getString(it) } ?: ""
    }
}
