/*
 * Loads the review tab definitions from ReviewRepository and turns them into TabInfoHolder items
 * for the pager. The items are published through adapterItems. Nothing is fetched until a caller
 * subscribes to the Single that loadTabs returns. On success, buildTabs keeps only the entries
 * whose target ReviewTab recognises and replaces the published list.
 */
package jp.co.valvilio.ichiba.review.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.review.repository.ReviewRepository
import jp.co.valvilio.ichiba.tab.TabsResponse
import jp.co.valvilio.ichiba.widget.TabInfoHolder

class ReviewMainFragmentViewModel @Inject constructor(
    app: Application,
    val reviewRepository: ReviewRepository
) : CoreViewModel(app) {
    private val _adapterItems = MutableLiveData<ArrayList<TabInfoHolder>>()
    val adapterItems: LiveData<ArrayList<TabInfoHolder>>
        get() = _adapterItems

    private fun buildTabs(response: TabsResponse) {
        val tabs = arrayListOf<TabInfoHolder>()
        response.tabs?.forEach {
            // Entries with an unknown or null target are dropped. For example, the targets "item",
            // "x" and "shop" produce two tabs.
            ReviewTab.parse(it.target)?.let { tab ->
                tabs.add(
                    TabInfoHolder(
                        icon = null,
                        title = it.getTitle(getApplication()),
                        fragmentClass = tab.fragmentClass,
                        tabNormalTextColor = it.tabNormalTextColor,
                        tabSelectedTextColor = it.tabSelectedTextColor,
                        tabNormalRippleColor = it.tabNormalRippleColor,
                        tabSelectedRippleColor = it.tabSelectedRippleColor,
                        tabIndicatorColor = it.tabIndicatorColor
                    )
                )
            }
        }
        // Replaces the whole list each time. A response with null or no tabs publishes an empty
        // list.
        _adapterItems.value = tabs
    }

    fun loadTabs(): Single<TabsResponse> =
        this.reviewRepository.getTabs()
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                buildTabs(it)
            }
}
