/*
 * Builds restock notification URLs on notifier.shop.example. createBasicRestockNotifcationUrl
 * starts a builder with the fixed svid and whichever shop, item and inventory flag values are
 * non-null. The two public methods then add an inventory_id (manageNumber for non-SKU items,
 * variantId for SKU items), pass the builder through appendOrReplaceScid with the model's scid,
 * and return the built string.
 */
package jp.co.valvilio.ichiba.framework.item

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid

object RestockUtil {

    const val SKU_RESTOCK_NOTIFICATION_BASE_URL = "https://notifier.shop.example/entrysp/register"
    private const val SKU_RESTOCK_NOTIFICATION_SVID = "101"
    private const val INVENTORY_ID_KEY  = "inventory_id"
    private const val INVENTORY_FLAG_KEY = "inventory_flag"
    private const val SHOP_ID_KEY = "shop_bid"
    private const val ITEM_ID_KEY = "item_id"
    private const val SVID_KEY = "svid"

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createBasicRestockNotifcationUrl(
        context: Context,
        shopId: String?,
        itemId: String?,
        inventoryFlag: String?
    ): Uri.Builder? {
        // Query keys follow the append order: svid first, then shop_bid, item_id and
        // inventory_flag. For example, shopId 5, itemId 9 and no flag give
        // ?svid=101&shop_bid=5&item_id=9.
        return Uri.parse(SKU_RESTOCK_NOTIFICATION_BASE_URL)
            .buildUpon().apply {
                appendQueryParameter(SVID_KEY, SKU_RESTOCK_NOTIFICATION_SVID)
                if (shopId != null) {
                    appendQueryParameter(SHOP_ID_KEY, shopId)
                }
                if (itemId != null) {
                    appendQueryParameter(ITEM_ID_KEY, itemId)
                }
                if (inventoryFlag != null) {
                    appendQueryParameter(INVENTORY_FLAG_KEY, inventoryFlag)
                }
            }
    }

    /**
     * Returns URL if notification criteria is met, else returns null
     */
    fun getRestockNotificationForNonSkuItem(
        context: Context,
        model: RestockNotificationModel
    ): String? {
        return createBasicRestockNotifcationUrl(
            context,
            model.shopId,
            model.itemId, model.inventoryFlag
        )?.let { builder ->
            model.manageNumber?.let {
                // Appended after the basic parameters and before the scid step, so inventory_id
                // follows any inventory_flag; a null manageNumber adds nothing.
                builder.appendQueryParameter(INVENTORY_ID_KEY, it)
            }
            builder
        }?.appendOrReplaceScid(model.scid)?.build()
            ?.toString()
    }

    /**
     * Returns URL if notification criteria is met, else returns null
     */
    fun getRestockNotificationForSkuItem(
        context: Context,
        model: RestockNotificationModel
    ): String? {
        return createBasicRestockNotifcationUrl(
            context,
            model.shopId,
            model.itemId,
            model.inventoryFlag
        )?.let { builder ->
            model.variantId?.let {
                // Same as the non-SKU path, but the inventory_id value is the variant id; when
                // variantId is null, the URL carries no inventory_id.
                builder.appendQueryParameter(INVENTORY_ID_KEY, it)
            }
            builder
        }?.appendOrReplaceScid(model.scid)?.build()
            ?.toString()
    }
}
