/*
 * Runs a request between its sub-thread hooks and turns any Exception thrown along the way into a
 * Response with an UNKNOWN error status. onPostRunOnSubThread is called only for a non-null
 * response, and a null from execute is returned unchanged.
 */
package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response

class ExecuteRequestAction<R : Any>(private val request: HttpApiRequest<R>) : () -> Response<R>? {

    override fun invoke(): Response<R>? {
        try {
            request.onPreRunOnSubThread()
            val response = request.execute()
            if (response != null) {
                request.onPostRunOnSubThread(response)
            }
            return response
        } catch (e: Exception) {
            val builder = Response.Builder<R>()
            builder.status = Error.UNKNOWN(ErrorDetail("While enqueue requesting.", e))
            return builder.build()
        }
    }
}
