/*
 * Supplies tab data by parsing a bundled JSON asset into TabsResponse with Gson.
 */
package jp.co.valvilio.ichiba.home.services

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import java.util.concurrent.Callable
import jp.co.valvilio.lib.util.FileUtil
import jp.co.valvilio.ichiba.tab.TabsResponse

class HomeServiceLocal(val context: Context) : HomeService {

    private fun readTabsAsset(): TabsResponse {
        val json = FileUtil.readAssetAsString(context, "response_main_tabs.json")
        return Gson().fromJson(json, TabsResponse::class.java)
    }

    /**
     * Reads all available tabs from the bundled asset
     * @return tab elements
     */
    override fun getTabs(): Single<TabsResponse> {
        // fromCallable defers the read until subscription, repeats it for each subscriber, and
        // turns any thrown read or parse error into onError.
        return Single.fromCallable(Callable {
            readTabsAsset()
        })
    }
}
