/*
 * Converts a load State into the public ErrorState by checking its type. RunaError and core Error
 * variants are matched first, and any other state becomes INTERNAL_ERROR.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.status

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.runa.ErrorState

internal fun State.toErrorState(): ErrorState {
    return if (this is RunaError) {
        // WebViewError, OtherError, EmptyHtmlError and TestError fall through to else and become
        // INTERNAL_ERROR.
        when (this) {
            is RunaError.NoData, is RunaError.NoContent, is RunaError.Unfilled -> ErrorState.UNFILLED
            is RunaError.RenderingError, is RunaError.AdViewError -> ErrorState.FATAL_ERROR
            is RunaError.TimeOutError -> ErrorState.TIME_OUT
            else -> ErrorState.INTERNAL_ERROR
        }
    } else if (this is Error) {
        // Only network and timeout errors are told apart here.
        when (this) {
            is Error.NETWORK_ERROR -> ErrorState.NETWORK_ERROR
            is Error.TIMEOUT_ERROR -> ErrorState.TIME_OUT
            else -> ErrorState.INTERNAL_ERROR
        }
    } else ErrorState.INTERNAL_ERROR
}
