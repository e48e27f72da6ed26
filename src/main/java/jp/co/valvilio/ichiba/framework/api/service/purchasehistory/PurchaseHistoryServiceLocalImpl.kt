/*
 * Loads the purchase history filter tabs from a bundled JSON asset and parses them with Gson,
 * running inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.purchasehistory

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

/**
 * Implementation of [PurchaseHistoryServiceLocal]
 */
class PurchaseHistoryServiceLocalImpl(
    private val context: Context
) : PurchaseHistoryServiceLocal {
    override suspend fun getTabs(): TabsResponse = inIO {
        // The asset is read and parsed again on every call, and nothing is kept between calls.
        val tabsString = FileUtil.readAssetAsString(context, "response_purchase_history_filter_tabs.json")
        Gson().fromJson(tabsString, TabsResponse::class.java)
    }
}
