/*
 * Holds the bookmark screen's login state and tab list for BookmarkMainFragment. loginState starts
 * from the login manager and is updated either by the onLoginStateChanged callback or by
 * refreshLoginState re-checking the manager. loadTabs turns the repository's tab response into
 * TabInfoHolder items and publishes them to adapterItems when it succeeds. trackPageView sends a
 * fixed page-view parameter through the tracker.
 */
package jp.co.valvilio.ichiba.bookmark.main

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import javax.inject.Inject

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.widget.TabInfoHolder

/**
 * ViewModel of [BookmarkMainFragment]: holds the login state and the bookmark tabs.
 */
class BookmarkMainFragmentViewModel @Inject constructor(
    application: Application,
    private val loginManager : IchibaInAppLoginManager,
    private val ratTracker: RatTracker,
    private val bookmarkRepository : BookmarkRepository
) : CoreViewModel(application) {

    /**
     * Seeding the value at construction means an observer receives a login state as soon as it
     * starts observing.
     */
    private val _loginState = MutableLiveData<Boolean>(loginManager.isLoggedIn())
    val loginState : LiveData<Boolean>
        get() = _loginState
    private val _adapterItems = MutableLiveData<ArrayList<TabInfoHolder>>()
    val adapterItems : LiveData<ArrayList<TabInfoHolder>>
        get() = _adapterItems

    override fun onLoginStateChanged(isLogin: Boolean) {
        // LiveData's value setter must be called on the main thread, so this callback has to
        // arrive there.
        _loginState.value = isLogin
    }

    fun createPageViewParam(): PageViewTrackerParam {
        val pageViewTrackerParam =
            PageViewTrackerParam()
        pageViewTrackerParam.setSsc("bookmark")
        pageViewTrackerParam.setPageName("top_item")
        return pageViewTrackerParam
    }

    fun loadTabs() : Single<ArrayList<TabInfoHolder>> {
        return bookmarkRepository.getTabs()
            .map { response ->
                val items = ArrayList<TabInfoHolder>()
                // A null tab list yields an empty list. Tabs whose target key fromKey maps to null
                // are skipped, so three tabs with one such key give two items.
                response.tabs?.forEach { tab ->
                    var fragment : BookmarkTab? = BookmarkTab.fromKey(tab.target)
                    fragment?.let { frag ->
                        items.add(TabInfoHolder(
                            null,
                            tab.getTitle(getApplication()),
                            frag.fragmentClass,
                            tab.tabNormalTextColor,
                            tab.tabSelectedTextColor,
                            tab.tabNormalRippleColor,
                            tab.tabSelectedRippleColor,
                            tab.tabIndicatorColor
                        ))
                    }
                }
                items
            }
            .doOnSuccess {
                // This publishes through LiveData's value setter, which requires the Single to
                // emit on the main thread.
                _adapterItems.value = it
            }
    }

    fun refreshLoginState() {
        // Setting the value only on a real change avoids re-emitting the same state, which would
        // make the fragment rebuild its ViewPager with a fresh, empty adapter.
        if (_loginState.value != loginManager.isLoggedIn()) {
            _loginState.value = loginManager.isLoggedIn()
        }
    }

    fun trackPageView() {
        ratTracker.track(createPageViewParam())
    }

    companion object
}
