package com.valvilio.android.ads.runa.track

/**
 * Root Build Config.
 */
internal object Build {

    /**
     * SDK Version.
     */
    const val SDK_VERSION = "1.2.1"

    /**
     * SDK Name.
     */
    const val SDK_NAME = "runa-tracker"
}
