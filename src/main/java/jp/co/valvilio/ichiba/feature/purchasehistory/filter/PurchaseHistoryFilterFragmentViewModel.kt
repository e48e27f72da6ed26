/*
 * Holds the filter screen's state: it restores the current purchase-history filter from a bundle,
 * fetches the tab list from the repository, and publishes one TabInfoHolder per tab, each carrying
 * that filter under "EXTRA_PARAM". It also exposes the app-wide cart badge count. restoreFilter
 * must run before loadTabs, because loadTabs copies into every tab's bundle whatever filter is set
 * when the fetch completes.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigatorParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class PurchaseHistoryFilterFragmentViewModel(
    application: Application,
    val navigatorFactory: NavigatorFactory,
    private val purchaseHistoryRepository: PurchaseHistoryRepository
) : CoreViewModel(application) {
    /**
     * The lookup runs again on every read, and any exception from the entry point or state lookup
     * becomes null instead of propagating.
     */
    val cartBadgeCount: LiveData<Int?>?
        get() = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(CartState::class.java)
        }.getOrNull()?.cartBadgeCount

    @VisibleForTesting
    val hasOrderNumber: Boolean
        get() {
            // False when there is no filter, or when its order number is null or empty.
            return !filter?.orderNumber.isNullOrEmpty()
        }

    /**
     * Set only by restoreFilter, and stays null if the bundle lacks a param.
     */
    var filter: PurchaseHistoryParam? = null
        private set
    private val mutableTabs = MutableLiveData<List<TabInfoHolder>>()
    val tabs: LiveData<List<TabInfoHolder>> = mutableTabs.toLiveData()

    fun loadTabs() {
        viewModelScope.launch {
            // A failed fetch is swallowed, and a null result or null tab list leaves tabs
            // unchanged.
            val fetchTabs = runCatching { purchaseHistoryRepository.getTabs() }
            fetchTabs.getOrNull()?.tabs?.map { tab ->
                val bundle = Bundle().apply {
                    // Each tab gets its own Bundle, so no two tabs share one bundle instance.
                    putParcelable("EXTRA_PARAM", filter)
                }
                TabInfoHolder(tab, bundle)
            }?.also {
                mutableTabs.value = it
            }
        }
    }

    fun restoreFilter(bundle: Bundle?) {
        bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            PurchaseHistoryFilterNavigatorParam::class.java
        )?.apply {
            // Inside apply, the right-hand filter resolves against the restored param first, since
            // it is the innermost receiver; the label makes the left side this view model's
            // property.
            this@PurchaseHistoryFilterFragmentViewModel.filter = filter
        }
    }
}
