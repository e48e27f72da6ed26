/*
 * Backs the discovery screen of the search tab. It fetches discovery content from the repository,
 * turns the response into section items and publishes a loading flag, a view state and the
 * sections as LiveData. checkCache asks the repository whether cached content is still valid and
 * then calls loadContent, forcing a refresh unless the cache is valid. loadContent keeps one load
 * job, collects results on IO and writes LiveData from main-thread coroutines. Around that sit the
 * tracking sends, per-feature flags, barcode and voice launches with their result handling, and a
 * tutorial that is shown once.
 */
package jp.co.valvilio.ichiba.feature.search.discoverytab

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvilio.ecma.openapi.ichiba.models.DiscoveryResponse
import java.util.concurrent.ConcurrentHashMap
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.discoverytab.tutorial.DiscoveryPreferences
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.SpeechRecognizerResult
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryContentParam
import jp.co.valvilio.ichiba.framework.api.bff.discovery.getError
import jp.co.valvilio.ichiba.framework.api.bff.discovery.getSections
import jp.co.valvilio.ichiba.framework.api.repository.discovery.DiscoveryRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BarcodeScannerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BarcodeScannerNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.lib.extensions.isCancellationException
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.DiscoveryFeature
import unnamed.NavigationHelper
import unnamed.SectionItem
import unnamed.TutorialDialogFragment

/**
 * The app reference is kept so that showTutorial can build its preferences object.
 */
