/*
 * Adapts the callback-based ExperimentRepositoryBase to the suspending PitariService contract,
 * running each call in IO through inIO. A shared AtomicBoolean picks the fetch TTL: it starts
 * true, invalidateCacheInNextFetch sets it, and only a successful fetch clears it. getContent
 * parses feature JSON with Gson.
 */
package jp.co.valvilio.ichiba.framework.sdk.pitari.service

import android.os.Parcelable

import com.google.gson.Gson

import java.util.concurrent.atomic.AtomicBoolean

import jp.co.valvilio.ichiba.framework.sdk.pitari.experiments.ExperimentsParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.kpievent.KpiEventParam
import jp.co.valvilio.lib.coroutine.inIO

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import unnamed.CompletionCallback
import unnamed.ExperimentRepositoryBase

class PitariServiceNetwork(
    private val pitari: ExperimentRepositoryBase
): PitariService {

    /**
     * Because it starts true, the first fetch uses TTL 0, and a failed fetch leaves it set, so the
     * retry skips cache too.
     */
    private var invalidateCache = AtomicBoolean(true)

    override suspend fun fetchExperiments(param: ExperimentsParam): Boolean {
        val isFetchSuccess = inIO {
            // Suspends until onComplete runs; resuming the continuation more than once would
            // throw.
            suspendCoroutine { continuation ->
                pitari.fetchExperiments(
                    param.apicExchangeToken,
                    param.rpCookie,
                    // 0 means ignore cache and will refetch
                    // default fetch cache of the Pitari is 1 hour
                    if (invalidateCache.get()) 0 else DEFAULT_CACHE_TTL_SECONDS,
                    // The fetched values are read right after the fetch, so they take effect at once.
                    activateOnFetchComplete = true,
                    onCompleteListener = object : CompletionCallback {
                        override fun onComplete(isSuccess: Boolean, error: Throwable?) {
                            // A reported error is rethrown from fetchExperiments; failure without
                            // an error returns false.
                            when {
                                isSuccess -> continuation.resume(true)
                                error == null -> continuation.resume(false)
                                else -> continuation.resumeWithException(error)
                            }
                        }
                    }
                )
            }
        }

        if (isFetchSuccess) {
            invalidateCache.set(false)
        }

        return isFetchSuccess
    }

    override suspend fun <T: Parcelable> getContent(featureKey: String?, clazz: Class<T>): T? = inIO{
        return@inIO runCatching {
            // A null key returns null without calling pitari; parse or lookup exceptions are
            // swallowed by runCatching and also give null.
            Gson().fromJson(pitari.getFeatureValue(featureKey ?: return@inIO null), clazz)
        }.getOrNull()
    }

    override fun invalidateCacheInNextFetch() {
        invalidateCache.set(true)
    }

    override suspend fun sendKpiEvent(param: KpiEventParam) = inIO {
        // toMutableMap passes a copy, so trackKpi cannot alter param.data.
        pitari.trackKpi(param.eventType, param.data.toMutableMap())
    }

    companion object {
        const val DEFAULT_CACHE_TTL_SECONDS = 3600
    }
}
