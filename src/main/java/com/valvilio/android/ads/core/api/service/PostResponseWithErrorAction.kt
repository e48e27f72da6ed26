package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

/**
 * Captures the request, response and both callbacks so that the onPost dispatch runs later as a
 * plain function.
 */
class PostResponseWithErrorAction(
    private val request: HttpApiRequest<*>,
    private val response: Response<*>,
    private val onSuccess: (Response<*>) -> Unit,
    private val onError: (Response<*>, Error) -> Unit
) : () -> Unit {

    override fun invoke() {
        HttpApiRequest.onPost(request, response, onSuccess, onError)
    }
}
