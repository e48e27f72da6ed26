/*
 * Holds the browsing history screen's login flag and tab list as LiveData, and sends its page-view
 * tracking. loginState starts from the login manager and then follows onLoginStateChanged. tabs
 * stays empty until a subscriber runs loadTabs, which fetches a TabsResponse from the repository,
 * converts it with toTabInfoHolders and publishes the result. trackPageView builds a fresh
 * PageViewTrackerParam on each call and also records the same two literals in RatConstants.
 */
package jp.co.valvilio.ichiba.browsinghistory.main

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import javax.inject.Inject

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.tab.TabsResponse
import jp.co.valvilio.ichiba.widget.TabInfoHolder

class BrowsingHistoryMainFragmentViewModel @Inject constructor(app: Application,
                                                               private val loginManager: IchibaInAppLoginManager,
                                                               private val ratTracker: RatTracker,
                                                               private val browsingHistoryRepository: BrowsingHistoryRepository) : CoreViewModel(app) {
    /**
     * Set once from isLoggedIn() when the ViewModel is built; later changes arrive only through
     * onLoginStateChanged.
     */
    private val loginState: MutableLiveData<Boolean> = MutableLiveData(loginManager.isLoggedIn())
    /**
     * Has no value until a loadTabs Single succeeds, so observers see nothing before the first
     * successful load.
     */
    private val tabs: MutableLiveData<ArrayList<TabInfoHolder>> = MutableLiveData()

    fun getLoginState(): LiveData<Boolean> {
        return loginState
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        loginState.value = isLogin
    }

    fun createPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setSsc("ashiato")
        param.setPageName("top_item")
        return param
    }

    fun getTabs(): LiveData<ArrayList<TabInfoHolder>> {
        return tabs
    }

    companion object {
        /**
         * Keeps the response's order but drops any tab whose target BrowsingHistoryTab.parse does
         * not recognise, and a null tabs list gives an empty result. For example, targets item,
         * other and shop give two holders, for the item fragment and the shop fragment, and every
         * holder has a null icon.
         */
        private fun toTabInfoHolders(response: TabsResponse, app: Application): ArrayList<TabInfoHolder> {
            val result: ArrayList<TabInfoHolder> = ArrayList()

            response.tabs?.forEach { tabItem ->
                BrowsingHistoryTab.parse(tabItem.target)?.let { tab ->
                    result.add(
                            TabInfoHolder(
                                    icon = null,
                                    title = tabItem.getTitle(app),
                                    tabNormalTextColor = tabItem.tabNormalTextColor,
                                    tabSelectedTextColor = tabItem.tabSelectedTextColor,
                                    tabNormalRippleColor = tabItem.tabNormalRippleColor,
                                    tabSelectedRippleColor = tabItem.tabSelectedRippleColor,
                                    tabIndicatorColor = tabItem.tabIndicatorColor,
                                    fragmentClass = tab.fragmentClass)
                    )
            }
            }

            return result
        }
    }

    fun loadTabs(): Single<ArrayList<TabInfoHolder>> {
        return browsingHistoryRepository
                .getTabs()
                .map {
                    toTabInfoHolders(it, getApplication())
                }
                .doOnSuccess {
                    // doOnSuccess sits upstream of any observeOn the caller adds, so the Single
                    // must succeed on the main thread, because LiveData.value may only be set
                    // there.
                    publishTabs(it)
                }
    }

    private fun publishTabs(tabs: ArrayList<TabInfoHolder>) {
        this.tabs.value = tabs
    }

    // region Rat
    fun trackPageView() {
        ratTracker.track(createPageViewParam())
        // Repeats the ssc and page name used in createPageViewParam, so both places must change
        // together.
        RatConstants.value = RatFormatter.joinSscAndPgn("ashiato", "top_item")
    }
    // endregion
}
