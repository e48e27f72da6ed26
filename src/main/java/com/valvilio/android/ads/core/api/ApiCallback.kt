package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

/** Receives the outcome of an enqueued call. */
interface ApiCallback<R> {
    fun onSuccess(response: Response<R>)

    fun onError(response: Response<R>?, error: Error)
}
