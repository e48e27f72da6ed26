/*
 * Copies the rtg and ritemid recommendation fields of a widget tracking bundle into a custom
 * parameter map as rec_rtg and rec_cid; ContentPageTransitionTracking applies it as its last step.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.WidgetTrackingBundle

class ContentPageRecommendationParams(private val bundle: WidgetTrackingBundle) :
    (HashMapParameter) -> Unit {

    fun addRecommendationParameters(customParameter: HashMapParameter) {
        customParameter.putIfExists("rec_rtg", bundle.rtg)
        customParameter.putIfExists("rec_cid", bundle.ritemid)
    }

    override fun invoke(customParameter: HashMapParameter) {
        addRecommendationParameters(customParameter)
    }
}
