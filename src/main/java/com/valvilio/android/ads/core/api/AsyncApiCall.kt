package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

/**
 * An [ApiCall] that can also run in the background and report back, on the UI thread unless told
 * otherwise.
 */
interface AsyncApiCall<R> : ApiCall<R> {

    fun enqueue(
        onSuccess: ((Response<R>) -> Unit)?,
        onError: ((Response<R>?, Error) -> Unit)?,
        isPostToUIThread: Boolean = true
    )

    fun enqueue(callback: ApiCallback<R>, isPostUIThread: Boolean = true)

    fun enqueue(onResult: ((Result<Response<R>>) -> Unit)?, isPostToUIThread: Boolean = true)
}
