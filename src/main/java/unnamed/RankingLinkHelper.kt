package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Handles a ranking app link; the companion recognizes ranking urls for InflowResolver.
 */
interface RankingLinkHelper {
    fun handle(context: Context, param: GeneralInflowHelperParam)

    companion object {
        private val RANKING_URL = GeneralInflowHelper.PATTERN_RANKING_RELATED_URL.toRegex()

        // A null uri gives false.
        fun isRankingUri(uri: Uri?): Boolean = uri != null && RANKING_URL.matches(uri.toString())

        fun toRankingAppLink(uri: Uri): InflowType.AppLink.RankingAppLink =
            InflowType.AppLink.RankingAppLink(uri.toString())
    }
}