class DiscoveryTabMainFragmentViewModel(
    private val app: Application,
    val discoveryRepository: DiscoveryRepository,
    val trackingRepository: TrackingRepository,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app) {

    companion object {
        private val TAG = DiscoveryTabMainFragmentViewModel::class.java.simpleName
    }

    private val navigationHelper: NavigationHelper = NavigationHelper(navigatorFactory)

    private val mutableLoading = MutableLiveData(false)
    val loading = mutableLoading.toLiveData()
    private val mutableState = MutableLiveData<ViewState>()
    val state = mutableState.toLiveData()
    private val mutableSections = MutableLiveData<List<SectionItem>?>()
    val sections = mutableSections.toLiveData()
    /**
     * Set only on a successful emission, and cleared to null on a forced refresh before a new
     * result is applied.
     */
    private var response: DiscoveryResponse? = null
    /**
     * Holds the one in-flight load. loadContent uses it to drop repeated non-forced calls and to
     * cancel the running load when a refresh is forced.
     */
    private var loadJob: Job? = null

    /**
     * Only enableFeature writes entries, and it always writes true, so a feature missing from the
     * map counts as disabled.
     */
    private var featureFlags = ConcurrentHashMap<DiscoveryFeature, Boolean>()
    val features: Map<DiscoveryFeature, Boolean>
        get() = featureFlags.toMap()

    fun resetFeatures() {
        // Swaps in a new map instead of clearing the old one, so a snapshot taken earlier through
        // features is not affected.
        featureFlags = ConcurrentHashMap()
    }

    fun enableFeature(feature: DiscoveryFeature) {
        featureFlags[feature] = true
    }

    fun sendPageViewTracking() {
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(getPageViewTrackingParam())
                .catch { it.printStackTrace() }
                .collect()
        }.invokeOnCompletion {
            // invokeOnCompletion runs whether the send succeeded, failed or was cancelled, so the
            // referrer for later tracking always becomes the search tab once this attempt ends.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "searchtab")
        }
    }

    fun sendBarcodeTracking() {
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(getBarcodeTrackingParam())
                .catch { it.printStackTrace() }
                .collect()
        }
    }

    fun sendVoiceTracking() {
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(getVoiceTrackingParam())
                .catch { it.printStackTrace() }
                .collect()
        }
    }

    fun sendAppearTracking(d: TrackingParam?, onAppearTrackingUpdated: () -> Unit) {
        // A null param returns before the callback, so the callback marks a send only when there
        // is something to send.
        d ?: return
        // Runs before the send is launched, so it fires even if the tracking call later fails;
        // catch only prints the error.
        onAppearTrackingUpdated()
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(d)
                .catch { it.printStackTrace() }
                .collect()
        }
    }

    @VisibleForTesting
    fun getPageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "searchtab"
    }

    @VisibleForTesting
    fun getBarcodeTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        page = "searchtab"
        targetElement = "barcode.Tap"
    }

    @VisibleForTesting
    fun getVoiceTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        page = "searchtab"
        targetElement = "voice_search.Tap"
    }

    private fun toSectionItems(response: DiscoveryResponse): List<SectionItem> {
        val list = mutableListOf<SectionItem>()
        // A response without sections yields an empty list rather than null.
        response.getSections()?.let { sections ->
            sections.forEach { item ->
                val feature = DiscoveryFeature.fromLayout(item.layout)
                val sectionItem = when (feature) {
                    is DiscoveryFeature.Standard -> SectionItem.Standard(item)
                    is DiscoveryFeature.Custom -> SectionItem.Custom(item, feature)
                    // A layout that fromLayout does not recognise gives null, and that section is
                    // dropped. For example, layouts standard, unknown and custom produce two
                    // items.
                    null -> null
                }
                if (sectionItem != null) {
                    list.add(sectionItem)
                }
            }
        }
        return list
    }

    fun checkCache() {
        viewModelScope.launchOnIO {
            try {
                discoveryRepository.isCacheValid(TAG, DiscoveryContentParam())
                    .collect {
                        // Switches to the main thread because loadContent writes LiveData through
                        // value, which must happen on main.
                        inMain<Unit> {
                            when (it) {
                                // A valid cache triggers a load only when nothing is shown yet,
                                // either null or empty. Any other cache state forces a refresh,
                                // which cancels a load already in flight.
                                CacheState.Valid -> if (sections.value.isNullOrEmpty()) {
                                    loadContent()
                                }
                                else -> loadContent(forceRefresh = true)
                            }
                        }
                    }
            } catch (e: Exception) {
                // Cancellation, for example when viewModelScope is cleared, ends quietly without
                // starting a reload.
                if (e.isCancellationException()) {
                    return@launchOnIO
                }
                // Without a known cache state the content is reloaded from scratch
                MainScope().launch {
                    loadContent(forceRefresh = true)
                }
            }
        }
    }

    fun loadContent(forceRefresh: Boolean = false) {
        // Rules: a non-forced call while a load is running is ignored. A forced call cancels the
        // running job and starts a new one. With no job, or a finished one, a new load always
        // starts.
        if (loadJob?.isActive == true && !forceRefresh) {
            return
        }
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        // Written through value, so loadContent must be called on the main thread.
        mutableLoading.value = true
        loadJob = viewModelScope.launchOnIO {
            try {
                discoveryRepository.getDiscoveryContent(TAG, DiscoveryContentParam(), false)
                    .collect {
                        // Each emission is applied in its own main-thread coroutine, because
                        // LiveData values are set directly.
                        MainScope().launch {
                            // Cleared on the first emission, whether that emission succeeds or
                            // fails.
                            mutableLoading.value = false
                            // A null emission gives a null error but still falls into the failure
                            // branch below, so it ends as Failed, not Maintenance.
                            val error: BFFFeatureError? = it?.getError()
                            if (forceRefresh) {
                                response = null
                                // After this reset, oldSections below becomes an empty list. So if
                                // a forced refresh returns no usable sections, the equality check
                                // skips the update and sections stay null, not empty.
                                mutableSections.value = null
                            }
                            if (it != null && error == null) {
                                response = it
                                val oldSections = mutableSections.value ?: listOf()
                                val newSections = toSectionItems(it)
                                // Compares element by element with equals, so an unchanged list is
                                // not re-posted and observers are not notified twice. For example,
                                // old [A, B] and new [A, B] leave sections as they are, while the
                                // state is still set to Loaded.
                                if (!oldSections.toTypedArray().contentDeepEquals(newSections.toTypedArray())) {
                                    mutableSections.value = newSections
                                }
                                mutableState.value = ViewState.Loaded
                            } else {
                                // Maintenance is chosen only when an error is present and reports
                                // maintenance. Every other failure maps to Failed.
                                mutableState.value = if (error?.isMaintenance() == true) {
                                    ViewState.Maintenance
                                } else {
                                    ViewState.Failed
                                }
                            }
                        }
                    }
            } catch (e: Exception) {
                if (e.isCancellationException()) {
                    return@launchOnIO
                }
                MainScope().launch {
                    mutableLoading.value = false
                    if (forceRefresh) {
                        response = null
                        mutableSections.value = null
                    }
                    // The cause of the caught exception is parsed, not the exception itself, to
                    // decide between Maintenance and Failed.
                    mutableState.value = ErrorParser.parseAPIError(e.cause).run {
                        if (isMaintenanceError) {
                            ViewState.Maintenance
                        } else {
                            ViewState.Failed
                        }
                    }
                }
            }
        }
    }

    fun isFeatureEnabled(feature: DiscoveryFeature): Boolean {
        // A feature that was never enabled reads as false.
        return features[feature] ?: false
    }

    fun hasAllFeatures(itemCount: Int): Boolean {
        // True only when the number of recorded features equals itemCount and every value is true.
        // For example, itemCount 3 with two features enabled gives false.
        return features.count() == itemCount && features.values.all { it }
    }

    /**
     * Has no loading case, because progress is published separately through loading.
     */
    sealed class ViewState {
        object Maintenance : ViewState()
        object Failed : ViewState()
        object Loaded : ViewState()
    }

    fun launchBarcodeScanner(launcher: ActivityResultLauncher<Intent>, fragment: Fragment?) {
        // Does nothing when the fragment is null or has no context. Tracking is sent only after an
        // intent was created and launched.
        fragment?.context?.let { context ->
            navigatorFactory.get(BarcodeScannerNavigator::class.java)
                ?.createIntent(context)?.also {
                    launcher.launch(it)
                    sendBarcodeTracking()
                }
        }
    }

    fun launchVoiceSearch(result: ActivityResultLauncher<Intent>? = null, fragment: CoreFragment, event: Event) {
        // All of the voice-launch behaviour is delegated to NavigationHelper with the given
        // launcher, fragment and event.
        navigationHelper.handleEvent(result = result, fragment = fragment, event = event)
    }

    fun onSpeechResult(fragment: Fragment?, result: ActivityResult) {
        // Cancelled or other non-OK results are ignored.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        fragment?.context?.let { context ->
            result.data?.getParcelableExtra<SpeechRecognizerResult>("EXTRA_RESULT")?.let {
                navigatorFactory.get(SearchNavigator::class.java)
                    ?.createResultIntent(
                        context,
                        SearchNavigatorParam.DataParam(
                            query = it.string,
                            entryPoint = SearchNavigator.EntryPoint.Voice
                        )
                    )?.also {
                        fragment.startActivity(it)
                    }
            }
        }
    }

    fun onBarcodeResult(fragment: Fragment?, result: ActivityResult) {
        // Only an OK result is handled, so a cancelled scan opens nothing.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        fragment?.context?.let { context ->
            result.data?.getParcelableExtra<BarcodeScannerNavigatorResult>("EXTRA_RESULT")?.let {
                navigatorFactory.get(ProductSearchNavigator::class.java)?.createIntent(
                    context,
                    ProductSearchNavigatorParam(it.widgetId, it.result)
                )?.also {
                    fragment.startActivity(it)
                }
            }
        }
    }

    fun showTutorial(fragmentManager: FragmentManager) {
        val pref = DiscoveryPreferences(app)
        // The dialog shows only while the stored flag is unset.
        if (!pref.isTutorialShown()) {
            TutorialDialogFragment().show(fragmentManager, "TAG_DISCOVERY_TUTORIAL_DIALOG")
            // The flag is stored right after show is called, not when the dialog is dismissed, so
            // the tutorial appears at most once even if the user closes it at once.
            pref.setTutorialShown(true)
        }
    }
}
