/*
 * Holds cache lifetimes for API responses, all in seconds. Entries written with unit.toSeconds
 * count minutes, so 5 becomes 300, while bare literals are already seconds.
 */
package jp.co.valvilio.ichiba.framework.api.common

import java.util.concurrent.TimeUnit

object ApiConst {
    /**
     * Base unit for the minute-valued entries. Changing it rescales every unit.toSeconds entry but
     * leaves literals such as 30L and 0L untouched.
     */
    private val unit = TimeUnit.MINUTES

    /**
     * TTL constants defined in seconds
     */
    val affiliateTTL = 0L
    val appInfoConfigTTL = unit.toSeconds(5)
    val appUpdateConfigTTL = 0L
    val rakumaConfigTTL = unit.toSeconds(5)
    val benefitsCalculationTTL = 0L
    val bookmarkListTTL = unit.toSeconds(5)
    val bookmarkTTL = unit.toSeconds(5)
    /**
     * A bare literal, so this is 30 seconds, not the 30 minutes of rankingItemTTL.
     */
    val browsingHistoryTTL = 30L
    val cartBadgeTTL = unit.toSeconds(5)
    val deliveryStatusTTL = 0L
    val discoveryTTL = unit.toSeconds(5)
    val displayAdsTTL = unit.toSeconds(1)
    val eventSettingsTTL = unit.toSeconds(15)
    val genreSearchTTL = unit.toSeconds(5)
    val genreTopTTL = unit.toSeconds(5)
    val homeScreenSensitiveTTL = unit.toSeconds(1)
    val homeScreenTTL = unit.toSeconds(5)
    val itemRecommendationTTL = 0L
    val maintenanceInfoTTL = unit.toSeconds(5)
    val memberInfoTTL = unit.toSeconds(1)
    /**
     * Because unit is minutes, this is 24 minutes, i.e. 1440 seconds.
     */
    val memberInfoSessionCacheTTL = unit.toSeconds(24)
    val Notifier = 0L
    val purchaseHistoryTTL = unit.toSeconds(5)
    /**
     * Int.MAX_VALUE seconds, that is 2147483647, far longer than any minute-based entry here.
     */
    val purchaseHistoryFirstOrderCacheTTL = Int.MAX_VALUE.toLong()
    val pushDenyTypeTTL = 0L
    val pushSettingsTTL = 0L
    val rankingItemHomeScreenTTL = unit.toSeconds(5)
    val rankingItemTTL = unit.toSeconds(30)
    val reviewListItemTTL = 0L
    val reviewListShopTTL = 0L
    val searchDynamicTTL = 0L
    val searchSuggestionTTL = 0L
    val shippingDetailsTTL = 0L
    val ABTestEnvironmentConfigTTL = Int.MAX_VALUE.toLong()
    val advertisingIdInfoTTL = Int.MAX_VALUE.toLong()
    val sokuhaiMiniAppConfigTTL = Int.MAX_VALUE.toLong()
    /**
     * No TTL is set for these four, so a stored response is never reused.
     */
    val encryptedEasyIdTTL = 0L
    val phRakumaBannerTTL = 0L
    val rProductTTL = 0L
    val roomFeedTTL = 0L
}
