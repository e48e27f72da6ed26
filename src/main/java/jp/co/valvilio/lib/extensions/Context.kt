/*
 * Context extensions that read string resources by id or by name, optionally in a given locale,
 * and find the Activity behind a context. Lookups by name go through getStringIdentifier and then
 * getString. Failures and missing resources come back as null rather than exceptions.
 */
package jp.co.valvilio.lib.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

import androidx.annotation.StringRes

import java.util.Locale

import jp.co.valvilio.lib.logger.Logger

fun Context.getStringWithLocale(
    resName: String?, locale: Locale
): String? {
    // The lookup uses a configuration context for the given locale, so the receiver's own locale
    // is left unchanged.
    val config: Configuration = this.createConfigurationWithLocale(locale)
    return this.createConfigurationContext(config).getString(resName)
}

/**
 * Get string with specific [locale]
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Context.getStringWithLocale(@StringRes resId: Int, locale: Locale): String? {
    val config: Configuration = this.createConfigurationWithLocale(locale)
    // A missing resource id yields null instead of an exception.
    return runCatching {
        this.createConfigurationContext(config).getString(resId)
    }.getOrNull()
}

inline fun Context.createConfigurationWithLocale(locale: Locale): Configuration {
    // The current configuration is copied so that only the locale differs and other settings are
    // kept.
    val config = Configuration(this.resources.configuration)
    config.setLocale(locale)
    return config
}

/**
 * Get activity context from the current context
 */
inline val Context.activityContext: Context?
    get() {
        // loop to get wrapped activity context (if exist)
        var context: Context = this
        // Unwrapping stops at an Activity, at a context that is not a wrapper, or at a wrapper
        // whose base is itself, which would otherwise loop forever.
        while (context !is Activity && context is ContextWrapper && context != context.baseContext) {
            context = context.baseContext!!
        }
        // The result is null when the chain has no Activity.
        return (context as? Activity)
    }

/**
 * Get string from string resources by name
 */
fun Context.getString(resName: String?): String? {
    if (resName == null) return null
    return runCatching {
        val resId = this.getStringIdentifier(resName)
        if (resId == null) {
            null
        } else {
            // The id is an Int here, so this calls the resource-id overload and not this function.
            this.getString(resId)
        }
    }.onFailure {
        Logger.d("must define string for $resName in String.xml")
    }.getOrNull()
}

/**
 * Get string resource identifier by name
 */
@StringRes
fun Context.getStringIdentifier(resName: String?): Int? {
    if (resName == null) return null
    return runCatching {
        // getIdentifier returns 0 when no string of that name exists in this package, and this
        // maps it to null.
        resources.getIdentifier(resName, "string", packageName).takeIf { it != 0 }
    }.onFailure {
        Logger.d("must define string for $resName in String.xml")
    }.getOrNull()
}
