package jp.co.valvilio.uc.sdk.ui.loading

/**
 * Controller interface for showing and hiding the SDK's internal loading overlay.
 */
internal interface LoadingIndicatorController {

    /**
     * Shows the loading overlay.
     */
    fun showLoadingIndicator()

    /**
     * Hides the loading overlay.
     */
    fun hideLoadingIndicator()
}
