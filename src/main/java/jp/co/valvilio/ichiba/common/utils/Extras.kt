/*
 * Reads Intent extras with a fallback default, where a null Intent also gives the default, and
 * walks a Context's wrapper chain to find a LifecycleOwner.
 */
package jp.co.valvilio.ichiba.common.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Parcelable

import androidx.lifecycle.LifecycleOwner

@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Intent?.getParcelableExtraOr(key: String, default: T): T {
    return if (this == null) {
        default
    } else {
        // A missing key or a null value under the key both give the default.
        getParcelableExtra<Parcelable>(key) as T? ?: default
    }
}

fun Intent?.getStringExtraOr(key: String, default: String): String {
    return when (this) {
        null -> default
        else -> getStringExtra(key) ?: default
    }
}

fun Context.findLifecycleOwner(): LifecycleOwner? {
    var lifecycleOwnerContext: Context = this
    var retryCount = 20

    // Unwrap at most 20 levels of ContextWrapper looking for a LifecycleOwner
    while (retryCount-- > 0 && lifecycleOwnerContext !is LifecycleOwner) {
        // Any context in the chain that is not a ContextWrapper ends the search with null at once.
        lifecycleOwnerContext = (lifecycleOwnerContext as? ContextWrapper)?.baseContext ?: return null
    }

    // Also null when the 20 unwraps run out before an owner is reached.
    return lifecycleOwnerContext as? LifecycleOwner
}
