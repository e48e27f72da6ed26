package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.concurrent.TimeOutAsyncTask
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Runs a request under a timeout, and the constructor chosen fixes which callback style onPost
 * uses.
 */
class RequestTask : TimeOutAsyncTask<Void, Response<*>?> {

    constructor(request: HttpApiRequest<*>, timeout: Int, timeunit: TimeUnit,
                onSuccess: ((Response<*>) -> Unit)?) : super(timeout, timeunit) {
        this.request = request
        // Only one callback style is set per task.
        this.onResult = null
        this.onError = null
        this.onSuccess = onSuccess
    }

    constructor(request: HttpApiRequest<*>, timeout: Int, timeunit: TimeUnit,
                onResult: ((Response<*>) -> Unit)?,
                onError: ((Response<*>, Error) -> Unit)?
    ) : super(timeout, timeunit) {
        this.request = request
        this.onResult = onResult
        this.onError = onError
        this.onSuccess = null
    }

    private val request: HttpApiRequest<*>
    private val onResult: ((Response<*>) -> Unit)?
    private val onError: ((Response<*>, Error) -> Unit)?
    private val onSuccess: ((Response<*>) -> Unit)?

    override fun doInBackground(params: Array<Void>): Response<*>? {
        return request.enqueueRequest.invoke()
    }

    override fun onPost(result: Response<*>?) {
        // When onSuccess is null the result and error pair is used, even if both of them are null.
        if (onSuccess == null) {
            HttpApiRequest.onPost(request, result, onResult, onError)
        } else {
            HttpApiRequest.onPost(request, result, onSuccess)
        }
    }

    /**
     * The exception is wrapped in an UNKNOWN error response rather than rethrown.
     */
    override fun onOccuredException(e: Exception): Response<*>? {
        val builder = Response.Builder<Any>()
        builder.status = Error.UNKNOWN(ErrorDetail(null, e))
        return builder.build()
    }

    override fun onOccuredTimeout(e: TimeoutException): Response<*>? {
        val builder = Response.Builder<Any>()
        // The timeout is reported as TIMEOUT_ERROR, the same state DefaultResponseHandler gives
        // HTTP 408.
        builder.status = Error.TIMEOUT_ERROR(ErrorDetail(null, e))
        return builder.build()
    }
}
