/*
 * Local RankingService that supplies only the item ranking filter. That filter is read from the
 * bundled asset response_ranking_filter.json and parsed with Gson inside inIO. The ranking and
 * has-ranking calls return null without reading anything.
 */
package jp.co.valvilio.ichiba.framework.api.service.ranking

import android.content.Context
import com.google.gson.Gson
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter.RankingItemFilterResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.util.FileUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RankingServiceLocal(private val context: Context) : RankingService {

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun getItemRanking(
            tag: String,
            ttl: Long,
            param: RankingItemParam
    ): RankingItemResponse? {
        return null
    }

    override suspend fun getItemRankingFilter(): RankingItemFilterResponse? {
        return inIO {
            // Gson maps the asset's JSON keys onto RankingItemFilterResponse's fields, so the
            // asset's structure must follow that class.
            Gson().fromJson(
                    FileUtil.readAssetAsString(context, "response_ranking_filter.json"),
                    RankingItemFilterResponse::class.java
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override suspend fun hasItemRanking(param: RankingItemParam): Boolean? {
        return null
    }

}
