/*
 * Daily ranking view model that reuses the base ranking view model and changes only the request
 * and the page-view tracking. getParam starts from the base request and forces the daily period
 * with show39Shop on. createPageViewParam adds a gender number to the base page-view parameters
 * when a filter is set.
 */
package jp.co.valvilio.ichiba.ranking.item.daily

import android.app.Application
import javax.inject.Inject
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemPeriod
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.ranking.item.RankingItemFragmentViewModel
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository
import jp.co.valvilio.sdtd.user.LoginService

class RankingItemDailyFragmentViewModel @Inject constructor(
    application: Application,
    ratTracker: RatTracker,
    rankingRepository: RankingRepository,
    configManager: ConfigManager,
    loginService: LoginService,
    itemScreenLauncher: ItemScreenLauncher
) : RankingItemFragmentViewModel(
    application, ratTracker, rankingRepository, configManager, loginService, itemScreenLauncher
) {

    override val pageName: String
        get() = "daily"

    override val sectionName: String
        get() = "ranking"

    /**
     * The daily period replaces whatever period the base parameters carry.
     */
    override fun getParam(): RankingItemParam {
        return super.getParam()
            .edit()
            .period(RankingItemPeriod.Daily)
            .show39Shop(true)
            .build()
    }

    override fun createPageViewParam(): PageViewTrackerParam {
        val params = super.createPageViewParam()

        // Only Male or Female is reported. No current filter, or any other gender such as Unknown,
        // leaves the base parameters unchanged.
        currentFilter?.let { filter ->
            if (filter.gender.apiValue == Gender.Male.apiValue ||
                filter.gender.apiValue == Gender.Female.apiValue) {
                params.setCustomNumber("gender", filter.gender.apiValue)
            }
        }

        return params
    }

}
