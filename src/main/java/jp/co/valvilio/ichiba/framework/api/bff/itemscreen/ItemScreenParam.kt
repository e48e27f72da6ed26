/*
 * Immutable parameter bundle for item screen requests: only requestParams must be given, and every
 * other field falls back to a default, with hit counts from the companion constants and the
 * prefecture from Prefecture.DEFAULT.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen

import java.util.ArrayList
import java.util.HashMap

import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ItemScreenParam(
    val requestParams: ArrayList<Pair<String, Any>>?,
    val smartCouponParams: HashMap<String, Any>? = null,
    val shopRankingHits: Int = HITS,
    val isMovieEnabled: Boolean = false,
    val isShopDescriptionEnabled: Boolean = false,
    val isInflow: Boolean = false,
    val isTaxMessageFeatureEnabled: Boolean = false,
    val prefectureId: Int = Prefecture.DEFAULT.prefectureId,
    val postalCode: String? = null,
    val rzCookie: String? = null,
    val rpCookie: String? = null,
    val shouldCalculateDCP: Boolean = false,
    val pickupTopicsHits: Int = PICKUP_TOPICS_HITS
) {

    /**
     * Compile-time constants that serve as the defaults for shopRankingHits and pickupTopicsHits,
     * so callers can reuse the same values.
     */
    companion object {
        const val HITS = 20
        const val PICKUP_TOPICS_HITS = 4
    }
}
