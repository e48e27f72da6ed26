/*
 * Builds the web address for registering a restock notification and decides whether the restock
 * option applies to an item. Both URL builders start from buildRegisterUri, which fixes svid from
 * a string resource. Each then adds an inventory_id from a different model field and passes the
 * result through WebViewHelper.addScid with the model's scid. isRestockNotifiable is independent
 * and only reads flags from the holder.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.isSkuInventory
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.InventoryStatusIconType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.row.getSelectedStatusIconType
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

object ReStockUtil {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildRegisterUri(
        context: Context,
        shopId: String?,
        itemId: String?,
        inventoryFlag: String?
    ): Uri.Builder? {
        val svid = context.getString(R.string.sku_restock_notif_button_svid)
        val builder = Uri.parse("https://notifier.example/entrysp/register").buildUpon()
        builder.appendQueryParameter("svid", svid)
        // Null arguments are skipped rather than sent as empty values; for example, shopId "12"
        // with a null itemId and a null flag yields only svid and shop_bid.
        shopId?.let { builder.appendQueryParameter("shop_bid", it) }
        itemId?.let { builder.appendQueryParameter("item_id", it) }
        inventoryFlag?.let { builder.appendQueryParameter("inventory_flag", it) }
        return builder
    }

    fun buildRestockUrl(context: Context, model: RestockNotificationModel): String? {
        // inventory_id comes from manageNumber here, whereas buildVariantRestockUrl takes it from
        // variantId; SkuMainFragment calls the variant form.
        val builder = buildRegisterUri(context, model.shopId, model.itemId, model.inventoryFlag)
        builder?.let { b ->
            model.manageNumber?.let { b.appendQueryParameter("inventory_id", it) }
        }

        return WebViewHelper.addScid(builder?.build().toString(), model.scid, true)
    }

    fun buildVariantRestockUrl(context: Context, model: RestockNotificationModel): String? {
        val builder = buildRegisterUri(context, model.shopId, model.itemId, model.inventoryFlag)
        builder?.let { b ->
            model.variantId?.let { b.appendQueryParameter("inventory_id", it) }
        }

        // add scid
        return WebViewHelper.addScid(builder?.build().toString(), model.scid, true)
    }

    /**
     * True only when all three conditions hold: isSkuInventory() returns exactly false (a null
     * from missing itemInfoData fails), the selected status is StatusSoldOut, and
     * isRestockNotification is true. A null holder therefore gives false.
     */
    fun isRestockNotifiable(data: ItemDetailInfoHolder?): Boolean {
        val status = data?.getSelectedStatusIconType()
        val isNotifyFlag = data?.itemInfoData?.features?.isRestockNotification ?: false
        val isSkuMode = data?.itemInfoData?.isSkuInventory() == false
        return isSkuMode && status == InventoryStatusIconType.StatusSoldOut && isNotifyFlag
    }
}
