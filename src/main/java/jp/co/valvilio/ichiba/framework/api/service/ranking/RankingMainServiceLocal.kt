/*
 * Supplies ranking item tabs from a bundled asset rather than a remote source. getItemTabs reads
 * response_ranking_tabs.json as text inside inIO and parses it into TabsResponse with a new Gson
 * instance on each call.
 */
package jp.co.valvilio.ichiba.framework.api.service.ranking

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

class RankingMainServiceLocal(private val context: Context) : RankingMainService {

    override suspend fun getItemTabs(): TabsResponse = inIO {
        Gson().fromJson(
            FileUtil.readAssetAsString(context, "response_ranking_tabs.json"),
            TabsResponse::class.java
        )
    }
}
