/*
 * Caches the home screen response section by section, with one entry per feature under a key built
 * from the tag, the request's group and the section name. `put` splits a `HomeScreenResponse` into
 * its sections and stores each section that the request listed in `include` and that is present
 * and not an error, recording every stored key in the group's request list. `getHomeScreen` reads
 * all sections back with one ttl and rebuilds a `Body` from them. `invalidate` removes the
 * sections named in the request's `exclude` list from both the cache and the group list. All three
 * derive their `HomeScreenParam` from the request's "deviceType" the same way, so they address the
 * same keys for the same tag and device type.
 */
package jp.co.valvilio.ichiba.framework.api.service.home

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.BaseModel
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.Body
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenFeatures
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appintroduction.AppIntroInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appspecialcampaigninfo.AppSpecialCampaignInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.bannerrecommendinfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.brandbannerinfo.BrandBannerInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo.BuyAgainRecommendInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.CampaignInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetinfo.GenreWidgetInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetrecommendation.GenreWidgetRecommendation
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.playinfo.PlayInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.recommendadInfo.RecommendedAdInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.selectedcouponinfo.SelectedCouponInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo.ServicesWidgetInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.SuperDealContentsInfo
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.coroutine.inIO

/**
 * Serves home screen data from the `CacheService` base, whose `cacheManager`, `getRequestsOfGroup`
 * and `setRequestsOfGroup` carry the shared state between `put`, `getHomeScreen` and `invalidate`.
 */
