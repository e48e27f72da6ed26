package com.valvilio.android.ads.runa.key

/**
 * Representing Configuration.
 */
internal sealed class Config : Keys() {

    /**
     * Hardware Acceleration.
     */
    object HardwareAcceleration : Config()
}
