/*
 * Runs a request's enqueueRequest action as a TimeOutAsyncTask with a timeout, then passes the
 * result to the callbacks. The constructor used picks the callback style: one Result callback goes
 * through deliverResult, and a success and error pair goes through notifyResult. When an exception
 * or the timeout occurs, the task builds a Response whose status is UNKNOWN or TIMEOUT_ERROR and
 * whose ErrorDetail holds the exception.
 */
package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.concurrent.TimeOutAsyncTask
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class RequestTask<R : Any> : TimeOutAsyncTask<Void, Response<R>?> {

    /**
     * Stores onResult and clears the pair, but a null onResult here still falls through to the
     * empty pair in onPost.
     */
    constructor(request: HttpApiRequest<R>, timeout: Int, timeunit: TimeUnit,
                onResult: ((Result<Response<R>>) -> Unit)?) : super(timeout, timeunit) {
        this.request = request
        this.onResult = onResult
        this.onError = null
        this.onSuccess = null
    }

    constructor(request: HttpApiRequest<R>, timeout: Int, timeunit: TimeUnit,
                onSuccess: ((Response<R>) -> Unit)?,
                onError: ((Response<R>?, Error) -> Unit)?
    ) : super(timeout, timeunit) {
        this.request = request
        this.onResult = null
        this.onError = onError
        this.onSuccess = onSuccess
    }

    /**
     * These vals have no initializers, so each constructor has to assign all four.
     */
    private val request: HttpApiRequest<R>
    private val onResult: ((Result<Response<R>>) -> Unit)?
    private val onError: ((Response<R>?, Error) -> Unit)?
    private val onSuccess: ((Response<R>) -> Unit)?

    override fun doInBackground(params: Array<out Void>?): Response<R>? {
        // The params are ignored; everything the request needs comes from the request object.
        return request.enqueueRequest.invoke()
    }

    override fun onPost(result: Response<R>?) {
        // When onResult is null the success and error pair is used, even if both of them are null.
        if (onResult == null) {
            HttpApiRequest.notifyResult(result, onSuccess, onError)
        } else {
            HttpApiRequest.deliverResult(result, onResult)
        }
    }

    override fun onOccuredException(e: Exception): Response<R>? {
        val builder = Response.Builder<R>()
        builder.status = Error.UNKNOWN(ErrorDetail(null, e))
        return builder.build()
    }

    /**
     * A timeout gets TIMEOUT_ERROR, the same state DefaultResponseHandler gives to an HTTP 408.
     */
    override fun onOccuredTimeout(e: TimeoutException): Response<R>? {
        val builder = Response.Builder<R>()
        builder.status = Error.TIMEOUT_ERROR(ErrorDetail(null, e))
        return builder.build()
    }
}
