package com.valvilio.tech.mobile.analytics

/**
 * A listener to handle an error
 * thrown when fetching the existing cookies fails
 */
@Deprecated("The SDK will use lambda function.")
interface RpCookieErrorListener {
    /**
     * A callback method fired when fetching the existing cookies encounters an error
     */
    fun onFetchError(cause: Exception)
}
