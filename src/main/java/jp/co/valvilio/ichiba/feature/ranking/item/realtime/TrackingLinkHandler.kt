/*
 * Adds deeplink-open fields to a tracking builder for a given original link. When the ViewModel's
 * referral link is non-empty, it sets the referrer and records the url that DeeplinkUtil resolves
 * from both links. Otherwise it records the original link as the url.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.realtime

import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.putIfExists

class TrackingLinkHandler(
    private val builder: TrackingParamBuilder,
    private val model: RankingItemRealtimeFragmentViewModel
) : (String) -> Unit {

    override fun invoke(originalLink: String) {
        with(builder) {
            targetElement = "ichiba_universal_deeplink.Open"
            val referralLink = model.getReferralLinkRef().get()
            if (referralLink.isNotNullOrEmpty()) {
                referrer = referralLink
                putIfExists("url", DeeplinkUtil.getActualDeeplink(originalLink, referralLink))
            } else {
                putIfExists("url", originalLink)
            }
        }
    }
}
