/*
 * Runs an HttpApiRequest once, then retries up to retryCount more times while the status is not
 * OK, REDIRECT_PLAYSTORE or Error.UNKNOWN_PROTOCOL. Subclasses can block retries by URL through
 * shouldRetry, and disableRetry stops them between attempts.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.api

import com.valvilio.android.ads.core.api.service.HttpApiRequest
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.OK
import com.valvilio.android.ads.core.http.REDIRECT_PLAYSTORE
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.logging.Logger

/**
 * Base HTTP request that can re-execute a failed request.
 */
internal abstract class RetriableRequest<R : Any>: HttpApiRequest<R>() {

    // ---------------------------------- Variables ----------------------------

    var retryEnabled: Boolean = true

    // ---------------------------------- Initializers ----------------------------

    open fun shouldRetry(requestUrl: String): Boolean {
        return true
    }

    // ---------------------------------- Public Methods --------------------------

    open fun disableRetry() {
        retryEnabled = false
    }

    open fun retriableExecute(retryCount: Int = 1): Response<R>? {
        // A negative count returns null without executing, and zero executes once with no retry.
        if (retryCount < 0) {
            return null
        }

        var result: Response<R>? = execute()

        // A null first result is returned as it is and is never retried.
        if(result != null
            && result.status != OK
            && result.status != REDIRECT_PLAYSTORE
            && result.status !is Error.UNKNOWN_PROTOCOL) {

            // With the default retryCount of 1, this runs once, so there are at most two
            // executions.
            for (idx in 0..(retryCount - 1)) {
                if(!retryEnabled) {
                    return result
                }
                
                Logger.info("[test] Request Retry : ${idx}1")
                
                if(!this.shouldRetry(getRequestUrl())) {
                    return result
                }
                
                result = execute()

                if(result != null
                    && (result.status == OK
                    || result.status == REDIRECT_PLAYSTORE
                    || result.status is Error.UNKNOWN_PROTOCOL)) {
                    return result
                }
            }

        }

        // This is the last attempt's result, whether retries ran out or were stopped.
        return result
    }

}
