/*
 * Picks up an image chosen on the image search screen, compresses and uploads it, and publishes
 * the search response or an error state as LiveData. searchByImage is the main path: it stores the
 * compressed image's URI in imageUri, then sets either searchResponse or state.
 * navigateToSearchResults builds its search parameter from that stored imageUri, so it only
 * carries a URI after searchByImage has set one. A response with no items triggers
 * sendNoResultTracking, which sends a page-view event and then records the no-result pop-up as the
 * latest referrer.
 */
package jp.co.valvilio.ichiba.feature.imagesearch.imageloader

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import jp.co.valvilio.ichiba.framework.api.repository.imagesearch.ImageSearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPParam
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPResponse
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageLoaderNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchParams
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.FileUtil
import kotlinx.coroutines.launch
import unnamed.ConstraintList
import unnamed.ImageCompressor
import unnamed.applyDefaults
import unnamed.applyLimits

class FragmentImageLoaderViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
    private val imageSearchRepository: ImageSearchRepository
) : CoreViewModel(app) {

    /**
     * Each private mutable field below is exposed to observers only through a read-only LiveData.
     */
    private val _imageUri = MutableLiveData<Uri>()
    val imageUri: LiveData<Uri> = _imageUri.toLiveData()

    private val _navigatorParam = MutableLiveData<ImageLoaderNavigatorParam?>()
    val navigatorParam: LiveData<ImageLoaderNavigatorParam?> = _navigatorParam.toLiveData()

    private val _searchResponse = MutableLiveData<RISPResponse>()
    val searchResponse: LiveData<RISPResponse> = _searchResponse.toLiveData()

    /**
     * Starts as EmptyError so observers get a value before any search. Each failed search
     * overwrites it, and a successful search leaves it unchanged.
     */
    private val _state = MutableLiveData<ErrorState>(ErrorState.EmptyError)
    internal val state: LiveData<ErrorState> = _state.toLiveData()

    // Returns null when the image cannot be read or compressed.
    suspend fun compressImage(imageUri: Uri): File? {
        // A null file from getFileFromUri skips compression and yields null. Any exception thrown
        // while reading or compressing is caught here and also yields null.
        return runCatching {
            FileUtil.getFileFromUri(getApplication(), imageUri)?.let { file ->
                ImageCompressor.compress(
                    context = getApplication(),
                    imageFile = file,
                    coroutineContext = Dispatchers.IO,
                    compressionPatch = CompressSettings.instance
                )
            }
        }.getOrNull()
    }

    /**
     * imageUri.value is the compressed file's URI set by searchByImage, and stays null if no
     * compression has succeeded yet. rispABTestGroup is always passed as null.
     */
    fun buildSearchNavigatorParam(
        listItems: List<String>,
        xRequestId: String?
    ): SearchNavigatorParam = SearchNavigatorParam.DataParam(
        entryPoint = SearchNavigator.EntryPoint.ImageSearch,
        imageSearch = ImageSearchParams(
            imageUri = imageUri.value,
            items = listItems,
            xRequestId = xRequestId,
            rispABTestGroup = null
        )
    )

    private fun buildTrackingParam(pageName: String): TrackingParam {
        return trackingParam(PageViewParamBuilder(pageName))
    }

    /**
     * Passed to trackingParam as the builder function. It marks the event as a page view for the
     * given page name.
     */
    private class PageViewParamBuilder(
        private val pageName: String
    ) : (TrackingParamBuilder) -> Unit {

        override fun invoke(builder: TrackingParamBuilder) {
            builder.eventType = EventType.PageView
            builder.section = ""
            builder.page = pageName
        }
    }

    /**
     * A null bundle or a missing "EXTRA_PARAM" entry posts null.
     */
    fun loadNavigatorParam(arguments: Bundle?) {
        _navigatorParam.value = arguments?.getParcelableCompat(
            "EXTRA_PARAM",
            ImageLoaderNavigatorParam::class.java
        )
    }

    /**
     * Returns without doing anything when the fragment or its context is null, the item list is
     * null, no SearchNavigator is registered, or no intent is created. Null entries are dropped,
     * so ["a", null, "b"] becomes ["a", "b"].
     */
    fun navigateToSearchResults(fragment: Fragment?, response: RISPResponse) {
        val context = fragment?.context ?: return
        response.response?.filterNotNull()?.let { items ->
            navigatorFactory.get(SearchNavigator::class.java)?.let { navigator ->
                navigator.createResultIntent(
                    context,
                    buildSearchNavigatorParam(items, response.xRequestId)
                )?.let { intent ->
                    fragment.startActivity(intent)
                }
            }
        }
    }

    companion object

    fun sendNoResultTracking() {
        // The completion handler runs whether the job finishes normally, fails or is cancelled,
        // for example when viewModelScope is cancelled. So the referrer is set in every case.
        viewModelScope.launch {
            inIO {
                trackingRepository
                    .sendTrackingCatching(buildTrackingParam("image_search_no_result_pop_up"))
            }
        }.invokeOnCompletion(SetNoResultReferrer)
    }

    // Marks the no-result pop-up as the referrer once tracking has finished.
    private object SetNoResultReferrer : (Throwable?) -> Unit {
        /**
         * The completion cause is ignored.
         */
        override fun invoke(p1: Throwable?) {
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                null,
                "image_search_no_result_pop_up"
            )
        }
    }

    fun searchByImage(imageUri: Uri) {
        viewModelScope.launch {
            // A null file covers both an unresolvable URI and a failed compression, and both end
            // as GeneralError without starting an upload.
            val compressedFile = compressImage(imageUri)
            if (compressedFile == null) {
                _state.value = ErrorState.GeneralError
                return@launch
            }
            // Published before the upload starts. It points at the compressed file, while the
            // upload parameter still gets the original URI.
            _imageUri.value = compressedFile.absolutePath.toUri()
            // Any failure while reading the bytes, uploading or handling the response goes to
            // onFailure. There a timeout recognised by ErrorParser becomes TimeoutError and every
            // other error becomes GeneralError.
            runCatching {
                val response = inIO {
                    imageSearchRepository.uploadImage(compressedFile.readBytes(), RISPParam(imageUri))
                }

                // A null response and an empty item list both count as no results. For example,
                // response.response = [] gives NoResultsError plus the no-result tracking.
                if (response == null || response.response.isNullOrEmpty()) {
                    _state.value = ErrorState.NoResultsError
                    sendNoResultTracking()
                } else {
                    _searchResponse.value = response
                }
            }.onFailure { error ->
                if (ErrorParser.parseAPIError(error).isTimeoutError()) {
                    _state.value = ErrorState.TimeoutError
                } else {
                    _state.value = ErrorState.GeneralError
                }
            }
        }
    }

    private class CompressSettings : ((ConstraintList) -> Unit) {
        override fun invoke(p1: ConstraintList) {
            p1.applyCompressSettings()
        }

        private fun ConstraintList.applyCompressSettings() {
            // Defaults are applied first, then the fixed limits.
            applyDefaults()
            applyLimits(734003L, 2)
        }

        companion object {
            /**
             * The class holds no state, so this single instance is passed to every compress call.
             */
            val instance = CompressSettings()
        }
    }
}
