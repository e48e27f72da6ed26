/*
 * Wraps FirebaseCrashlytics in static helpers that forward log lines, non-fatal exceptions, the
 * collection switch and custom keys. Every call catches any Throwable, so reporting never
 * propagates a failure to the caller, for example when getInstance throws because Firebase is not
 * set up.
 */
package jp.co.valvilio.ichiba.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Crashlytics {
    /**
     * JvmStatic lets Java callers write Crashlytics.log(...) without going through INSTANCE.
     */
    @JvmStatic
    fun log(message: String) {
        try {
            FirebaseCrashlytics.getInstance().log(message)
        } catch (ignored: Throwable) {
        }
    }

    @JvmStatic
    fun recordException(exception: Exception) {
        try {
            FirebaseCrashlytics.getInstance().recordException(exception)
        } catch (ignored: Throwable) {
        }
    }

    @JvmStatic
    fun setCollectionEnabled(enabled: Boolean) {
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
        } catch (ignored: Throwable) {
        }
    }

    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * The Int overload passes the value to the SDK as a number rather than as text.
     */
    @JvmStatic
    fun setCustomKey(key: String, value: Int) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        } catch (ignored: Throwable) {
        }
    }
}
