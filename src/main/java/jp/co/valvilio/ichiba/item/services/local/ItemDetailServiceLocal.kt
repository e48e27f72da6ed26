/*
 * Supplies item detail tabs by parsing, with Gson, the JSON text that FileUtils returns for a
 * fixed file name.
 */
package jp.co.valvilio.ichiba.item.services.local

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import jp.co.valvilio.android.common.FileUtils
import jp.co.valvilio.ichiba.item.services.ItemDetailMainService
import jp.co.valvilio.ichiba.tab.TabsResponse

class ItemDetailServiceLocal(private val context: Context) : ItemDetailMainService {

    override fun getTabs(): Single<TabsResponse> {
        return Single.fromCallable {
            // Nothing is read until subscription, and any exception from reading or parsing
            // reaches the subscriber as an error.
            Gson().fromJson<TabsResponse>(FileUtils.readFile(context, "response_item_detail_tabs.json"), TabsResponse::class.java!!)
        }
    }
}
