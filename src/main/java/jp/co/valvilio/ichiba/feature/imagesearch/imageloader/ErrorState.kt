/*
 * Sealed set of error states for image search, each pairing an optional title and message string
 * resource; EmptyError carries neither, so anything reading them must handle null.
 */
package jp.co.valvilio.ichiba.feature.imagesearch.imageloader

import androidx.annotation.StringRes

import unnamed.StringResources6

internal sealed class ErrorState(
    @StringRes val title: Int?,
    @StringRes val message: Int?
) {
    object TimeoutError : ErrorState(
        StringResources6.error_timeout_title, StringResources6.error_timeout_content
    )

    object NoResultsError : ErrorState(
        StringResources6.error_no_results_title, StringResources6.error_no_results_content
    )

    object EmptyError : ErrorState(
        null, null
    )

    object GeneralError : ErrorState(
        StringResources6.general_error_title, StringResources6.general_error_message
    )
}
