/*
 * Binds the item page's mail inquiry menu, which has three rows: a document request row shown only
 * when pamphlets are enabled, a shop contact row shown when contact is enabled, and a restock
 * notification row. When an inquiry is available, both inquiry rows launch a mail intent from
 * MailInquiryUtil; otherwise they open the item URL in a web view. Both turn IllegalStateException
 * and UnsupportedEncodingException into an error message. bindView stores the holder and context
 * in fields that the documentRequestTitle getter and onRestockResult read later, so bindView must
 * run before either of them.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.requestenquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import java.io.UnsupportedEncodingException
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.databinding.ItemMailInquiryMenuSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailActivity
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartType
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.cartType
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.ReStockUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.RestockNotificationModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import kotlin.properties.Delegates

class MailInquiryViewHelper : BaseViewHelper<ItemMailInquiryMenuSectionBinding>() {

    var itemDetailInfo: ItemDetailInfoHolder? = null
    /**
     * Delegates.notNull makes any read before the first bindView throw IllegalStateException. The
     * click handlers, the title getter and onRestockResult all read this field, not a local.
     */
    var context: Context by Delegates.notNull()

    override fun bindView(
        view: ItemMailInquiryMenuSectionBinding,
        trigger: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        itemDetailInfo = data
        context = view.root.context
        // Both fields are stored before this early return, so the title getter and onRestockResult
        // still work without item info. No row visibility or listener is set in that case.
        val itemInfoData = data?.itemInfoData ?: return

        val features = itemInfoData.features
        val documentRequestTitle = view.itemDocumentRequestMenu.documentRequestTitle
        val documentRequestContainer = view.itemDocumentRequestMenu.documentRequestContainer

        if (MailInquiryUtil.isPamphletEnabled(features)) {
            documentRequestContainer.show()
            // this. selects the computed property below, not the local view of the same name.
            documentRequestTitle.text = this.documentRequestTitle
            documentRequestContainer.setOnClickListener {
                try {
                    if (MailInquiryUtil.isInquiryAvailable(data)) {
                        val intent =
                            MailInquiryUtil.createMerchantDocumentIntent(context, data)
                        context.startActivity(intent)
                    } else {
                        // Falls back to the item page when no mail inquiry is possible
                        check(!itemInfoData.itemUrl.isNullOrEmpty())
                        WebViewHelper.openInWebView(context, itemInfoData.itemUrl)
                    }
                } catch (e: Exception) {
                    // Only these two types show the message; any other exception is caught and
                    // shows nothing. The cast needs the view to be hosted by ItemDetailActivity.
                    if (e is IllegalStateException || e is UnsupportedEncodingException) {
                        Messages.createErrorMessage(context)
                            .setMessageResId(R.string.item_mailinquiry_encode_exception_error)
                            .show(context as ItemDetailActivity)
                    }
                }
            }
        } else {
            documentRequestContainer.setVisibleOrGone(false)
            // Clearing the listener stops a view rebound for an item without pamphlets from
            // running a handler set in an earlier bind.
            documentRequestContainer.setOnClickListener(null)
        }
        view.itemInquiryMenu.setVisibleOrGone(MailInquiryUtil.isShopContactEnabled(features))
        // Set whether or not the row is visible. It works like the document request row, but
        // builds the intent with createAskInquiryIntent.
        view.itemInquiryMenu.setOnClickListener {
            try {
                if (MailInquiryUtil.isInquiryAvailable(data)) {
                    val intent = MailInquiryUtil.createAskInquiryIntent(context, data)
                    context.startActivity(intent)
                } else {
                    check(!itemInfoData.itemUrl.isNullOrEmpty())
                    WebViewHelper.openInWebView(context, itemInfoData.itemUrl)
                }
            } catch (e: Exception) {
                if (e is IllegalStateException || e is UnsupportedEncodingException) {
                    Messages.createErrorMessage(context)
                        .setMessageResId(R.string.item_mailinquiry_encode_exception_error)
                        .show(context as ItemDetailActivity)
                }
            }
        }

        view.itemRestockNotif.setVisibleOrGone(ReStockUtil.isRestockNotifiable(data))
        // The click only raises OpenRestockNotification through trigger, which may be null;
        // onRestockResult later opens the restock page.
        view.itemRestockNotif.setOnClickListener {
            trigger?.onEvent(ItemInfoEvent.OpenRestockNotification())
        }
    }

    /**
     * The custom title is used only for cart type RequestDocument with a non-empty title. For
     * example, RequestDocument with "Catalog" gives "Catalog", while any other cart type or an
     * empty title gives item_to_document_request.
     */
    @VisibleForTesting
    val documentRequestTitle: String
        get() {
            val shopInfoData = itemDetailInfo?.shopInfoData
            var title = shopInfoData?.customDataRequestTitle
            val cartType: CartType? = itemDetailInfo?.cartType
            if (cartType != CartType.RequestDocument || title.isNullOrEmpty()) {
                title = context.getString(R.string.item_to_document_request)
            }
            return title
        }

    fun onRestockResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a login that did not succeed, is ignored.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {

            // Uses the holder from the last bindView. If it is null, every id in
            // RestockNotificationModel is null.
            val itemInfoData = itemDetailInfo?.itemInfoData
            val shopInfoData = itemDetailInfo?.shopInfoData
            val scid = context.getString(R.string.sku_restock_notif_button_scid)

            WebViewHelper.openInWebView(
                context,
                ReStockUtil.buildRestockUrl(
                    context,
                    RestockNotificationModel(
                        scid = scid,
                        shopId = shopInfoData?.shopId?.toString(),
                        itemId = itemInfoData?.itemId?.toString(),
                        manageNumber = itemInfoData?.manageNumber,
                        inventoryFlag = itemInfoData?.inventoryType?.toString()
                    )
                )
            )
        }
    }
}
