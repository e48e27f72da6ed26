/*
 * Loads SKU tab data from a bundled JSON file and parses it into a TabsResponse with Gson.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.services.local

import android.content.Context

import com.google.gson.Gson

import io.reactivex.Single

import jp.co.valvilio.android.common.FileUtils
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.services.SkuService
import jp.co.valvilio.ichiba.tab.TabsResponse

class SkuLocalService(private val context: Context) : SkuService {
    /**
     * The file is read and parsed only when the Single is subscribed, and a read or parse
     * exception reaches the subscriber as an error.
     */
    fun loadTabs(): Single<TabsResponse> =
        Single.fromCallable {
            Gson().fromJson(
                FileUtils.readFile(context, "response_sku_tabs.json"),
                TabsResponse::class.java
            )
        }
}
