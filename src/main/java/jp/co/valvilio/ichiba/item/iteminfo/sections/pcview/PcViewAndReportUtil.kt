/*
 * Builds the two outbound URLs for the PC-view section: the item-guide report form filled in with
 * item and shop details, and the item page forced to its PC site.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.pcview

import android.net.Uri
import java.net.URLEncoder
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.logger.Logger

object PcViewAndReportUtil {

    fun buildReportUrl(baseUrl: String, data: ItemDetailInfoHolder?) : String {
        val itemInfoData = data?.itemInfoData
        val shopInfoData = data?.shopInfoData
        return try {

            // Produces baseUrl/form/item-guide with url, goods and spname queries. Any exception,
            // for example URLEncoder given a null item URL or shop name, is logged and the bare
            // base URL is returned instead.
            val uri = Uri.parse(baseUrl).buildUpon()
                .appendPath("form")
                .appendPath("item-guide")
                .appendQueryParameter("url", URLEncoder.encode(itemInfoData?.itemUrl, "UTF-8"))
                .appendQueryParameter("goods", itemInfoData?.itemTitle)
                .appendQueryParameter("spname", URLEncoder.encode(shopInfoData?.shopName, "UTF-8"))
                .build()
                .toString()
            uri
        } catch (e: Exception) {
            Logger.error(e)
            baseUrl
        }
    }

    /**
     * Build a PC view url with the supplied ["force-site" & "scid"].
     */
    fun buildPcViewUrl(itemUrl: String?): String {
        // Query parameters already on the item URL are kept, and the two fixed ones are appended
        // after them.
        return Uri.parse(itemUrl).buildUpon()
            .appendQueryParameter("force-site", "pc")
            .appendQueryParameter("scid", "wi_ich_androidapp_item_pcview").build().toString()
    }

}
