package com.valvilio.tech.mobile.analytics.rat

import unnamed.TaggedLogger

/**
 * Logger for RAT analytics.
 */
class RatLogger : TaggedLogger("Analytics-RAT") {

    companion object {
        private var enabled: Boolean = false
        fun setEnabled(isEnabled: Boolean) {
            enabled = isEnabled
        }
    }

    /**
     * Logs [message] at debug level, with [cause] when there is one.
     */
    fun log(message: String?, cause: Throwable? = null) = debugWithCause(cause, message)

    /**
     * The flag is read only at construction, so setEnabled affects only loggers created
     * afterwards.
     */
    init {
        debugEnabled = enabled
    }
}
