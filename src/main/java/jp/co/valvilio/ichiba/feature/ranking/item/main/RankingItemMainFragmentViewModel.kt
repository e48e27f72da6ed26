/*
 * Holds the state of the item ranking main screen as LiveData: the shipping disclaimer state, the
 * tab list and a refresh flag. The disclaimer state is read from preferences for the ranking
 * screen and written back on save. The tabs come from the repository and are converted inside a
 * coroutine. That conversion reads the pending navigation set through setNavigation, so
 * setNavigation must run before loadTabs for its payload to reach a tab.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.main

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.concurrent.atomic.AtomicReference

import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemPeriod
import jp.co.valvilio.ichiba.framework.api.common.model.tab.Tab
import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository
import jp.co.valvilio.ichiba.framework.deeplink.navigation.NavigationInfo
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData

import kotlinx.coroutines.launch

internal class RankingItemMainFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val rankingRepository: RankingRepository,
) : CoreViewModel(app) {

    private val shippingDisclaimerPreferences = ShippingDisclaimerPreferences(app)
    /**
     * Read once when the ViewModel is built; saveDisclaimerState later writes the preference and
     * this value together so the two stay in step.
     */
    private val disclaimerState =
        MutableLiveData(shippingDisclaimerPreferences.getDisclaimerState(ShippingDisclaimerPreferences.Screen.RANKING))
    val disclaimerStateLive = disclaimerState.toLiveData()

    private val tabs = MutableLiveData<List<TabInfoHolder>>()
    val tabsLive = tabs.toLiveData()

    private val refreshRequest = MutableLiveData<Boolean>()
    val refreshRequestLive = refreshRequest.toLiveData()

    /**
     * Never cleared after tabs are built, so every later loadTabs call gives the same payload to
     * the matching tab again.
     */
    val navigationInfo: AtomicReference<NavigationInfo> = AtomicReference()

    fun loadTabs() {
        viewModelScope.launch {
            // If the repository or its tabs are null, nothing is set and observers keep the
            // previous list; tab order is kept as returned.
            rankingRepository.getItemTabs()?.tabs?.map { it.toTabInfoHolder() }?.let { tabs.coSet(it) }
        }
    }

    fun saveDisclaimerState(state: ShippingDisclaimerState) {
        shippingDisclaimerPreferences.setDisclaimerState(ShippingDisclaimerPreferences.Screen.RANKING, state)
        // Assigned through value rather than posted, so this must be called on the main thread.
        disclaimerState.value = state
    }

    fun setNavigation(destination: Node, payload: Payload?) {
        navigationInfo.set(NavigationInfo(destination, payload))
    }

    private fun Tab.toTabInfoHolder(): TabInfoHolder {
        // Without a pending navigation, every tab is built with no bundle.
        val info = navigationInfo.get() ?: return TabInfoHolder(this)
        // The pending navigation's payload goes only to the tab its node points to
        val rankingTabs = listOf(
            RankingItemPeriod.Daily.apiValue to Node.ItemRankingDaily,
            RankingItemPeriod.Weekly.apiValue to Node.ItemRankingWeekly,
            RankingItemPeriod.Realtime.apiValue to Node.ItemRankingRealtime,
        )
        // Both halves of the pair must match: with node ItemRankingWeekly, only the tab whose
        // target equals Weekly's apiValue gets the payload bundle, and the Daily and Realtime tabs
        // get none.
        return if (rankingTabs.contains(target to info.node)) {
            TabInfoHolder(this, info.payload?.bundle)
        } else {
            TabInfoHolder(this)
        }
    }

    fun requestRefresh() {
        // Only ever set to true here; nothing in this class resets it.
        refreshRequest.value = true
    }
}