class HomeServiceCache(
    cacheInfoProvider: CacheService.CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), HomeService {

    // Cache key of a single feature section within the request group
    fun createCacheKey(tag: String, param: HomeScreenParam, section: String): String {
        // The base key for the tag and group gets "_" plus the section name appended. For a
        // section named S, the key is the base key followed by "_S", so every section of one group
        // shares a prefix but has its own entry.
        return super.createCacheKey(tag, createRequestGroupKey(param)) + "_" + section
    }

    @VisibleForTesting
    fun createHomeScreenParam(request: BFFRequest): HomeScreenParam {
        // Only the device type is taken from the request; any other params are ignored. A missing
        // or non-String "deviceType" reaches `Device.parse` as null through the safe cast, so
        // requests with and without that value must both go through the same parse to line up.
        return HomeScreenParam.Builder().deviceType(
            HomeScreenParam.Device.parse(
                request.common.params["deviceType"] as? String
            )
        ).build()
    }

    override fun createRequestGroupParam(param: Any): Any {
        // A `HomeScreenParam` is rebuilt with just its device type, so two params that differ in
        // any other field yield the same group param.
        if (param is HomeScreenParam) {
            return HomeScreenParam.Builder().deviceType(
                param.deviceType
            ).build()
        }
        // Any other type of param passes through unchanged.
        return param
    }

    override suspend fun getHomeScreen(
        tag: String,
        ttl: Long,
        request: BFFRequest
    ) = inIO {
        // The same param derivation as in `put` is needed here; otherwise the keys read would not
        // match the keys written.
        val param = createHomeScreenParam(request)
        // Each section is read independently with the same ttl. A returned `Body` can therefore
        // mix sections written by different `put` calls. What an absent or expired entry yields is
        // up to `CacheManager.get`.
        val playInfo =
            cacheManager.get<PlayInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.PlayInfo.featureName),
                ttl,
                PlayInfo::class.java
            )
        val bannerRecommendInfo =
            cacheManager.get<RecommendBannerInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.BannerRecommendInfo.featureName),
                ttl,
                RecommendBannerInfo::class.java
            )

        val appIntroductionInfo =
            cacheManager.get<AppIntroInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.AppIntroInfo.featureName),
                ttl,
                AppIntroInfo::class.java
            )

        val appSpecialCampaignInfo =
            cacheManager.get<AppSpecialCampaignInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.AppSpecialCampaignInfo.featureName),
                ttl,
                AppSpecialCampaignInfo::class.java
            )

        val smartCouponInfo =
            cacheManager.get<SmartCouponInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.SmartCouponInfo.featureName),
                ttl,
                SmartCouponInfo::class.java
            )

        val buyAgainRecommendInfo =
            cacheManager.get<BuyAgainRecommendInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.BuyAgainRecommendInfo.featureName),
                ttl,
                BuyAgainRecommendInfo::class.java
            )

        // `jsInfo`, `festivalInfo`, `subFestivalAInfo` and `subFestivalBInfo` all load as
        // `CampaignInfo`. They differ only by the section name in their keys, so a wrong feature
        // name here would silently return another campaign's data.
        val jsInfo =
            cacheManager.get<CampaignInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.JSInfo.featureName),
                ttl,
                CampaignInfo::class.java
            )

        val festivalInfo =
            cacheManager.get<CampaignInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.FestivalInfo.featureName),
                ttl,
                CampaignInfo::class.java
            )

        val subFestivalAInfo =
            cacheManager.get<CampaignInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.SubFestivalAInfo.featureName),
                ttl,
                CampaignInfo::class.java
            )

        val subFestivalBInfo =
            cacheManager.get<CampaignInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.SubFestivalBInfo.featureName),
                ttl,
                CampaignInfo::class.java
            )

        val benefitsStatusInfo =
            cacheManager.get<BenefitsStatusInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.BenefitsStatusInfo.featureName),
                ttl,
                BenefitsStatusInfo::class.java
            )

        val superDealContentsInfo =
            cacheManager.get<SuperDealContentsInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.SuperDealContentsInfo.featureName),
                ttl,
                SuperDealContentsInfo::class.java
            )

        val recommendedAdInfo =
            cacheManager.get<RecommendedAdInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.RecommendedAdInfo.featureName),
                ttl,
                RecommendedAdInfo::class.java
            )

        val browsingHistoryRecommendItemInfo =
            cacheManager.get<BrowsingHistoryRecommendItemInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.BrowsingHistoryRecommendItemInfo.featureName),
                ttl,
                BrowsingHistoryRecommendItemInfo::class.java
            )

        val selectedCouponInfo =
            cacheManager.get<SelectedCouponInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.SelectedCouponInfo.featureName),
                ttl,
                SelectedCouponInfo::class.java
            )

        val genreWidgetInfo =
            cacheManager.get<GenreWidgetInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.GenreWidgetInfo.featureName),
                ttl,
                GenreWidgetInfo::class.java
            )

        val genreWidgetRecommendation =
            cacheManager.get<GenreWidgetRecommendation>(
                createCacheKey(tag, param, HomeScreenFeatures.GenreWidgetRecommendation.featureName),
                ttl,
                GenreWidgetRecommendation::class.java
            )

        val brandBannerInfo =
            cacheManager.get<BrandBannerInfo>(
                createCacheKey(tag, param, HomeScreenFeatures.BrandBannerInfo.featureName),
                ttl, BrandBannerInfo::class.java
            )

        // `servicesWidgetInfo` is the last of the nineteen section reads. It is assembled with the
        // others into `body` below.
        val servicesWidgetInfo = cacheManager.get<ServicesWidgetInfo>(
            createCacheKey(tag, param, HomeScreenFeatures.ServicesWidgetInfo.featureName),
            ttl,
            ServicesWidgetInfo::class.java
        )

        // The arguments are positional and must follow `Body`'s constructor order. Swapping two of
        // the four `CampaignInfo` values would still compile but put data in the wrong slot.
        val body = Body(
            playInfo,
            bannerRecommendInfo,
            appIntroductionInfo,
            appSpecialCampaignInfo,
            smartCouponInfo,
            buyAgainRecommendInfo,
            jsInfo,
            festivalInfo,
            subFestivalAInfo,
            subFestivalBInfo,
            benefitsStatusInfo,
            superDealContentsInfo,
            recommendedAdInfo,
            browsingHistoryRecommendItemInfo,
            selectedCouponInfo,
            genreWidgetInfo,
            genreWidgetRecommendation,
            brandBannerInfo,
            servicesWidgetInfo
        )
        // The response wraps the rebuilt body; no network data is involved in this path.
        return@inIO HomeScreenResponse(body)
    }

    override fun invalidate(tag: String, request: Any) {
        // Only a `BFFRequest` carries the `exclude` list used below; any other request type leaves
        // the cache untouched.
        if (request !is BFFRequest) {
            return
        }

        // The group param must match the one `put` used, or the group list read here would be a
        // different one.
        val param = createHomeScreenParam(request)
        // Remove the request from group
        val requestsOfGroup = getRequestsOfGroup(param)
        // Each name in `exclude` is turned into a section key and dropped from both the group list
        // and the cache. A name that was never stored just leaves the list unchanged.
        request.common.exclude.forEach { key ->
            val cacheKey = createCacheKey(tag, param, key)
            requestsOfGroup.remove(cacheKey)
            cacheManager.invalidate(cacheKey)
        }

        // Once the last section of a group is removed, the stored list is cleared with null
        // instead of being saved as an empty list.
        if (requestsOfGroup.isEmpty()) {
            setRequestsOfGroup(param, null)
        } else {
            setRequestsOfGroup(param, requestsOfGroup)
        }
    }

    override fun put(tag: String, request: Any, response: Any) {
        // Both the request and the response must have the expected types, or nothing is cached.
        if (request !is BFFRequest) {
            return
        }

        // A response of another type is ignored, so callers can pass any response without checks.
        if (response !is HomeScreenResponse) {
            return
        }
        // `requestsOfGroup` is read before any section is added, so keys stored by earlier calls
        // for the same group are kept alongside the new ones.
        val param = createHomeScreenParam(request)
        val requestsOfGroup = getRequestsOfGroup(param)
        // Each section name maps to whether the request listed it in `include` and the section
        // value from the body. If `body` is null, every value is null. `jsInfo` and the festival
        // entries pair with the same names that `getHomeScreen` reads them under.
        val features = mapOf(
            HomeScreenFeatures.PlayInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.PlayInfo.featureName
                ), response.body?.playInfo
            ),
            HomeScreenFeatures.BannerRecommendInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.BannerRecommendInfo.featureName
                ), response.body?.recommendBannerInfo
            ),
            HomeScreenFeatures.AppIntroInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.AppIntroInfo.featureName
                ), response.body?.appIntroInfo
            ),
            HomeScreenFeatures.AppSpecialCampaignInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.AppSpecialCampaignInfo.featureName
                ), response.body?.appSpecialCampaignInfo
            ),
            HomeScreenFeatures.SmartCouponInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.SmartCouponInfo.featureName
                ), response.body?.smartCouponInfo
            ),
            HomeScreenFeatures.BuyAgainRecommendInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.BuyAgainRecommendInfo.featureName
                ), response.body?.buyAgainRecommendInfo
            ),
            HomeScreenFeatures.BenefitsStatusInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.BenefitsStatusInfo.featureName
                ), response.body?.benefitsStatusInfo
            ),
            HomeScreenFeatures.SuperDealContentsInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.SuperDealContentsInfo.featureName
                ), response.body?.superDealContentsInfo
            ),
            HomeScreenFeatures.JSInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.JSInfo.featureName
                ), response.body?.jsInfo
            ),
            HomeScreenFeatures.FestivalInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.FestivalInfo.featureName
                ), response.body?.festivalInfo
            ),
            HomeScreenFeatures.SubFestivalAInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.SubFestivalAInfo.featureName
                ), response.body?.subFestivalAInfo
            ),
            HomeScreenFeatures.SubFestivalBInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.SubFestivalBInfo.featureName
                ), response.body?.subFestivalBInfo
            ),
            HomeScreenFeatures.RecommendedAdInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.RecommendedAdInfo.featureName
                ), response.body?.recommendedAdInfo
            ),
            HomeScreenFeatures.BrowsingHistoryRecommendItemInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.BrowsingHistoryRecommendItemInfo.featureName
                ), response.body?.browsingHistoryRecommendItemInfo
            ),
            HomeScreenFeatures.SelectedCouponInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.SelectedCouponInfo.featureName
                ), response.body?.selectedCouponInfo
            ),
            HomeScreenFeatures.GenreWidgetInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.GenreWidgetInfo.featureName
                ), response.body?.genreWidgetInfo
            ),
            HomeScreenFeatures.GenreWidgetRecommendation.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.GenreWidgetRecommendation.featureName
                ), response.body?.genreWidgetRecommendation
            ),
            HomeScreenFeatures.BrandBannerInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.BrandBannerInfo.featureName
                ), response.body?.brandBannerInfo
            ),
            HomeScreenFeatures.ServicesWidgetInfo.featureName to Pair(
                request.common.include.contains(
                    HomeScreenFeatures.ServicesWidgetInfo.featureName
                ), response.body?.servicesWidgetInfo
            )
        )

        // A section is cached only when it was requested and its value reports `isError()` as
        // false.
        val addItems = features.filter {
            // `== false` also rejects null. For example, a requested section whose value is null
            // gives `null == false`, which is false, so it is skipped, and so is one whose
            // `isError()` is true.
            it.value.first && it.value.second?.isError() == false
        }

        // Cache features
        addItems.forEach {
            // This uses the same key format as `getHomeScreen` and `invalidate`, so a section
            // stored here is the one they read or remove.
            val cacheKey = createCacheKey(tag, param, it.key)
            (it.value.second as? BaseModel)?.let { model ->
                requestsOfGroup.add(cacheKey)
                // The key is added to the group list before the model is stored. The list is then
                // saved once after the loop instead of on each put.
                cacheManager.put(cacheKey, model)
            }
        }
        // The group list is written only when at least one section passed the filter. A call with
        // nothing to cache leaves the stored list as it was.
        if (addItems.isNotEmpty()) {
            // The list saved here keeps the keys from earlier calls plus the ones added in this
            // call, which `invalidate` later prunes.
            setRequestsOfGroup(param, requestsOfGroup)
        }
    }
}
