package jp.co.valvilio.uc.sdk.webview

/**
 * Interface for controlling loading indicator visibility.
 */
public interface LoadingIndicatorController {
    /**
     * Shows the loading indicator (progress bar).
     */
    public fun showLoadingIndicator()
    
    /**
     * Hides the loading indicator (progress bar).
     */
    public fun hideLoadingIndicator()
}
