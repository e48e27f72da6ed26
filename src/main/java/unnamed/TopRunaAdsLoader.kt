/*
 * Supplies the home screen's ads: a display-ads request through the repository, and banner ad
 * views loaded through AdLoader. loadRunaAds narrows the adapter's view types to RunaAdItem
 * entries that are both needed and enabled by app config. It then reuses any existing AdView with
 * a matching spot or builds a new one, and suspends in loadAds until the loader reports that all
 * loads are finished. Loaded views are matched back to view types by spot id and branch and
 * returned as WeakReferences, which do not keep the views from being collected. An exception, or
 * having nothing to load, gives null.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.extension.AdLoaderHelper
import com.valvilio.android.ads.runa.extension.setCustomTargeting
import com.valvilio.android.ads.runa.extension.setRzCookie
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapterViewType
import jp.co.valvilio.ichiba.framework.api.common.model.ads.RunaAdSpot
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.ads.AdsPreferences
import jp.co.valvilio.ichiba.framework.extensions.isBackupTdaBannerConfigEnabled
import jp.co.valvilio.ichiba.framework.extensions.isHomeFestivalBannerBConfigEnabled
import jp.co.valvilio.ichiba.framework.extensions.isHomeMakerIchioshiConfigEnabled
import jp.co.valvilio.ichiba.framework.extensions.isTdaBannerFifthConfigEnabled
import jp.co.valvilio.ichiba.framework.extensions.isTdaBannerFourthConfigEnabled
import jp.co.valvilio.ichiba.framework.extensions.isTdaBannerSecondConfigEnabled
import jp.co.valvilio.ichiba.framework.extensions.isTdaBannerSixthConfigEnabled
import jp.co.valvilio.ichiba.framework.extensions.isTdaBannerThirdConfigEnabled
import jp.co.valvilio.ichiba.framework.sdk.runa.RunaAdsHelper
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import java.lang.ref.WeakReference
import kotlin.coroutines.suspendCoroutine

class TopRunaAdsLoader(
    private val app: Application,
    private val adsRepository: AdsRepository,
    private val adsPreferences: AdsPreferences,
) : TopAdsSource {

    /**
     * List of Runa Ad Spot items available in this section. Note that this list is compared
     * against the [RunaAdsSectionList]
     */
    private val adItems = listOf(
        RunaAdItem(
            TopAdapterViewType.RunaAdBackup,
            R.id.runa_ad_backup,
            adsPreferences.spotIdTopTDABackupBanner.toRunaAdSpot(app),
        ),
        RunaAdItem(
            TopAdapterViewType.RunaAd,
            R.id.runa_ad,
            adsPreferences.spotIdTopSubFestivalBannerB.toRunaAdSpot(app),
        ),
        RunaAdItem(
            TopAdapterViewType.RunaAdSecond,
            R.id.runa_ad_second,
            adsPreferences.spotIdTopTDABannerSecond.toRunaAdSpot(app),
        ),
        RunaAdItem(
            TopAdapterViewType.RunaAdThird,
            R.id.runa_ad_third,
            adsPreferences.spotIdTopTDABannerThird.toRunaAdSpot(app),
        ),
        RunaAdItem(
            TopAdapterViewType.MakerRecommendItemRuna,
            R.id.runa_ad_ichioshi,
            if (app.resources.getBoolean(R.bool.isTablet)) {
                // Tablet and phone use different spot ids for the same view type. The choice is
                // made once, when this loader is constructed, from the isTablet boolean resource.
                adsPreferences.spotIdTopMakerichioshiTablet.toRunaAdSpot(app)
            } else {
                adsPreferences.spotIdTopMakerichioshiSP.toRunaAdSpot(app)
            },
        ),
        RunaAdItem(
            TopAdapterViewType.RunaAdFifth,
            R.id.runa_ad_fifth,
            adsPreferences.spotIdTopTDABannerFifth.toRunaAdSpot(app),
        ),
        RunaAdItem(
            TopAdapterViewType.RunaAdSixth,
            R.id.runa_ad_sixth,
            adsPreferences.spotIdTopTDABannerSixth.toRunaAdSpot(app),
        ),
        RunaAdItem(
            TopAdapterViewType.RunaAdFourth,
            R.id.runa_ad_fourth,
            adsPreferences.spotIdTopTDABannerFourth.toRunaAdSpot(app),
        ),
    )

    /**
     * The request parameters and tag are constant, so every call asks for the same placement; only
     * forceRefresh varies and is passed through unchanged.
     */
    override suspend fun fetchDisplayAds(forceRefresh: Boolean): DisplayAdsResponse {
        return adsRepository.getDisplayAds(
            tag = "TopFragmentViewModel",
            param = DisplayAdsParam("https://ads.example/adv/?rad_nw=jp&rad_site=ichiba&rad_cont=top&rad_type=img_thumb&rad_pos=uxp_default_03&rad_total=30"),
            forceRefresh = forceRefresh,
        )
    }

    /**
     * Returns null rather than an empty map when no slot is needed, none is enabled, nothing loads
     * or loading throws. existingRunaAdViews lets views from an earlier call be reused instead of
     * recreated.
     */
    override suspend fun loadRunaAds(
        context: Context,
        adapterViewTypes: List<TopAdapterViewType>,
        appInfoConfigResponse: AppInfoConfigResponse,
        existingRunaAdViews: Map<TopAdapterViewType.RunaAdViewType, WeakReference<AdView>>?,
        rzCookie: String?,
    ): Map<TopAdapterViewType.RunaAdViewType, WeakReference<AdView>>? {
        // Getting all sections needed from adapter view types
        val neededRunaAdSections = TopAdapterViewTypeLists.filterRunaAds(adapterViewTypes)

        if (neededRunaAdSections.isEmpty()) {
            return null // no runa ad sections
        }

        // Check currently active runa ad sections that can be loaded
        val currentRunaAdSections = filterEnabledSections(neededRunaAdSections, appInfoConfigResponse)
        // Example: the adapter needs RunaAd and RunaAdThird but config disables both, so the list
        // is empty and null is returned before any AdView is created.
        if (currentRunaAdSections.isEmpty()) {
            return null // no current active runa ad sections
        }

        return try {
            // Only the values of the old map are used, so reuse is decided by each view's current
            // spot, not by the old map key.
            val adViews = createAdViews(context, currentRunaAdSections, existingRunaAdViews?.values?.toList())
            // loadAds receives the Application, not the caller's context; takeIf turns an empty
            // loaded list into null.
            loadAds(app, adViews, rzCookie)
                .takeIf { it.isNotEmpty() }
                ?.mapNotNull {
                    // Each loaded view is matched to the first adItems entry whose RunaAdSpot
                    // equals the view's id and branch; a view that matches none is dropped by
                    // mapNotNull. If two views resolve to the same view type, toMap keeps the
                    // later one.
                    Pair(adItems.firstOrNull { item ->
                        item.runaAdSpot == RunaAdSpot(it.adSpotId, it.adSpotBranchId)
                    }?.viewType ?: return@mapNotNull null, WeakReference(it))
                }?.toMap()
        } catch (e: Throwable) {
            // Any throwable is reported as null, so the caller sees a failure the same way as
            // having no ads.
            return null
        }
    }

    /**
     * Yields one AdView per enabled section, in the order of enabledSections. A previously created
     * view is reused when its spot equals the section's spot; otherwise a new view is configured
     * from the RunaAdItem.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    @VisibleForTesting
    fun createAdViews(
        context: Context,
        enabledSections: List<RunaAdItem>,
        createdAdViews: List<WeakReference<AdView>>?,
    ): List<AdView> {
        return enabledSections.map { runaAdItem ->
            val adView = createdAdViews?.firstOrNull {
                // A cleared weak reference gives null here, which never equals the non-null
                // runaAdSpot, so the search moves on and a new view may be built.
                it.get()?.let { view -> RunaAdSpot(view.adSpotId, view.adSpotBranchId) } ==
                    runaAdItem.runaAdSpot
            }?.get() ?: AdView(context).apply {
                // The view id comes from the RunaAdItem, so each slot gets its own fixed id.
                id = runaAdItem.viewId
                adViewSize = AdSize.ASPECT_FIT
                // setting up base ads targeting
                setCustomTargeting(RunaAdsHelper.createBaseAdsTargeting(context).build())
                // setting runa ad spot
                adSpotId = runaAdItem.runaAdSpot.id
                // The branch is set only when the spot has one; otherwise the view keeps its
                // default branch.
                runaAdItem.runaAdSpot.branch?.let { adSpotBranchId = it }
            }
            return@map adView
        }
    }

    /**
     * Filter list of ads which are enabled
     */
    @VisibleForTesting
    fun filterEnabledSections(
        neededRunaAdSections: List<TopAdapterViewType.RunaAdViewType>,
        appInfoConfigResponse: AppInfoConfigResponse?,
    ): List<RunaAdItem> {
        // The config check runs over all adItems first and the needed filter second, so the result
        // follows adItems order. Example: needed = [RunaAdFourth, RunaAd], both enabled, gives
        // [RunaAd, RunaAdFourth].
        return adItems
            .filter {
                // This when is an expression with no else, so each RunaAdViewType must have a
                // branch; a new subtype without one will not compile.
                when (it.viewType) {
                    // The extensions are called on the possibly null config response, so each of
                    // them decides how a missing config counts.
                    TopAdapterViewType.RunaAd ->
                        appInfoConfigResponse.isHomeFestivalBannerBConfigEnabled(
                            adsPreferences,
                        )
                    TopAdapterViewType.RunaAdSecond ->
                        appInfoConfigResponse.isTdaBannerSecondConfigEnabled(
                            adsPreferences,
                        )
                    TopAdapterViewType.RunaAdThird ->
                        appInfoConfigResponse.isTdaBannerThirdConfigEnabled(
                            adsPreferences,
                        )
                    TopAdapterViewType.RunaAdFourth ->
                        appInfoConfigResponse.isTdaBannerFourthConfigEnabled(
                            adsPreferences,
                        )
                    TopAdapterViewType.RunaAdFifth ->
                        appInfoConfigResponse.isTdaBannerFifthConfigEnabled(
                            adsPreferences,
                        )
                    TopAdapterViewType.RunaAdSixth ->
                        appInfoConfigResponse.isTdaBannerSixthConfigEnabled(
                            adsPreferences,
                        )
                    TopAdapterViewType.RunaAdBackup ->
                        appInfoConfigResponse.isBackupTdaBannerConfigEnabled(
                            adsPreferences,
                        )
                    TopAdapterViewType.MakerRecommendItemRuna ->
                        appInfoConfigResponse.isHomeMakerIchioshiConfigEnabled(adsPreferences)
                }
            }
            .filter { neededRunaAdSections.contains(it.viewType) }
    }

    /**
     * Sets up and execute Runa [AdLoader] with the given list of [AdView] and RZ cookie
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    @VisibleForTesting
    suspend fun loadAds(
        context: Context,
        adViews: List<AdView>,
        rzCookie: String?,
    ): List<AdView> {
        // With no views, no loader is built and the coroutine never suspends.
        if (adViews.isEmpty()) {
            return adViews
        }
        // Example: three views and a cookie means withRzCookie is called on the loader and
        // setRzCookie on none; one view means setRzCookie on that view and no withRzCookie. A null
        // cookie sets nothing in either case.
        val hasMultipleAdViews = adViews.size > 1
        // Resumes only when AdLoadResumeListener receives onAllLoadsFinished; until then this call
        // stays suspended.
        return suspendCoroutine { continuation ->
            val adLoader = AdLoaderHelper(context)

            val adViewBuilders = adViews.map { adView ->
                rzCookie?.takeIf { !hasMultipleAdViews }?.let {
                    // Setting RZ Cookie if not using withRzCookie, because only one ad view is used
                    adView.setRzCookie(it)
                }
                AdLoaderHelper.AdViewBuilder(adView)
            }.toTypedArray()

            adLoader.add(*adViewBuilders)
            // The listener holds the continuation, so the function returns the list the loader
            // reports, not adViews itself.
            adLoader.with(AdLoadResumeListener(continuation))

            rzCookie?.takeIf { hasMultipleAdViews }?.let {
                adLoader.withRzCookie(it)
            }

            // execute starts the loads; this block then returns and the coroutine waits for the
            // listener.
            adLoader.build().execute()
        }
    }

    /**
     * Links a view type to its AdView id and ad spot; spot equality is what maps loaded views back
     * to view types.
     */
    data class RunaAdItem(
        val viewType: TopAdapterViewType.RunaAdViewType,
        val viewId: Int,
        val runaAdSpot: RunaAdSpot,
    )
}
