/*
 * Weekly variant of the ranking item view model. It passes its injected dependencies straight to
 * RankingItemFragmentViewModel and fixes the page and section names. getParam rebuilds the base
 * request on every call with the period forced to Weekly, gender cleared and the 39-shop flag off,
 * so those three values always override whatever the base parameter holds.
 */
package jp.co.valvilio.ichiba.ranking.item.weekly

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

/**
 * View model for [RankingItemWeeklyFragment].
 */
class RankingItemWeeklyFragmentViewModel @Inject constructor(
    application: Application,
    ratTracker: RatTracker,
    rankingRepository: RankingRepository,
    configManager: ConfigManager,
    loginService: LoginService,
    itemScreenLauncher: ItemScreenLauncher,
) : RankingItemFragmentViewModel(
    application,
    ratTracker,
    rankingRepository,
    configManager,
    loginService,
    itemScreenLauncher
) {

    /**
     * This is a getter, so the constant is returned on each access and not stored in a field.
     */
    override val pageName: String get() = "weekly"

    override val sectionName: String get() = "ranking"

    /**
     * The base parameter is copied through edit() before the three fields are overridden. If the
     * base holds gender "female" and show39Shop true, the result still has a null gender and
     * show39Shop false.
     */
    override fun getParam(): RankingItemParam {
        return super.getParam().edit()
            .period(RankingItemPeriod.Weekly)
            .gender(null)
            .show39Shop(false)
            .build()
    }

    /**
     * The value is passed through unchanged. The weekly overrides are applied when the parameter
     * is read through getParam, not when it is written.
     */
    override fun setParam(value: RankingItemParam) {
        super.setParam(value)
    }
}
