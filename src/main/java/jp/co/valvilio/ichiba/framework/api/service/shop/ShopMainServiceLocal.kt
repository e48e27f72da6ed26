/*
 * Supplies shop tabs from a JSON file bundled in the app's assets rather than over the network,
 * and parses it with Gson into TabsResponse.
 */
package jp.co.valvilio.ichiba.framework.api.service.shop

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.util.FileUtil

class ShopMainServiceLocal(private val context: Context) : ShopMainService {

    override fun getTabs(): TabsResponse {
        val json: String = FileUtil.readAssetAsString(context, "response_shop_tabs.json")
        return Gson().fromJson<TabsResponse>(json, TabsResponse::class.java)
    }
}
