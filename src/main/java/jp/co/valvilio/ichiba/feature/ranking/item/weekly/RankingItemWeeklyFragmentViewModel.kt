/*
 * Configures the shared ranking item ViewModel for the weekly ranking. It pins the request to the
 * weekly period, supplies the "ranking" and "weekly" screen and page names, and builds two
 * page-view tracking payloads. The referrer payload passes its builder to TrackingLinkHandler,
 * which reads this ViewModel's referral link back through getReferralLinkRef.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.weekly

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.feature.ranking.item.common.RankingItemFragmentViewModel
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemPeriod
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
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty

@HiltViewModel
class RankingItemWeeklyFragmentViewModel @Inject constructor(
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

    private val section = "ranking"
    private val page = "weekly"

    override val screenName: String
        get() = section

    override val pageName: String
        get() = page

    /**
     * Whatever the base builds, the result has period Weekly, gender null and show39Shop false, so
     * those three fields never depend on the base defaults.
     */
    override fun createParam(): RankingItemParam {
        return super.createParam()
            .edit()
            .period(RankingItemPeriod.Weekly)
            .gender(null)
            .show39Shop(false)
            .build()
    }

    /**
     * Both accessors delegate to the base property unchanged, so the override adds no behaviour.
     */
    override var param: RankingItemParam
        get() = super.param
        set(value) {
            super.param = value
        }

    override fun createTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = this@RankingItemWeeklyFragmentViewModel.screenName
        // This payload reports the disclaimer page. The weekly names appear only in the referrer,
        // which is built from "ranking" and "weekly".
        page = "ranking_disclaimer"
        referrer = TrackingUtil.createReferrer(
            this@RankingItemWeeklyFragmentViewModel.screenName,
            this@RankingItemWeeklyFragmentViewModel.pageName
        )
    }

    override fun createReferrerTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = screenName
        page = pageName
        putIfExists("reslayout", getViewMode().trackingValue)
        // The handler gets this builder and the ViewModel, so the link fields it writes land in
        // the same payload as section, page and reslayout.
        getOriginalUrlRef().get().takeIfNotNullOrEmpty(
            TrackingLinkHandler(this, this@RankingItemWeeklyFragmentViewModel)
        )
        // A missing filter, genre or genre id yields null here instead of throwing.
        putIfExists("genre", filter?.genre?.genreId?.toString())
    }

}
