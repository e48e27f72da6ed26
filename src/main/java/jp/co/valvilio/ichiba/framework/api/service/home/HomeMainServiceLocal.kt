/*
 * Supplies the home tabs from a bundled asset instead of a server: getTabs reads
 * response_home_tabs.json from the app's assets through FileUtil and parses it into a TabsResponse
 * with Gson.
 */
package jp.co.valvilio.ichiba.framework.api.service.home

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

class HomeMainServiceLocal(
    private val context: Context
) : HomeMainService {
    override suspend fun getTabs(): TabsResponse = inIO {
        val data = "response_home_tabs.json".let {
            FileUtil.readAssetAsString(context, it)
        }
        Gson().fromJson(data, TabsResponse::class.java)
    }
}
