/*
 * Wraps a response and its Result callback as a no-argument action, so
 * HttpApiRequest.deliverResult runs on whichever thread later invokes it.
 */
package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.http.Response

class PostResponseAction<R : Any>(
    private val request: HttpApiRequest<R>,
    private val response: Response<R>?,
    private val onResult: ((Result<Response<R>>) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        HttpApiRequest.deliverResult(response, onResult)
    }
}
