/*
 * Supplies tab data from a JSON file in the app's assets, not from a server. loadTabs wraps the
 * asset read in a Single. readTabsFromAsset loads the file by name and parses it with Gson into a
 * TabsResponse.
 */
package jp.co.valvilio.ichiba.review.services

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import java.io.IOException
import jp.co.valvilio.lib.util.FileUtil
import jp.co.valvilio.ichiba.tab.TabsResponse

class ReviewMainServiceLocal(private val context: Context) : ReviewMainService {

    override fun loadTabs(): Single<TabsResponse> {
        // fromCallable puts off the read until subscription, so an IOException or parse failure
        // reaches the subscriber as an error instead of being thrown from loadTabs.
        return Single.fromCallable<TabsResponse> { readTabsFromAsset() }
    }

    @Throws(IOException::class)
    private fun readTabsFromAsset(): TabsResponse {
        val json = FileUtil.readAssetAsString(context, RESPONSE_REVIEW_TABS)
        return Gson().fromJson<TabsResponse>(json, TabsResponse::class.java)
    }

    companion object {
        private const val RESPONSE_REVIEW_TABS = "response_review_tabs.json"
    }
}
