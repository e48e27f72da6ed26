/*
 * Loads the discovery tabs into observable state, exposes the login state, opens image search and
 * voice-search results, and sends click tracking for the camera and voice buttons. Tabs flow from
 * the repository into the private `_tabs` holder, and the UI observes them through `tabs`. The
 * navigation methods look up a navigator in `navigatorFactory` and build an intent from it. At any
 * step that yields null they return quietly without navigating. The tracking methods build their
 * parameters from the tab index through `getPageForTab` and send them in coroutines tied to this
 * view model.
 */
package jp.co.valvilio.ichiba.feature.discovery

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.discovery.DiscoveryRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.deeplink.navigation.NavigationInfo
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.EntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.search.SpeechRecognizerResult
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.getParcelableCompat
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import unnamed.DiscoveryNavigationHelper
import java.util.concurrent.atomic.AtomicReference

class DiscoveryMainFragmentViewModel(
    app: Application,
    private val discoveryRepository: DiscoveryRepository,
    private val trackingRepository: TrackingRepository,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app) {
    private val navigationHelper = DiscoveryNavigationHelper(navigatorFactory)
    private val _tabs = MutableLiveData<List<TabInfoHolder>>()
    val tabs: LiveData<List<TabInfoHolder>> = _tabs.toLiveData()
    /**
     * Starts as null; the AtomicReference makes each read or swap of the value atomic.
     */
    val navigationInfo = AtomicReference<NavigationInfo?>()

    fun loadTabs() {
        viewModelScope.launch {
            // If `getTabs` throws or returns null, the coroutine ends without touching `_tabs`, so
            // observers keep whatever list they already had.
            val response = runCatching { discoveryRepository.getTabs() }.getOrNull() ?: return@launch
            // A null `tabs` field also leaves `_tabs` unchanged, while an empty list is still
            // published as an empty tab list.
            _tabs.coSet(response.tabs?.map { TabInfoHolder(it) } ?: return@launch)
        }
    }

    /**
     * Yields null when the entry point lookup or the state lookup throws; otherwise it yields the
     * `isLogin` live data of the current `LoginState`.
     */
    fun observeLoginState(): ObserveOnlyLiveData<Boolean>? = runCatching {
        EntryPointAccessors.fromApplication(
            getApplication<Application>(),
            AppScopeStateLazyEntryPoint::class.java
        ).appScopeStateProvider().get(LoginState::class.java)
    }.getOrNull()?.isLogin

    fun openImageSearch(fragment: Fragment?, tabIndex: Int) {
        val context = fragment?.context ?: return
        // With no fragment context, no registered navigator or no intent, the method returns
        // before any activity starts, so no tracking is sent either.
        val destination = navigatorFactory.get(ImageSearchNavigator::class.java) ?: return
        val intent: Intent =
            destination.createIntent(context, ImageSearchNavigatorParam(EntryPoint.Discovery))
                ?: return
        context.startActivity(intent)
        // Tracking is sent only after the activity has been started.
        sendCameraTracking(tabIndex)
    }

    fun handleSpeechResult(fragment: Fragment?, result: ActivityResult) {
        // A cancelled or failed recognition is ignored, and so is a result without the
        // "EXTRA_RESULT" parcelable.
        if (result.resultCode != Activity.RESULT_OK) return
        val context = fragment?.context ?: return
        val speechResult = result.data?.getParcelableCompat(
            "EXTRA_RESULT",
            SpeechRecognizerResult::class.java
        ) ?: return
        val navigator = navigatorFactory.get(SearchNavigator::class.java) ?: return
        val custom = SearchNavigator.EntryPoint.Voice
        val param = SearchNavigatorParam.DataParam(
            keyword = speechResult.getText(),
            entryPoint = custom
        )
        // When the navigator yields no intent, nothing is started and the speech result is
        // dropped.
        val intent = navigator.createResultIntent(context, param)
        if (intent != null) {
            fragment.startActivity(intent)
        }
    }

    fun sendCameraTracking(tabIndex: Int) {
        // The send runs in `viewModelScope`, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createCameraTrackingParam(tabIndex))
        }
    }

    fun sendVoiceSearchTracking(tabIndex: Int) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createVoiceSearchTrackingParam(tabIndex))
        }
    }

    @VisibleForTesting
    fun createCameraTrackingParam(tabIndex: Int) = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        page = getPageForTab(tabIndex)
        targetElement = "camera.Tap"
    }

    @VisibleForTesting
    fun createVoiceSearchTrackingParam(tabIndex: Int) = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        page = getPageForTab(tabIndex)
        targetElement = "voice_search.Tap"
    }

    @VisibleForTesting
    fun getPageForTab(tabIndex: Int): String {
        return if (tabIndex == 0) {
            "gallery"
        } else {
            "searchtab"
        }
    }

    companion object {
        private val TAG = DiscoveryMainFragmentViewModel::class.java.simpleName
    }
}
