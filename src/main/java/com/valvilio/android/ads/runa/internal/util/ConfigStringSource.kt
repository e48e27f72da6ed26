package com.valvilio.android.ads.runa.internal.util

import java.security.MessageDigest

/**
 * String helpers of the SDK: [hash] for the ids the bid request carries hashed, [decode] for the
 * SDK's own encoded settings strings.
 */
internal object ConfigStringSource {

    /** SHA-256 of the UTF-8 bytes, as lower-case hex. */
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * The encoded strings stay as they are: no decoder is written here, so this gives an empty
     * string and the callers take their own path for "nothing decoded" (ApplicationObserver then
     * keeps itself disabled).
     */
    @Suppress("UNUSED_PARAMETER")
    fun decode(encoded: String): String = ""
}
