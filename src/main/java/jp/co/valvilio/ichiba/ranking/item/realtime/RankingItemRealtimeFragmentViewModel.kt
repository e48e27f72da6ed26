/*
 * Realtime variant of the item ranking view model. It keeps all base behaviour and dependencies
 * and changes only the request parameters and the two names it reports.
 */
package jp.co.valvilio.ichiba.ranking.item.realtime

import android.app.Application

import javax.inject.Inject

import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemPeriod
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.ranking.item.RankingItemFragmentViewModel
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository
import jp.co.valvilio.sdtd.user.LoginService

class RankingItemRealtimeFragmentViewModel @Inject constructor(
    application: Application,
    ratTracker: RatTracker,
    rankingRepository: RankingRepository,
    configManager: ConfigManager,
    loginService: LoginService,
    itemScreenLauncher: ItemScreenLauncher
) : RankingItemFragmentViewModel(
    application,
    ratTracker,
    rankingRepository,
    configManager,
    loginService,
    itemScreenLauncher
) {

    /**
     * Starts from the base parameters and keeps their other fields. It then forces the realtime
     * period, drops any gender and turns show39Shop off, overriding whatever the base had set for
     * those three.
     */
    override fun getParam(): RankingItemParam = super.getParam().edit()
        .period(RankingItemPeriod.Realtime)
        .gender(null)
        .show39Shop(false)
        .build()

    override val pageName: String = "realtime"

    override val sectionName: String = "ranking"
}
