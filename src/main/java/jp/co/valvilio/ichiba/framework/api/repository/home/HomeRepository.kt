/*
 * Declares the suspending home-screen contract: load the screen for given parameters, load tabs,
 * and invalidate data for chosen features.
 */
package jp.co.valvilio.ichiba.framework.api.repository.home

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenResponse
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse

interface HomeRepository {

    suspend fun getHomeScreen(
        homeParam: HomeScreenParam,
        forceRefresh: Boolean = false,
    ): HomeScreenResponse

    suspend fun getTabs(): TabsResponse

    /**
     * Takes the same HomeScreenParam as getHomeScreen, plus the BaseFeature entries to invalidate.
     */
    suspend fun invalidate(homeParam: HomeScreenParam, baseFeatures: Array<BaseFeature>)
}
