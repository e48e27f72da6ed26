package com.valvilio.tech.mobile.push

import com.valvilio.tech.mobile.analytics.Logger

/**
 * Logger for the Push SDK; its debug mode follows [isDebug].
 */
class PushLogger(
    tag: String
) : Logger(tag) {
    companion object {
        internal var isDebug = false
    }

    /**
     * The flag is copied once here. Later changes to isDebug do not affect existing loggers.
     */
    init {
        setDebug(isDebug)
    }
}
