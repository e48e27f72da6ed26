/*
 * Builds URLs for an item page: a variant-specific item URL, an item-guide form URL on a given
 * base, and a PC-site view URL. buildItemGuideUrl puts buildSkuUrl's result into its url
 * parameter, and both fall back to their input URL when building fails.
 */
package unnamed

import android.net.Uri
import java.net.URLEncoder
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.logger.Logger

internal object ItemUrlBuilder {
    fun buildSkuUrl(itemSkuType: ItemUiMode, itemUrl: String?, selectedSku: String?): String? {
        return try {
            // variantId is added only in ErrorUiMode with a non-blank URL; every other case, and
            // any parse failure, returns itemUrl unchanged, which may be null.
            return if (itemUrl.isNotNullOrBlank() && itemSkuType == ItemUiMode.ErrorUiMode) {
                val uri = Uri.parse(itemUrl).buildUpon()
                if (selectedSku != null) {
                    uri.appendQueryParameter("variantId", selectedSku)
                }
                uri.build().toString()
            } else {
                itemUrl
            }
        } catch (e: Throwable) {
            itemUrl
        }

    }

    fun buildItemGuideUrl(baseUrl: String, state: ItemState): String {
        val itemResponse = state.itemResponse
        val skuUrl = buildSkuUrl(
            state.inventoryStatus,
            itemResponse.itemUrl,
            state.sku.selectedSku
        )
        // If skuUrl is null, URLEncoder.encode throws, and the catch returns baseUrl.
        return try {
            Uri.parse(baseUrl)
                .buildUpon()
                .appendPath("form")
                .appendPath("item-guide")
                .appendQueryParameter("url", URLEncoder.encode(skuUrl, "UTF-8"))
                .appendQueryParameter("goods", itemResponse.itemName)
                .appendQueryParameter("spname", URLEncoder.encode(state.shop.shopName, "UTF-8"))
                .build().toString()
        } catch (e: Exception) {
            // On any exception the error is logged, and the bare baseUrl is returned without the
            // form path.
            Logger.e(e)
            baseUrl
        }
    }

    /**
     * Unlike the other two builders, nothing here is caught, and the scid parameter is left to
     * appendOrIgnoreScid.
     */
    fun buildPcViewUrl(itemUrl: String): String {
        return  Uri.parse(itemUrl).buildUpon()
            .appendQueryParameter("force-site", "pc")
            .appendOrIgnoreScid("wi_ich_androidapp_item_pcview")
            .build().toString()
    }
}
