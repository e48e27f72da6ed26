/*
 * Backs the image search screen: it loads the tab list from ImageSearchRepository into LiveData,
 * works out which tab to open from the stored default, and sends tap and page-view tracking
 * events. Screen state lives in mutableTabs, which only fetchTabs fills, so getDefaultTabIndex
 * gives a real match only after that load succeeds. trackPageView also writes
 * TrackingState.latestReferrer, which the two tap configs read as their page. Tap events sent
 * after a page view therefore point at that page.
 */
package jp.co.valvilio.ichiba.feature.imagesearch

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.imagesearch.ImageSearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageLoaderNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.CaptureMode

class ImageSearchFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
    private val imageSearchRepository: ImageSearchRepository
) : CoreViewModel(app) {

    /**
     * Builds a click event whose page is the latest referrer read when the builder is invoked, not
     * when this object was created.
     */
    private object CameraLightTapConfig : Function1<TrackingParamBuilder, Unit> {
        override fun invoke(builder: TrackingParamBuilder) {
            with(builder) {
                eventType = EventType.Click
                actionType = ActionType.Click
                page = TrackingState.latestReferrer
                targetElement = TARGET
            }
        }

        private const val TARGET = "camera_light.Tap"
    }

    private object CameraGalleryTapConfig : Function1<TrackingParamBuilder, Unit> {
        override fun invoke(builder: TrackingParamBuilder) {
            with(builder) {
                eventType = EventType.Click
                actionType = ActionType.Click
                page = TrackingState.latestReferrer
                targetElement = TARGET
            }
        }

        private const val TARGET = "camera_gallery.Tap"
    }

    /**
     * Unlike the tap configs, this names the page directly and does not read the referrer.
     */
    private class PageViewConfig(private val pageName: String) : Function1<TrackingParamBuilder, Unit> {
        override fun invoke(builder: TrackingParamBuilder) {
            with(builder) {
                eventType = EventType.PageView
                section = ""
                page = pageName
            }
        }
    }

    private val preferences = ImageSearchPreferences(app)

    private val mutableTabs = MutableLiveData<List<TabInfoHolder>>()
    /**
     * Read-only view handed to observers, so only this class can publish tabs.
     */
    private val tabs = mutableTabs.toLiveData()

    private fun cameraLightTapParam(): TrackingParam = trackingParam(CameraLightTapConfig)

    private fun cameraGalleryTapParam(): TrackingParam = trackingParam(CameraGalleryTapConfig)

    @VisibleForTesting
    fun pageViewParam(pageName: String): TrackingParam = trackingParam(PageViewConfig(pageName))

    fun getTabs(): LiveData<List<TabInfoHolder>> {
        return tabs
    }

    /**
     * Returns the position of the first loaded tab whose target equals the stored default. For
     * example, if the stored default equals the second tab's target, the result is 1.
     */
    fun getDefaultTabIndex(): Int {
        // Without loaded tabs the first tab is used.
        val value = mutableTabs.value ?: return 0
        value.forEachIndexed { index, tabInfoHolder ->
            if (tabInfoHolder.tab.target == preferences.getDefaultTab()) {
                return index
            }
        }
        // Reached when tabs are loaded but none matches the stored default, including an empty
        // list.
        return -1
    }

    fun getNavigatorFactory(): NavigatorFactory {
        return navigatorFactory
    }

    /**
     * A thrown error, a null response or null tabs all leave the previous tab list unchanged.
     * viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
     */
    fun fetchTabs() {
        viewModelScope.launch {
            runCatching {
                imageSearchRepository.getTabs()
            }.getOrNull()
                ?.tabs
                ?.map { TabInfoHolder(it) }
                ?.let { mutableTabs.value = it }
        }
    }

    /**
     * Gives back a parameter only for the expected request key; any other key yields null without
     * reading the bundle.
     */
    fun getImageLoaderParam(requestKey: String, result: Bundle): ImageLoaderNavigatorParam? {
        return if (requestKey == "IMAGE_SEARCH_EXTRA_KEY") {
            result.getParcelableCompat(
                "EXTRA_PARAM",
                ImageLoaderNavigatorParam::class.java
            )
        } else {
            null
        }
    }

    fun sendLightTapTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(cameraLightTapParam())
        }
    }

    fun sendGalleryTapTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(cameraGalleryTapParam())
        }
    }

    fun trackPageView(pageName: String) {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(pageViewParam(pageName))
            // Set only after the send call, inside the same coroutine, so the page view being sent
            // does not carry itself as referrer.
            TrackingState.latestReferrer = TrackingUtil
                .createReferrer(null, pageName)
        }
    }

    fun onTabSelected(infoTab: TabInfoHolder) {
        // The when covers both CaptureMode cases with no else branch, so each tab target maps to
        // one page name.
        val pageName = when (CaptureMode.fromValue(infoTab.tab.target)) {
            CaptureMode.Barcode -> "barcodereader"
            CaptureMode.Camera -> "camera"
        }
        trackPageView(pageName)
    }

    fun saveDefaultTab(tab: String?) {
        // Passing the input through CaptureMode means only a CaptureMode value is ever stored,
        // even when tab is null.
        preferences.setDefaultTab(CaptureMode.fromValue(tab).value)
    }

    fun isTutorialShown(): Boolean {
        return preferences.isTutorialShown()
    }

    fun setTutorialShown(value: Boolean) {
        preferences.setTutorialShown(value)
    }
}
