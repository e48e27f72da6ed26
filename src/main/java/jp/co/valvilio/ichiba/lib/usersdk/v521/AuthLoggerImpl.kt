/*
 * Sends sampled analytics events for Volley errors and reports its own failures to Crashlytics.
 * logError first unwraps an ExecutionException to its cause. It then ignores AuthFailureError,
 * which is matched before its VolleyError superclass, and it ignores any non-Volley exception. For
 * other Volley errors it counts the class in countMap and tracks only sampled occurrences.
 * createErrorTrackingParam builds the payload from Param, adding HTTP details from the first
 * VolleyError in the cause chain.
 */
package jp.co.valvilio.ichiba.lib.usersdk.v521

import com.android.volley.AuthFailureError
import com.android.volley.VolleyError
import com.valvilio.tech.mobile.analytics.Event
import java.util.concurrent.ExecutionException
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.logger.Logger
import kotlin.reflect.KClass

/**
 * This class should handle logging from the SDK.
 *
 * Currently, Crashlytics & RAT are being used as loggers.
 */
class AuthLoggerImpl : AuthLogger {

    /**
     * Per-instance count of each exception class seen; never reset.
     */
    private val countMap = HashMap<KClass<out Exception>, Int>()

    companion object {
        // Counts 1, 5, 9 and so on pass count % 4 == 1 and are tracked; the rest are dropped.
        private const val SAMPLING_INTERVAL = 4
    }

    override fun logError(param: Param) {
        try {
            // find inner exception for better logging
            val exception = if (param.exception is ExecutionException) {
                (param.exception as ExecutionException).cause ?: param.exception
            } else {
                param.exception
            }
            // ignore unauthorized exception
            when (exception) {
                is AuthFailureError -> {
                }
                is VolleyError -> {
                    // Keyed by runtime class, so each VolleyError subclass is sampled separately.
                    val tmpCount = countMap.getOrDefault(exception::class, 0) + 1
                    countMap[exception::class] = tmpCount

                    if (tmpCount % SAMPLING_INTERVAL != 1) {
                        Logger.d("error is not sending to RAT as sampling data")
                        return
                    }

                    val ratTrackingData = createErrorTrackingParam(param, tmpCount)
                    // Any throw here, including a null eventType, lands in the catch below.
                    Event(ratTrackingData.eventType!!, ratTrackingData.parameter).track()
                }
            }
        } catch (e: Exception) {
            Crashlytics.recordException(e)
        }
    }

    private fun createErrorTrackingParam(param: Param, counts: Int): TrackingParam {
        // traverse exception to find VolleyError
        var currentException: Throwable? = param.exception as? java.lang.Exception

        var volleyError: VolleyError? = null

        while (currentException != null) {
            if (currentException is VolleyError) {
                volleyError = currentException
                break
            }

            // Stops on a self-referencing cause so the loop cannot spin forever.
            if (currentException == currentException?.cause) break

            currentException = currentException?.cause
        }

        return trackingParam {
            put("etype", "other")
            customParameter {
                put("ae_type", "auth_error")
                put("ae_ui", param.userId)
                put("ae_pl", param.pwLength)
                put("ae_rs", param.scope.joinToString(","))

                volleyError?.let { error ->
                    error.networkResponse?.let { response ->
                        put("ae_rsc", response.statusCode)
                        // Body bytes are decoded as UTF-8; without a network response both keys
                        // are omitted.
                        put("ae_rb", String(response.data))
                    }
                }
                // Trace of param.exception with any wrapper included, not of the unwrapped
                // exception.
                put("ae_ei", param.exception.stackTraceToString())
                put("ae_tc", counts)
            }
        }
    }
}
