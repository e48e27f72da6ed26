package com.valvilio.android.ads.runa.internal.domain.usecase.adaction

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.di.DiModule

/**
 * Sends the tracking URLs of an ad (impressions, viewability) to the ad server in the background.
 */
internal object AdActionSenderImpl : AdActionSender {
    override fun sendAction(
        clickUrl: String,
        onSuccess: ((Response<String>) -> Unit)?,
        onFailure: ((Response<String>?, Error) -> Unit)?
    ) {
        DiModule.RequestExecutorHolder.create().execute(clickUrl, onSuccess, onFailure)
    }

    override fun sendActions(
        clickUrls: Array<String>,
        onSuccess: ((Response<String>) -> Unit)?,
        onFailure: ((Response<String>?, Error) -> Unit)?
    ) {
        DiModule.RequestExecutorHolder.create().executeAll(clickUrls, onSuccess, onFailure)
    }
}
