/*
 * Serves the discovery tabs from a JSON asset bundled with the app instead of a remote call,
 * parsing it with Gson into a TabsResponse inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.discovery

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

class DiscoveryMainServiceLocal(private val context: Context) : DiscoveryMainService {

    override suspend fun getTabs(): TabsResponse = inIO {
        Gson().fromJson(
            FileUtil.readAssetAsString(context, "response_discovery_tabs.json"),
            TabsResponse::class.java
        )
    }
}
