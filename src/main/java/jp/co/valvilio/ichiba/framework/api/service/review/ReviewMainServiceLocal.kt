/*
 * Serves review tabs from a bundled asset instead of the network: getTabs reads
 * response_review_tabs.json from the app's assets through the given Context and parses it with
 * Gson, re-reading the file on every call.
 */
package jp.co.valvilio.ichiba.framework.api.service.review

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil

class ReviewMainServiceLocal(private val context: Context) : ReviewMainService {

    override suspend fun getTabs(): TabsResponse = inIO {
        Gson().fromJson(
            FileUtil.readAssetAsString(context, "response_review_tabs.json"),
            TabsResponse::class.java
        )
    }
}
