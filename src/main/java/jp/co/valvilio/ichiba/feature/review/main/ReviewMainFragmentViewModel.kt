/*
 * Holds the tab list for the review screen: loadTabs fetches tabs from the repository in
 * viewModelScope, filters them and publishes them through tabs as TabInfoHolder items. The
 * item-tab filter reads navigatorParam, so readNavigatorParam must run before loadTabs or the item
 * tab is dropped.
 */
package jp.co.valvilio.ichiba.feature.review.main

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.feature.review.main.viewpager.Tab
import jp.co.valvilio.ichiba.framework.api.repository.review.ReviewRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData

import kotlinx.coroutines.launch

class ReviewMainFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val reviewRepository: ReviewRepository
) : CoreViewModel(app) {

    private val tabsData = MutableLiveData<List<TabInfoHolder>>()
    val tabs: LiveData<List<TabInfoHolder>> = tabsData.toLiveData()

    var navigatorParam: ReviewNavigatorParam? = null
        private set

    fun loadTabs() {
        viewModelScope.launch {
            // Any exception from getTabs, or a null response or tab list, is swallowed and nothing
            // is published, so observers of tabs get no update on failure.
            runCatching { reviewRepository.getTabs() }.getOrNull()?.tabs?.let { items ->
                tabsData.coSet(
                    items.filter { tab ->
                        // don't show item tab when there is no item id
                        val isItemTab = Tab.find(tab.target) == Tab.Item
                        // Example: given targets item and shop with no itemId, only shop is kept;
                        // targets matching no Tab are not removed here.
                        !(isItemTab && navigatorParam?.itemId == null)
                    }.map { TabInfoHolder(it) }
                )
            }
        }
    }

    fun readNavigatorParam(bundle: Bundle?) {
        // When no param is read, the earlier navigatorParam is kept rather than cleared.
        bundle?.getParcelableCompat("EXTRA_PARAM", ReviewNavigatorParam::class.java)
            ?.let { param -> navigatorParam = param }
    }
}
