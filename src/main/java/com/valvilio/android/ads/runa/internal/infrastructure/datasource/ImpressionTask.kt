package com.valvilio.android.ads.runa.internal.infrastructure.datasource

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.di.DiModule

/**
 * Sends impression URLs one after the other on the thread that runs it, reporting each outcome.
 */
internal class ImpressionTask(
    private val impUrls: Array<String>,
    private val onSuccess: ((Response<String>) -> Unit)?,
    private val onError: ((Response<String>?, Error) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        impUrls.forEach { url ->
            DiModule.ImpressionModule.sendImpressionSync(
                url,
                { onSuccess?.invoke(it) },
                { response, error -> onError?.invoke(response, error) }
            )
        }
    }
}
