package com.valvilio.tech.mobile.analytics

/**
 * A failure inside the analytics SDK, handed to the app's error handler.
 */
class AnalyticsException(message: String, cause: Throwable? = null) : Exception(message, cause)
