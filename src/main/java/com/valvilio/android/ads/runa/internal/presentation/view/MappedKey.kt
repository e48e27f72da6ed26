package com.valvilio.android.ads.runa.internal.presentation.view

/**
 * An enum constant put into an ad's properties under a key of its own: [mappedKey].
 */
interface MappedKey {
    val mappedKey: String
}
