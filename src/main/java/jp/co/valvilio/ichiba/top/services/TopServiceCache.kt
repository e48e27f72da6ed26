/*
 * Splits a home screen response into separately cached sections, and rebuilds a response from
 * those cached sections. put runs the response through a fixed table of fifteen section keys and
 * keeps only the sections the request asked for that came back without an error. It saves each
 * kept section under its own key and records the keys with updateGroup. loadHomeScreen reads the
 * same fifteen keys back through CacheManager to assemble a Body. Both paths derive their keys
 * through createSectionCacheKey, so a cached response is shared by every param with the same tag
 * and deviceType.
 */
package jp.co.valvilio.ichiba.top.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.home.BaseModel
import jp.co.valvilio.ichiba.bff.home.Body
import jp.co.valvilio.ichiba.bff.home.HomeScreenParam
import jp.co.valvilio.ichiba.bff.home.HomeScreenResponse
import jp.co.valvilio.ichiba.bff.home.features.appIntroInfo.AppIntroInfo
import jp.co.valvilio.ichiba.bff.home.features.appSpecialCampaignInfo.AppSpecialCampaignInfo
import jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainRecommendInfo
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.CampaignInfo
import jp.co.valvilio.ichiba.bff.home.features.playinfo.PlayInfo
import jp.co.valvilio.ichiba.bff.home.features.recommendAdInfo.RecommendedAdInfo
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItemInfo
import jp.co.valvilio.ichiba.bff.home.features.selectedCouponInfo.SelectedCouponInfo
import jp.co.valvilio.ichiba.bff.home.features.smartCouponInfo.SmartCouponInfo
import jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.SuperDealContentsInfo
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

class TopServiceCache(loginService: LoginService, cachePreferences: CachePreferences, cacheManager: CacheManager) : CoreCacheService(loginService, cachePreferences, cacheManager), TopService {
    /**
     * Section suffixes appended to the shared cache key; put and loadHomeScreen must use the same
     * constant for each Body field or a saved section will never be read back.
     */
    companion object {
        private const val CACHE_KEY_PLAY_INFO = "play_info"
        private const val CACHE_KEY_RECOMMEND_BANNER = "recommendBanner"
        private const val CACHE_KEY_APP_INTRO = "appIntro"
        private const val CACHE_KEY_APP_SPECIAL_CAMPAIGN = "appSpecialCampaign"
        private const val CACHE_KEY_COUPON = "coupon"
        private const val CACHE_KEY_BUY_AGAIN = "buyagain"
        private const val CACHE_KEY_BENEFITS_STATUS = "benefitsStatus"
        private const val CACHE_KEY_SUPER_DEAL = "superDeal"
        private const val CACHE_KEY_JS_BANNER = "jsBanner"
        private const val CACHE_KEY_FESTIVAL_BANNER = "festivalBanner"
        private const val CACHE_KEY_SUB_FESTIVAL_BANNER_A = "subFestivalA"
        private const val CACHE_KEY_SUB_FESTIVAL_BANNER_B = "subFestivalB"
        private const val CACHE_KEY_RECOMMEND_AD = "recommendAd"
        private const val CACHE_KEY_RECOMMEND_ITEM = "recommendItem"
        private const val CACHE_KEY_SELECTED_COUPON = "selectedCoupon"
    }

    /**
     * Reduces a HomeScreenParam to a fresh one carrying only deviceType, so the include flags and
     * every other field never affect the cache key; any other param type is passed through
     * unchanged.
     */
    override fun buildParamKey(param: Any): String {
        val newParam: Any = if (param is HomeScreenParam) {
            HomeScreenParam.Builder()
                    .deviceType(param.deviceType)
                    .build()
        } else {
            param
        }
        return super.buildParamKey(newParam)
    }

