/*
 * Takes a picked image, compresses it to a file, uploads its bytes for image search and publishes
 * the outcome through LiveData. searchImage drives the flow: it resolves the file, sets imageUri
 * to the compressed file's path, uploads with the tracking cookie and easy id, and then stores the
 * response or sets an error state. navigateToResult turns a response into a result screen, and
 * buildSearchParam reads imageUri at that moment. loadArguments fills navigatorParam from the
 * fragment arguments on its own path.
 */
package jp.co.valvilio.ichiba.feature.imagesearch.imageloader

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.imagesearch.ImageSearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPParam
import jp.co.valvilio.ichiba.framework.api.www.risp.RISPResponse
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageLoaderNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchParams
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.FileUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import java.io.File
import kotlinx.coroutines.launch
import unnamed.ImageCompressor
import unnamed.applyDefaults
import unnamed.applyLimits

internal class ImageLoaderFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
    private val imageSearchRepository: ImageSearchRepository,
    private val sessionManager: SessionManager,
) : CoreViewModel(app) {

    private val imageUriData = MutableLiveData<Uri>()
    val imageUri: LiveData<Uri> = imageUriData.toLiveData()

    private val navigatorParamData = MutableLiveData<ImageLoaderNavigatorParam?>()
    val navigatorParam: LiveData<ImageLoaderNavigatorParam?> = navigatorParamData.toLiveData()

    private val rispResponseData = MutableLiveData<RISPResponse>()
    val rispResponse: LiveData<RISPResponse> = rispResponseData.toLiveData()

    /**
     * Starts at EmptyError; searchImage only ever moves it to GeneralError, NoResultsError or
     * TimeoutError, and nothing in this class sets it back.
     */
    private val stateData = MutableLiveData<ErrorState?>(ErrorState.EmptyError)
    val state: LiveData<ErrorState?> = stateData.toLiveData()

    /**
     * Every event built here is a page view with an empty section, so callers only choose the page
     * name.
     */
    private fun buildTrackingParam(page: String): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        this.page = page
    }

    @IgnoreTestReportGenerated(reason = "There is no internal code to test")
    @VisibleForTesting
    suspend fun resolveImageFile(imageUri: Uri?): File? {
        return try {
            // The inner return null leaves the whole function, so a null Uri or a Uri that gives
            // no file yields null before compression starts.
            val file = FileUtil.getFileFromUri(getApplication(), imageUri ?: return null) ?: return null
            // Compression runs on the IO dispatcher, so the caller's coroutine is suspended, not
            // blocked, while it works.
            ImageCompressor.compress(getApplication(), file, Dispatchers.IO) {
                applyDefaults()
                // Limit the output to about 0.7 MiB
                applyLimits(734003L, 2)
            }
        } catch (throwable: Throwable) {
            // Any failure while reading or compressing yields no file
            null
        }
    }

    /**
     * Reads the imageUri property, not a parameter, so the result carries the compressed file's
     * path once searchImage has set it and null before that.
     */
    @VisibleForTesting
    fun buildSearchParam(
        listItems: List<String>,
        xRequestId: String?,
        rispABTestGroup: String?,
    ): SearchNavigatorParam = SearchNavigatorParam.DataParam(
        entryPoint = SearchNavigator.EntryPoint.ImageSearch,
        imageSearch = ImageSearchParams(imageUri.value, listItems, xRequestId, rispABTestGroup),
    )

    @VisibleForTesting
    suspend fun getEasyId(): String {
        return inIO {
            try {
                // A null id or any thrown error becomes an empty string, so the upload always gets
                // a value for hashedEasyId.
                sessionManager.fetchEasyId() ?: ""
            } catch (throwable: Throwable) {
                ""
            }
        }
    }

    fun loadArguments(arguments: Bundle?) {
        // Null arguments or a missing "EXTRA_PARAM" entry leave the value null.
        navigatorParamData.value = arguments?.getParcelableCompat(
            "EXTRA_PARAM",
            ImageLoaderNavigatorParam::class.java,
        )
    }

    @VisibleForTesting
    fun navigateToResult(fragment: Fragment?, rispResponse: RISPResponse) {
        // Each early return here ends the call silently: no context, no item list, or no
        // registered navigator means no navigation.
        val context = fragment?.context ?: return
        // Null ids are dropped, e.g. ["a", null, "b"] becomes ["a", "b"]; a list holding only
        // nulls still navigates with an empty list.
        val itemIds = rispResponse.response?.filterNotNull() ?: return
        val navigator = navigatorFactory.get(SearchNavigator::class.java) ?: return
        val intent = navigator.createResultIntent(
            context,
            buildSearchParam(itemIds, rispResponse.xRequestId, rispResponse.abTestGroup),
        )
        // A null intent is skipped without any error or state change.
        if (intent != null) {
            fragment.startActivity(intent)
        }
    }

    @VisibleForTesting
    fun sendNoResultTracking() {
        val page = "image_search_no_result_pop_up"
        // The launch is tied to viewModelScope, so it stops if the view model is cleared; the
        // referrer is only updated after the send call returns.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                buildTrackingParam(page),
            )
            val externalFrom = null
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                externalFrom,
                page,
            )
        }
    }

    fun searchImage(imageUri: Uri) {
        viewModelScope.launch {
            val processedImage = resolveImageFile(imageUri)
            // A missing, unreadable or uncompressible image is shown as a general error; no
            // request was made, so it is no timeout.
            if (processedImage == null) {
                stateData.value = ErrorState.GeneralError
                return@launch
            }
            // Set before the upload, so a failed or empty search still leaves imageUri pointing at
            // the compressed file; parsing a bare absolute path gives a Uri with no scheme.
            imageUriData.value = Uri.parse(processedImage.absolutePath)
            // A failed cookie lookup becomes null, and the upload then gets a null cookie.
            val rpCookie = trackingRepository.getRpCookie().getOrNull()
            try {
                // The upload sends the compressed bytes but passes the original picked Uri as the
                // param's imageUri, because the parameter shadows the imageUri property.
                val response = imageSearchRepository.uploadImage(
                    processedImage.readBytes(),
                    RISPParam(
                        imageUri = imageUri,
                        cookie = rpCookie?.getCookie(),
                        hashedEasyId = getEasyId(),
                    ),
                )
                val itemIds = response?.response
                // A null response, a null item list and an empty item list all count as no
                // results, e.g. a response with response = [] goes here.
                if (response == null || itemIds.isNullOrEmpty()) {
                    stateData.value = ErrorState.NoResultsError
                    sendNoResultTracking()
                } else {
                    rispResponseData.value = response
                }
            } catch (throwable: Throwable) {
                // Any failure in the try, including reading the file's bytes, lands here; only
                // errors the parser marks as timeouts become TimeoutError.
                if (ErrorParser.parseAPIError(throwable).isTimeoutError()) {
                    stateData.value = ErrorState.TimeoutError
                } else {
                    stateData.value = ErrorState.GeneralError
                }
            }
        }
    }

    companion object
}
