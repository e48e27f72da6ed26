/*
 * Serves ranking tabs from a JSON asset packaged with the app, parsed by Gson.
 */
package jp.co.valvilio.ichiba.ranking.service

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import jp.co.valvilio.android.common.FileUtils
import jp.co.valvilio.ichiba.tab.TabsResponse

/**
 * Access the local tabs.
 */
class RankingMainServiceLocal(private val context: Context) : RankingMainService {

    /**
     * fromCallable defers the read to subscription, and any exception thrown while reading or
     * parsing reaches the subscriber as an error.
     */
    override fun loadTabs(): Single<TabsResponse> = Single.fromCallable {
        // Parses the tabs bundled in the assets
        Gson().fromJson(
            FileUtils.readAssetAsString(context, "response_ranking_tabs.json"), TabsResponse::class.java
        )
    }
}