    /**
     * Ignores the call entirely unless both param and response are home screen types, so other
     * tags passed through this cache store nothing.
     */
    override fun put(tag: String, param: Any, response: Any) {
        var newResponse: Any = response

        if (param !is HomeScreenParam || newResponse !is HomeScreenResponse) return

        // Collection of keys that gains each newly saved section key and is then handed to
        // updateGroup.
        val fromCache = getCachedKeys(param)
        val body = newResponse.body
        // Each entry pairs the request's include flag for a section with the model the response
        // returned for it, which may be null when body or the section is missing.
        val sections: MutableMap<String, Pair<Boolean, BaseModel?>> = mutableMapOf(
                CACHE_KEY_PLAY_INFO to Pair(param.includePlayInfo, body?.playInfo),
                CACHE_KEY_RECOMMEND_BANNER to Pair(param.includeRecommendBanner, body?.recommendBannerInfo),
                CACHE_KEY_APP_INTRO to Pair(param.includeAppIntro, body?.appIntroInfo),
                CACHE_KEY_APP_SPECIAL_CAMPAIGN to Pair(param.includeAppSpecialCampaign, body?.appSpecialCampaignInfo),
                CACHE_KEY_COUPON to Pair(param.includeCoupon, body?.smartCouponInfo),
                CACHE_KEY_BUY_AGAIN to Pair(param.includeBuyAgain, body?.buyAgainRecommendInfo),
                CACHE_KEY_BENEFITS_STATUS to Pair(param.benefitsFlg, body?.benefitsStatusInfo),
                CACHE_KEY_SUPER_DEAL to Pair(param.superDealContentsFlg, body?.superDealContentsInfo),
                CACHE_KEY_JS_BANNER to Pair(param.includeJSEventBanner, body?.jsInfo),
                CACHE_KEY_FESTIVAL_BANNER to Pair(param.includeFestivalBanner, body?.festivalInfo),
                CACHE_KEY_SUB_FESTIVAL_BANNER_A to Pair(param.includeSubFestivalBannerA, body?.subFestivalAInfo),
                CACHE_KEY_SUB_FESTIVAL_BANNER_B to Pair(param.includeSubFestivalBannerB, body?.subFestivalBInfo),
                CACHE_KEY_RECOMMEND_AD to Pair(param.includeRecommendAd, body?.recommendedAdInfo),
                CACHE_KEY_RECOMMEND_ITEM to Pair(param.includeRecommendItem, body?.recommendItemInfo),
                CACHE_KEY_SELECTED_COUPON to Pair(param.includeSelectedCouponInfo, body?.selectedCouponInfo)
        )

        // Removal goes through the iterator because deleting from the map inside a for loop would
        // throw ConcurrentModificationException.
        val itr = sections.iterator()
        while (itr.hasNext()) {
            val entry = itr.next()
            val value = entry.value
            // A null model makes the safe call yield null, which is not equal to false, so missing
            // sections are dropped the same way as errored or unrequested ones; e.g.
            // includePlayInfo true with playInfo.isError false is kept, while includeCoupon false
            // drops a valid coupon section.
            if (value.first && value.second?.isError == false) {
                // keep sections that were requested and loaded without error
            } else {
                itr.remove() // remove invalid value
            }
        }

        for (entry in sections.entries) {
            val section = entry.key
            val value = entry.value
            // The key is built from tag plus deviceType plus the section name, so a later load
            // with different include flags still finds this section.
            val cacheKey = createSectionCacheKey(tag, param, section)
            newResponse = value.second ?: continue

            // The key is recorded before the value is saved, so the group passed to updateGroup
            // lists every section written in this call.
            fromCache.add(cacheKey)
            cacheManager.save(cacheKey, newResponse)
        }

        // When no section survives filtering, the group is left untouched rather than rewritten
        // with no new keys.
        if (sections.isNotEmpty()) {
            updateGroup(param, fromCache)
        }
    }

    /**
     * Joins the tag and param cache key with the section suffix, e.g. a key built from tag and
     * deviceType followed by "_play_info".
     */
    fun createSectionCacheKey(tag: String, param: HomeScreenParam, section: String): String {
        return super.buildCacheKey(tag, buildParamKey(param)) + "_" + section
    }

