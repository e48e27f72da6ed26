/*
 * Backs the settings screen. loadSettings fetches the rows from the settings repository and turns
 * each one into an InflowSettingsItem through buildItems. It then publishes the list through
 * liveItems, and any fetch failure gives an empty list. The class also clears search history,
 * sends the config page-view event, and looks up the cart badge count from the app-scope state
 * entry point.
 */
package jp.co.valvilio.ichiba.feature.settings

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsItem
import jp.co.valvilio.ichiba.framework.api.local.settings.SettingsParam
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepositoryHelper
import jp.co.valvilio.ichiba.framework.api.repository.settings.SettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.InflowSettingsItem
import unnamed.SettingsItemType
import unnamed.toActionType

class SettingsFragmentViewModel(
    private val app: Application,
    private val trackingRepository: TrackingRepository,
    private val settingsRepository: SettingsRepository,
    private val searchHistoryHelper: SearchHistoryRepositoryHelper,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app) {

    /**
     * Only loadSettings writes this list; the UI observes it through liveItems.
     */
    private val items = MutableLiveData<List<InflowSettingsItem>>()
    val liveItems = items.toLiveData()

    /**
     * Launched in viewModelScope, so the deletion is cancelled if the ViewModel is cleared first.
     */
    fun clearSearchHistory() {
        viewModelScope.launch {
            searchHistoryHelper.deleteAllSearchHistory()
        }
    }

    @VisibleForTesting
    suspend fun buildItems(items: List<SettingsItem>) = inIO {
        items.map { v ->
            return@map when (v.toActionType()) {
                // The language row also shows the current app language in its own locale
                SettingsItemType.LanguageSettingsAction -> {
                    val appLocale = LocaleUtil.getAppLocale(app)
                    InflowSettingsItem.TaggedItem(v, appLocale.getDisplayLanguage(appLocale))
                }
                else -> {
                    InflowSettingsItem.DataOnlyItem(v)
                }
            }
        }
    }

    @VisibleForTesting
    fun createPageViewParam() = trackingParam {
        this.eventType = EventType.PageView
        section = ""
        page = "config"
    }

    /**
     * Returns null when the CartState lookup throws, and otherwise returns the state's badge
     * LiveData, whose own value may be null.
     */
    fun getCartBadgeCount(): LiveData<Int?>? {
        // No badge when the cart state cannot be resolved
        val cartState: CartState? = try {
            val appScopeStateProvider = EntryPointAccessors.fromApplication(getApplication(), AppScopeStateLazyEntryPoint::class.java).appScopeStateProvider()
            appScopeStateProvider.get(CartState::class.java)
        } catch (e: Throwable) {
            null
        }
        return cartState?.cartBadgeCount
    }

    fun loadSettings() {
        viewModelScope.launch {
            // Any thrown error becomes null, so the screen receives an empty list instead of
            // keeping the loading state.
            val response = try {
                settingsRepository.getSettingsItems(SettingsParam())
            } catch (e: Throwable) {
                null
            }
            // Null entries from the response are dropped before mapping.
            val items = response?.items?.filterNotNull() ?: emptyList()

            // The qualified this is needed because the local val items shadows the field.
            this@SettingsFragmentViewModel.items.coSet(buildItems(items))
        }
    }

    fun sendConfigPageView() {
        viewModelScope.launch {
            // The event is sent before the referrer is set to "config", so later screens report
            // settings as their referrer.
            trackingRepository.sendTrackingCatching(createPageViewParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "config")
        }
    }

    companion object
}
