package com.valvilio.android.ads.runa.common

/**
 * State that the ad SDK's parts share with the host app's settings.
 */
object ClientState {

    @Volatile
    var isDebugEnabled: Boolean = false
        private set

    @JvmStatic
    fun setDebug(enable: Boolean) {
        isDebugEnabled = enable
    }
}
