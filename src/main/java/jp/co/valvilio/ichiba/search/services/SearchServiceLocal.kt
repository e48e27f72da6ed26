/*
 * Serves search data locally. Refine tabs are parsed with Gson from a bundled JSON asset, and
 * preloading completes at once without touching the network.
 */
package jp.co.valvilio.ichiba.search.services

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import jp.co.valvilio.android.common.FileUtils
import jp.co.valvilio.ichiba.api.search.suggest.request.SearchSuggestRequestParam
import jp.co.valvilio.ichiba.api.search.suggest.response.SearchSuggestResponse
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.tab.TabsResponse

class SearchServiceLocal(private val context: Context) : SearchService {
    override fun getRefineTabs(): TabsResponse? {
        // Any read or parse failure, such as a missing asset or malformed JSON, yields null rather
        // than an exception, which matches the nullable return type.
        return try {
            Gson().fromJson(
                FileUtils.readAssetFile(context, "response_search_refine_tabs.json"),
                TabsResponse::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Nothing is fetched here; the Completable signals completion immediately.
     */
    override fun preloadUrl(url: String): Completable = Completable.complete()

    override fun searchDynamic(
        ttl: Long,
        param: DynamicSearchParam
    ): Single<DynamicSearchResponse> = Single.just(null)

    override fun getSuggestions(
        ttl: Long,
        param: SearchSuggestRequestParam
    ): Single<SearchSuggestResponse> = Single.just(null)
}
