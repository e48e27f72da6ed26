/*
 * Loads the browsing-history tabs from the bundled asset "response_browsing_history_tabs.json"
 * inside inIO and parses it into a TabsResponse with a new Gson instance on each call.
 */
package jp.co.valvilio.ichiba.framework.api.service.browsinghistory

import android.content.Context

import com.google.gson.Gson

import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

class BrowsingHistoryMainServiceLocal(private val context: Context) : BrowsingHistoryMainService {
    override suspend fun getTabs(): TabsResponse = inIO {
        Gson().fromJson(
            FileUtil.readAssetAsString(context, "response_browsing_history_tabs.json"),
            TabsResponse::class.java
        )
    }
}
