/*
 * Loads the ranking item tab configuration and publishes it as a list of TabInfoHolder for the
 * pager. loadItemTabs returns a Single, and nothing is requested until a caller subscribes. Only a
 * successful result replaces the adapterItems value; a failure leaves the previous list in place.
 */
package jp.co.valvilio.ichiba.ranking.item.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository
import jp.co.valvilio.ichiba.widget.TabInfoHolder

/**
 * ViewModel for the [RankingItemMainFragment].
 */
class RankingItemMainFragmentViewModel @Inject constructor(
    application: Application,
    private val rankingRepository: RankingRepository,
) : CoreViewModel(application) {
    /**
     * Written only by loadItemTabs and exposed read-only through adapterItems.
     */
    private val _adapterItems: MutableLiveData<ArrayList<TabInfoHolder>> = MutableLiveData()

    /**
     * To be observed for the Ranking Item tabs.
     */
    val adapterItems: LiveData<ArrayList<TabInfoHolder>>
        get() = _adapterItems

    fun loadItemTabs(): Single<ArrayList<TabInfoHolder>> {
        return rankingRepository.loadTabs()
            .map { response ->
                val tabInfoHolders = arrayListOf<TabInfoHolder>()

                response.tabs?.forEach {
                    // Tabs whose target is not daily, weekly or realtime are dropped, so targets
                    // daily, monthly and weekly yield two holders in that order. A null tab list
                    // yields an empty list.
                    val tab = RankingItemTab.parse(it.target)

                    if (tab != null) {
                        tabInfoHolders.add(
                            TabInfoHolder(
                                null,
                                it.getTitle(getApplication()),
                                tab.fragmentClass,
                                it.tabNormalTextColor,
                                it.tabSelectedTextColor,
                                it.tabNormalRippleColor,
                                it.tabSelectedRippleColor,
                                it.tabIndicatorColor
                            )
                        )
                    }
                }

                tabInfoHolders
            }
            .doOnSuccess {
                _adapterItems.value = it
            }
    }
}