    /**
     * Builds the response from the cache alone; whether a section is present depends only on what
     * getCachedValue returns for its key and ttl, because the include flags in param are not
     * checked here.
     */
    fun loadHomeScreen(tag: String, ttl: Long, param: HomeScreenParam): Single<HomeScreenResponse> {
        // The four banner sections all read CampaignInfo but use distinct keys, so they do not
        // overwrite one another.
        val body = Body(
                playInfo = cacheManager.getCachedValue<PlayInfo>(createSectionCacheKey(tag, param, CACHE_KEY_PLAY_INFO), ttl, PlayInfo::class.java),
                recommendBannerInfo = cacheManager.getCachedValue<RecommendBannerInfo>(createSectionCacheKey(tag, param, CACHE_KEY_RECOMMEND_BANNER), ttl, RecommendBannerInfo::class.java),
                appIntroInfo = cacheManager.getCachedValue<AppIntroInfo>(createSectionCacheKey(tag, param, CACHE_KEY_APP_INTRO), ttl, AppIntroInfo::class.java),
                appSpecialCampaignInfo = cacheManager.getCachedValue<AppSpecialCampaignInfo>(createSectionCacheKey(tag, param, CACHE_KEY_APP_SPECIAL_CAMPAIGN), ttl, AppSpecialCampaignInfo::class.java),
                smartCouponInfo = cacheManager.getCachedValue<SmartCouponInfo>(createSectionCacheKey(tag, param, CACHE_KEY_COUPON), ttl, SmartCouponInfo::class.java),
                buyAgainRecommendInfo = cacheManager.getCachedValue<BuyAgainRecommendInfo>(createSectionCacheKey(tag, param, CACHE_KEY_BUY_AGAIN), ttl, BuyAgainRecommendInfo::class.java),
                benefitsStatusInfo = cacheManager.getCachedValue<BenefitsStatusInfo>(createSectionCacheKey(tag, param, CACHE_KEY_BENEFITS_STATUS), ttl, BenefitsStatusInfo::class.java),
                superDealContentsInfo = cacheManager.getCachedValue<SuperDealContentsInfo>(createSectionCacheKey(tag, param, CACHE_KEY_SUPER_DEAL), ttl, SuperDealContentsInfo::class.java),
                jsInfo = cacheManager.getCachedValue<CampaignInfo>(createSectionCacheKey(tag, param, CACHE_KEY_JS_BANNER), ttl, CampaignInfo::class.java),
                festivalInfo = cacheManager.getCachedValue<CampaignInfo>(createSectionCacheKey(tag, param, CACHE_KEY_FESTIVAL_BANNER), ttl, CampaignInfo::class.java),
                subFestivalAInfo = cacheManager.getCachedValue<CampaignInfo>(createSectionCacheKey(tag, param, CACHE_KEY_SUB_FESTIVAL_BANNER_A), ttl, CampaignInfo::class.java),
                subFestivalBInfo = cacheManager.getCachedValue<CampaignInfo>(createSectionCacheKey(tag, param, CACHE_KEY_SUB_FESTIVAL_BANNER_B), ttl, CampaignInfo::class.java),
                recommendedAdInfo = cacheManager.getCachedValue<RecommendedAdInfo>(createSectionCacheKey(tag, param, CACHE_KEY_RECOMMEND_AD), ttl, RecommendedAdInfo::class.java),
                recommendItemInfo = cacheManager.getCachedValue<RecommendItemInfo>(createSectionCacheKey(tag, param, CACHE_KEY_RECOMMEND_ITEM), ttl, RecommendItemInfo::class.java),
                selectedCouponInfo = cacheManager.getCachedValue<SelectedCouponInfo>(createSectionCacheKey(tag, param, CACHE_KEY_SELECTED_COUPON), ttl, SelectedCouponInfo::class.java)
        )
        // Single.just wraps a value that has already been computed, so every cache read above
        // happens when this method is called, not when the Single is subscribed.
        return Single.just(HomeScreenResponse(body))
    }
}
