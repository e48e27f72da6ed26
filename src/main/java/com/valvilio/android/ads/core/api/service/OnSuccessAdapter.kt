package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.api.ApiCallback
import com.valvilio.android.ads.core.http.Response

/**
 * Lets an ApiCallback be passed where a (Response) -> Unit success function is expected.
 */
class OnSuccessAdapter(private val callback: ApiCallback) : Function1<Response<*>, Unit> {
    override fun invoke(res: Response<*>) {
        callback.onSuccess(res)
    }
}
