/*
 * Wraps a response with its success and error callbacks as a no-argument action. Invoking it hands
 * all three to HttpApiRequest.notifyResult on whichever thread runs it.
 */
package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

class PostResponseWithErrorAction<R : Any>(
    private val request: HttpApiRequest<R>,
    private val response: Response<R>?,
    private val onSuccess: ((Response<R>) -> Unit)?,
    private val onError: ((Response<R>?, Error) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        HttpApiRequest.notifyResult(response, onSuccess, onError)
    }
}
