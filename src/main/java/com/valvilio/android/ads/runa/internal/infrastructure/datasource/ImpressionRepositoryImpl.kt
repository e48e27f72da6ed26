/*
 * Sends impression URLs through the shared impression module and reports invalid input to the
 * failure callback without any network call. execute forwards a single URL directly. executeAll
 * wraps the whole array in an ImpressionTask that runs on a background thread.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.datasource

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.runa.internal.di.DiModule
import com.valvilio.android.ads.runa.internal.domain.repository.RequestExecutor
import com.valvilio.android.ads.runa.internal.util.concurrent.AppThreads

class ImpressionRepositoryImpl : RequestExecutor {

    /**
     * Execute impression url
     */
    override fun execute(
        impUrl: String,
        function: ((Response<String>) -> Unit)?,
        function1: ((Response<String>?, Error) -> Unit)?
    ) {
        // A blank URL, such as "" or "  ", yields CLIENT_ERROR with a null response on the
        // caller's thread. If the failure callback is null, the error is lost.
        if (impUrl.isNotBlank()) {
            DiModule.ImpressionModule.execute(
                impUrl,
                function,
                function1
            )
        } else {
            function1?.invoke(
                null,
                Error.CLIENT_ERROR(ErrorDetail(message = "Imp url is empty.")))
        }
    }

    /**
     * Execute all impression urls
     */
    override fun executeAll(
        impUrls: Array<String>,
        function: ((Response<String>) -> Unit)?,
        function1: ((Response<String>?, Error) -> Unit)?
    ) {
        // Only emptiness is checked here. Blank entries inside a non-empty array reach
        // ImpressionTask unchanged.
        if (impUrls.isNotEmpty()) {
            ImpressionTask(impUrls, function, function1).also {
                AppThreads.executeInBackground(it)
            }
        } else {
            function1?.invoke(
                null,
                Error.CLIENT_ERROR(ErrorDetail(
                    message = "Imp url are empty."
                )
                ))
        }
    }
}
