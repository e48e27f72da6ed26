package jp.co.valvilio.ichiba.framework.api.common

import java.util.concurrent.TimeUnit

object ApiConst {
    /**
     * Each unit.toSeconds(n) below is n minutes in seconds, e.g. toSeconds(5) = 300.
     */
    private val unit = TimeUnit.MINUTES

    /**
     * TTL constants defined in seconds
     */
    val AffiliateTTL = 0L
    val AppInfoConfigTTL = unit.toSeconds(5)
    val AppUpdateConfigTTL = 0L
    val BenefitsCalculationTTL = 0L
    val BookmarkListTTL = unit.toSeconds(5)
    val BookmarkTTL = unit.toSeconds(5)
    /**
     * Plain number, so this is 30 seconds, not minutes.
     */
    val BrowsingHistoryTTL = 30L
    val CartBadgeTTL = unit.toSeconds(5)
    val DeliveryStatusTTL = 0L
    val DiscoveryTTL = unit.toSeconds(5)
    val DisplayAdsTTL = unit.toSeconds(1)
    val EventSettingsTTL = unit.toSeconds(15)
    val GenreSearchTTL = unit.toSeconds(5)
    val GenreTopTTL = unit.toSeconds(5)
    val HomeScreenSensitiveTTL = unit.toSeconds(1)
    val HomeScreenTTL = unit.toSeconds(5)
    val ItemRecommendationTTL = 0L
    val MaintenanceInfoTTL = unit.toSeconds(5)
    val MemberInfoTTL = unit.toSeconds(1)
    /**
     * 24 minutes, i.e. 1440 seconds.
     */
    val MemberInfoSessionCacheTTL = unit.toSeconds(24)
    val Notifier = 0L
    val PurchaseHistoryTTL = unit.toSeconds(5)
    /**
     * Int.MAX_VALUE seconds is roughly 68 years.
     */
    val PurchaseHistoryFirstOrderCacheTTL = Int.MAX_VALUE.toLong()
    val PushDenyTypeTTL = 0L
    val PushSettingsTTL = 0L
    val RankingItemHomeScreenTTL = unit.toSeconds(5)
    val RankingItemTTL = unit.toSeconds(30)
    val ReviewListItemTTL = 0L
    val ReviewListShopTTL = 0L
    val SearchDynamicTTL = 0L
    val SearchSuggestionTTL = 0L
    val ShippingDetailsTTL = 0L
    val ABTestEnvironmentConfigTTL = Int.MAX_VALUE.toLong()
    val AdvertisingIdInfoTTL = Int.MAX_VALUE.toLong()
    val SokuhaiMiniAppConfigTTL = Int.MAX_VALUE.toLong()
}
