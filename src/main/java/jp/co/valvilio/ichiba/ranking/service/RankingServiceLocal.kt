/*
 * Offers the ranking service from bundled data. Only the filter comes from a JSON asset, which
 * Gson parses on subscription. The presence check always answers false.
 */
package jp.co.valvilio.ichiba.ranking.service

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import jp.co.valvilio.android.common.FileUtils
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilterResponse

/**
 * Access the local version of the RankingService.
 */
class RankingServiceLocal(private val context: Context) : RankingService {

    /**
     * Each subscription runs the block again, so the asset is reread and reparsed every time.
     */
    override fun loadFilter(): Single<RankingItemFilterResponse> = Single.fromCallable {
        // Parses the filter bundled in the assets
        Gson().fromJson(
            FileUtils.readAssetAsString(context, "response_ranking_filter.json"),
            RankingItemFilterResponse::class.java)
    }

    /**
     * The parameter is ignored, so the answer is false for every request.
     */
    override fun hasRanking(param: RankingItemParam): Single<Boolean> = Single.just(false)

    override fun getRanking(
        tag: String, ttl: Long, param: RankingItemParam
    ): Single<RankingItemResponse> = Single.just(null)
}
