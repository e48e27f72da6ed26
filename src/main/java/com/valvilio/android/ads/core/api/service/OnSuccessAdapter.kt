/*
 * Lets an ApiCallback serve as the success function by forwarding each Response to its onSuccess.
 */
package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.api.ApiCallback
import com.valvilio.android.ads.core.http.Response

class OnSuccessAdapter<R>(private val callback: ApiCallback<R>) : Function1<Response<R>, Unit> {
    override fun invoke(res: Response<R>) {
        callback.onSuccess(res)
    }
}
