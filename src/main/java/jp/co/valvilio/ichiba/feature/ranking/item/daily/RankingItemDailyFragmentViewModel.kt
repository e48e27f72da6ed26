/*
 * Configures the shared item ranking view model for the daily period. Request parameters are the
 * base ones switched to the daily period with the 39 shop option on. The screen and page names
 * feed two page-view tracking payloads: one for the ranking disclaimer page, referred from the
 * daily page, and one for the daily page itself with view mode, deep link origin, genre and
 * gender.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.daily

import android.app.Application
import jp.co.valvilio.ichiba.feature.ranking.item.common.RankingItemFragmentViewModel
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemPeriod
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ranking.RankingPreferencesHelper
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty

internal class RankingItemDailyFragmentViewModel(
    app: Application,
    navigatorFactory: NavigatorFactory,
    trackingRepository: TrackingRepository,
    rankingRepository: RankingRepository,
    configRepository: ConfigRepository,
    rankingPreferencesHelper: RankingPreferencesHelper,
    sessionManager: SessionManager
) : RankingItemFragmentViewModel(
    app,
    navigatorFactory,
    trackingRepository,
    rankingRepository,
    configRepository,
    rankingPreferencesHelper,
    sessionManager
) {
    override val screenName: String
        get() = ranking
    override val pageName: String
        get() = daily

    /**
     * Starts from the base parameters and overrides only the period and the 39 shop flag through
     * an edit builder.
     */
    override fun createParam(): RankingItemParam {
        return super.createParam().edit().period(RankingItemPeriod.Daily).show39Shop(true).build()
    }

    /**
     * Widens the inherited property to public, passing reads and writes straight through to the
     * base.
     */
    public override var param: RankingItemParam
        get() = super.param
        set(value) {
            super.param = value
        }

    /**
     * Disclaimer page view whose referrer is built from this screen and page name, for example
     * ranking and daily.
     */
    override fun createTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = screenName
            page = "ranking_disclaimer"
            referrer = TrackingUtil.createReferrer(screenName, pageName)
        }
    }

    override fun createReferrerTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = screenName
            page = pageName
            put("reslayout", getViewMode().trackingValue)

            // Runs only when an original deep link URL is recorded. With a referral link, that
            // link becomes the referrer and the url is derived from both links; otherwise the url
            // is the original link.
            getOriginalUrlRef().get().takeIfNotNullOrEmpty { originalUrl ->
                targetElement = "ichiba_universal_deeplink.Open"
                val referralUrl = getReferralLinkRef().get()
                if (referralUrl.isNotNullOrEmpty()) {
                    referrer = referralUrl
                    putIfExists("url", DeeplinkUtil.getActualDeeplink(originalUrl, referralUrl))
                } else {
                    putIfExists("url", originalUrl)
                }
            }
            // Sets the referrer from the referral link whenever one is present, even without an
            // original URL.
            getReferralLinkRef().get().takeIfNotNullOrEmpty { referrer = it }

            putIfExists("genre", filter?.genre?.genreId?.toString())
            // Gender goes into the custom parameters only when a filter exists and its gender is
            // not Unknown.
            filter?.takeIf { it.gender != Gender.Unknown }?.let {
                customParameter {
                    putIfExists("gender", it.gender.apiValue)
                }
            }
        }
    }

    companion object {
        private const val ranking = "ranking"
        private const val daily = "daily"
    }
}
