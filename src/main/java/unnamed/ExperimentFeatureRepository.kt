package unnamed

import android.os.Handler
import android.os.Looper

import com.valvilio.pitari.domain.Feature

import java.net.HttpURLConnection
import java.util.HashMap

import org.json.JSONObject

/**
 * This class is primarily responsible for performing synchronization operations so as to initialize
 * the locally stored experiment data. Additionally, this class also provides mechanism
 * to retrieve the content of the features based on the feature keys.
 */
class ExperimentFeatureRepository constructor(
    val featureLocalDataSource: FeatureLocalDataSource,
    val remoteExperimentDataSource: RemoteExperimentDataSource,
    val experimentParser: BaseFetcher<List<Feature>>,
    val analyticsServices: EventAnalytics
) : AbTestingServices {
    /**
     * The "what" code that completeSuccess puts on its message; completeWithError uses 0 and
     * carries the throwable as the message object.
     */
    val messageWhat = 1

    val tag: String = ExperimentFeatureRepository::class.java.name

    /**
     * Adds the phxversion to the "cp" parameter and passes the event on to the analytics services.
     *
     * @param eventType The type of the event.
     * @param kpiData The set of parameters representing this action.
     */
    override fun logEvent(eventType: String, kpiData: MutableMap<String, Any>) {
        // The caller's map is changed in place. An existing "cp" that is not a JSONObject is
        // passed on unchanged, without the version.
        if (kpiData.containsKey("cp")) {
            val jsonObject = kpiData["cp"]
            if (jsonObject is JSONObject) {
                jsonObject.put("phxversion", "4.0.1")
            }
        } else {
            kpiData["cp"] = JSONObject().put("phxversion", "4.0.1")
        }
        analyticsServices.logEvent(eventType, kpiData)
    }

    /**
     * Provides the content of the feature matching the given feature key and logs an "async" event
     * for it. Returns null if there is no such feature.
     *
     * @param featureKey The feature key for which the feature content has to be provided.
     * @return The feature content.
     */
    override fun getFeatureContent(featureKey: String): String? {
        var featureContent: String? = null
        // Null is returned, and no event logged, when nothing is stored locally or the key has no
        // feature.
        if (featureLocalDataSource.isLoaded()) {
            featureLocalDataSource.getFeature(featureKey, null)?.let { internalFeature ->
                val featureEventsTracer = HashMap<String, Any>()
                featureEventsTracer["acc"] = 1664
                featureEventsTracer["aid"] = 1
                val root = JSONObject().put("identifier", featureKey)
                    .put("phxcampaign", "${internalFeature.campaignName}")
                    .put("phxpattern", "${internalFeature.patternName}")
                    .put("abTestValue", internalFeature.abTestValue)
                    .put("phxexperiment", internalFeature.experimentId)
                    .put("phxversion", "4.0.1")
                    .put("phxbanditpattern", "${internalFeature.patternId}")
                // An "async" event is logged on every successful lookup, not once per feature.
                featureEventsTracer["cp"] = root
                analyticsServices.logEvent("async", featureEventsTracer)
                featureContent = internalFeature.featureContent
            }
        }
        return featureContent
    }

    /**
     * This method is used to fetch the A/B Testing experiments and features from remote.
     *
     * @param userId The unique user identifier.
     * @param sid The session identifier.
     * @param cacheTimeInMillis The cache time checked against the local data.
     * @param allowLocalUse True if the local data has to be checked and loaded.
     * @param onCompleteListener The callback after fetching the complete content.
     */
    override fun fetchExperiments(
        userId: String?,
        sid: String?,
        cacheTimeInMillis: Int,
        allowLocalUse: Boolean,
        onCompleteListener: CompletionCallback
    ) {
        // Deferred: the remote fetch runs only if runWhenDataReady picks it, either at once or
        // through waitForData.
        val job = {
            remoteExperimentDataSource.fetchExperiments(
                userId,
                sid,
                FetchCallback(
                    this,
                    onCompleteListener,
                    allowLocalUse
                )
            )
        }
        // Completion is reported through onCompleteListener on every path, either from the fetch
        // callback or from the local data check.
        runWhenDataReady(job, cacheTimeInMillis, allowLocalUse, onCompleteListener)
    }

    /**
     * Parses a successful response, or reports the error of a failed one.
     *
     * @param responseCode Request response status code.
     * @param responseData The response data.
     * @param callerHandler The handler.
     * @param allowLocalUse Local data flag passed on to the result handler.
     * @param onCompleteListener The completion callback.
     */
    fun handleResponse(responseCode: Int, responseData: String, callerHandler: Handler?, allowLocalUse: Boolean, onCompleteListener: CompletionCallback) {
        PitariLogger.logDebug(tag, "HTTP Response Code = $responseCode : Response = \n$responseData")
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // The download time is taken when the response arrives, before parsing starts.
            val dataDownloadedTimeInMillis = System.currentTimeMillis()
            val featureParseHandler = FeatureResultHandler(
                repository = this,
                enabled = allowLocalUse,
                requestedAt = dataDownloadedTimeInMillis,
                handler = callerHandler,
                callback = onCompleteListener
            )
            experimentParser.parse(responseData, featureParseHandler)
        } else {
            // For any status other than 200 the listener always completes with an error, whether
            // validation reports a server error or fails itself; only the second case logs the
            // status code.
            ServerErrorChecker().parse(
                responseData,
                object : ErrorCallback<Throwable> {
                    override fun onResult(result: Throwable) {
                        completeWithError(
                            this@ExperimentFeatureRepository, callerHandler, onCompleteListener, result
                        )
                    }

                    override fun onError(error: Throwable) {
                        PitariLogger.logError(tag, "ErrorCode: $responseCode")
                        completeWithError(
                            this@ExperimentFeatureRepository, callerHandler, onCompleteListener, error
                        )
                    }
                }
            )
        }
    }

    /**
     * Checks the availability of the local data and loads it, or reports an error when no data
     * is available.
     *
     * @param onCompleteListener The completion callback.
     */
    fun ensureLocalData(onCompleteListener: CompletionCallback) {
        // With no Looper on the calling thread the handler is null, and completion is then
        // reported directly on whichever thread the callback runs.
        val looper = Looper.myLooper()
        val handler = looper?.let { CompletionHandler(it, this, onCompleteListener) }
        featureLocalDataSource.loadCache(object : LocalDataAvailabilityCallback {
            override fun onResult(status: LocalDataAvailability) {
                PitariLogger.logDebug(tag, "LocalDataAvailability : $status")
                when (status) {
                    LocalDataAvailability.NOT_AVAILABLE -> {
                        completeWithError(
                            this@ExperimentFeatureRepository, handler, onCompleteListener, Throwable(
                                "This operation could not be performed due to the unavailability " +
                                        "of experiments/features data in the internal storage of " +
                                        "app. Please try this after calling fetchExperiments() API."
                            )
                        )
                    }
                    LocalDataAvailability.AVAILABLE_IN_CACHE_FILE -> {
                        featureLocalDataSource.refreshConfig(
                            HandlerLogger(this@ExperimentFeatureRepository, handler, onCompleteListener),
                            null
                        )
                    }
                    LocalDataAvailability.AVAILABLE_IN_FINAL_DATA_FILE -> {
                        featureLocalDataSource.loadFeatures(
                            LogErrorReporter(this@ExperimentFeatureRepository, handler, onCompleteListener)
                        )
                    }
                }
            }
        })
    }

    /**
     * Runs the job if the local data is still valid for the cache time; otherwise checks the local
     * data once it is ready.
     *
     * @param job Intended work after checking data availability.
     * @param cacheTime Data cache time.
     * @param allowLocalUse Local data flag.
     * @param onCompleteListener Callback.
     */
    private fun runWhenDataReady(
        job: () -> Unit,
        cacheTime: Int,
        allowLocalUse: Boolean,
        onCompleteListener: CompletionCallback
    ) {
        // Without local use, success is reported at once and no local data is loaded.
        val checkDataWorker = {
            if (allowLocalUse) ensureLocalData(onCompleteListener) else onCompleteListener.onComplete(true)
        }
        when {
            // Order matters. While the cache has expired for cacheTime, the remote fetch runs.
            // Otherwise, if the data is loaded, only the local check runs and no fetch is made.
            // Otherwise the cache files are validated first: valid ones are checked, invalid ones
            // are fetched again.
            featureLocalDataSource.isExpired(cacheTime) -> {
                job()
            }
            featureLocalDataSource.isLoaded() -> {
                checkDataWorker.invoke()
            }
            else -> {
                featureLocalDataSource.validateCache(checkDataWorker, job)
            }
        }
    }

    companion object {
        internal fun createCallbackHandler(
            repository: ExperimentFeatureRepository,
            onCompleteListener: CompletionCallback
        ): Handler? {
            val looper = Looper.myLooper()
            return looper?.let { CompletionHandler(it, repository, onCompleteListener) }
        }

        internal fun completeSuccess(
            repository: ExperimentFeatureRepository,
            callingHandler: Handler?,
            onCompleteListener: CompletionCallback
        ) {
            // With no handler, obtainMessage is never called and the listener gets true
            // synchronously. The elvis applies only when the message is null, since sendToTarget
            // returns Unit.
            val message = callingHandler?.obtainMessage(repository.messageWhat)
            message?.sendToTarget()
                ?: onCompleteListener.onComplete(true)
        }

        internal fun completeWithError(
            repository: ExperimentFeatureRepository,
            callingHandler: Handler?,
            onCompleteListener: CompletionCallback,
            throwable: Throwable
        ) {
            // Error messages use what = 0 with the throwable as obj; with no handler the listener
            // is called directly with false.
            val message = callingHandler?.obtainMessage(
                0, throwable
            )
            message?.sendToTarget()
                ?: onCompleteListener.onComplete(false, throwable)
        }
    }
}
