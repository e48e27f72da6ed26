package com.valvilio.android.ads.runa.extension

/** Key of the rz cookie */
internal class RzCookie {

    internal companion object {

        /**
         * Compile-time constant, so callers inline the literal cookie key.
         */
        const val KEY = "rz"
    }
}
