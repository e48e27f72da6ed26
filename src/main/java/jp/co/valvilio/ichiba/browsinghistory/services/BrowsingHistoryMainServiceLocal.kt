/*
 * Reads the tab configuration from a bundled asset JSON file and parses it with Gson.
 */
package jp.co.valvilio.ichiba.browsinghistory.services

import android.content.Context

import com.google.gson.Gson

import io.reactivex.Single

import jp.co.valvilio.lib.util.FileUtil
import jp.co.valvilio.ichiba.tab.TabsResponse

class BrowsingHistoryMainServiceLocal(private val context: Context) : BrowsingHistoryMainService {
    override fun getTabs(): Single<TabsResponse> {
        // The read and the parse run only when the Single is subscribed, and any exception they
        // throw reaches the subscriber as an error.
        return Single.fromCallable {
            val tabJson = FileUtil.readAssetAsString(context, "response_browsing_history_tabs.json")
            Gson().fromJson(tabJson, TabsResponse::class.java)
        }
    }
}
