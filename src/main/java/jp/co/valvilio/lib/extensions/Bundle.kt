package jp.co.valvilio.lib.extensions

import android.os.Bundle

/**
 * Puts [value] under [key] only when it is not null.
 */
fun Bundle.putIntIfExists(key: String, value: Int?) {
    if (value != null) putInt(key, value)
}

/**
 * Puts [value] under [key] only when it is not null.
 */
fun Bundle.putStringIfExists(key: String, value: String?) {
    if (value != null) putString(key, value)
}
