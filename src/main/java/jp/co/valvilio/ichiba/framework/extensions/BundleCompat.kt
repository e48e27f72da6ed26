/*
 * Reads a Parcelable from a Bundle, using the type-checked getter on API 33 and later and the
 * deprecated untyped one before that.
 */
package jp.co.valvilio.ichiba.framework.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <T : Parcelable?> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        return getParcelable(key)
    }
}
