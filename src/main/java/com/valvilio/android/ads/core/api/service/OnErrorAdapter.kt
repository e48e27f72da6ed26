/*
 * Lets an ApiCallback stand in for the two-argument error function by forwarding the response and
 * Error to its onError.
 */
package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.api.ApiCallback
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

class OnErrorAdapter<R>(private val callback: ApiCallback<R>) : Function2<Response<R>?, Error, Unit> {
    override fun invoke(res: Response<R>?, err: Error) {
        callback.onError(res, err)
    }
}
