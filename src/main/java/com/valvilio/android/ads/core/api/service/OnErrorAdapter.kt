package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.api.ApiCallback
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

/**
 * Adapts ApiCallback.onError to a two-argument function, and the response may be null.
 */
class OnErrorAdapter(private val callback: ApiCallback) : Function2<Response<*>?, Error, Unit> {
    override fun invoke(res: Response<*>?, err: Error) {
        callback.onError(res, err)
    }
}
