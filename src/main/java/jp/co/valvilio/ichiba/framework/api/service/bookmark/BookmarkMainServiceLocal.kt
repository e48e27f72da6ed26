/*
 * Serves bookmark tabs from a bundled JSON asset instead of the network.
 */
package jp.co.valvilio.ichiba.framework.api.service.bookmark

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

class BookmarkMainServiceLocal(
    private val context: Context,
) : BookmarkMainService {

    override suspend fun getTabs(): TabsResponse = inIO {
        // A new Gson parses the asset text on every call inside inIO, and nothing is kept between
        // calls.
        Gson().fromJson(
            FileUtil.readAssetAsString(context, "response_bookmark_tabs.json"),
            TabsResponse::class.java
        )
    }
}
