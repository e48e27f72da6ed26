package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.http.Response

/**
 * Same as the error variant, but with only the success callback.
 */
class PostResponseAction(
    private val request: HttpApiRequest<*>,
    private val response: Response<*>,
    private val onSuccess: (Response<*>) -> Unit
) : () -> Unit {

    override fun invoke() {
        HttpApiRequest.onPost(request, response, onSuccess)
    }
}
