/*
 * Adds the recommendation keys rec_rtg and rec_cid, taken from a TopTrackingBundle's rtg and
 * ritemid, to a custom parameter map; invoke delegates to addRecommendParameters.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.TopTrackingBundle

class RecommendCustomParameters(
    private val bundle: TopTrackingBundle
) : (HashMapParameter) -> Unit {
    override fun invoke(customParameter: HashMapParameter) = with(customParameter) {
        addRecommendParameters(customParameter)
    }

    fun addRecommendParameters(customParameter: HashMapParameter) {
        customParameter.putIfExists("rec_rtg", bundle.rtg)
        customParameter.putIfExists("rec_cid", bundle.ritemid)
    }
}
