/*
 * Reads the Serializer stored under Extension.Extra.key from a Bundle. From API 33 (TIRAMISU) it
 * uses the typed getSerializable, and before that the deprecated untyped call plus a cast. It
 * returns null when the key is absent.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.io

import android.os.Build
import android.os.Bundle
import com.valvilio.android.ads.runa.key.Extension

/**
 * Unpacks a serializable data from [Bundle].
 * @receiver [Bundle].
 * @return [Serializer]
 */
internal fun Bundle.readSerializer(): Serializer? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        @Suppress("DEPRECATION")
        val serializable = getSerializable(Extension.Extra.key) ?: return null
        serializable as Serializer
    } else {
        getSerializable(Extension.Extra.key, Serializer::class.java)
    }
}
