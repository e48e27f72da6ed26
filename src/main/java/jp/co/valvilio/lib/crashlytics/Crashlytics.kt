/*
 * Forwards each call to the FirebaseCrashlytics singleton inside runCatching, so an exception from
 * getInstance() or from the call is dropped instead of thrown. Methods with a result turn a
 * failure into null, and the others return nothing, so a caller cannot tell whether the call took
 * effect. The setCustomKey overloads skip the reporter for a null value and log a warning instead.
 */
package jp.co.valvilio.lib.crashlytics

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.tasks.Task

/**
 * Wraps the crash reporter; any failure of the reporter is swallowed.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
object Crashlytics {

    fun checkForUnsentReports(): Task<Boolean>? {
        // Null means the lookup threw, not that the answer is false; the returned Task must still
        // be awaited for the result.
        return runCatching { FirebaseCrashlytics.getInstance().checkForUnsentReports() }.getOrNull()
    }

    fun deleteUnsentReports() {
        runCatching { FirebaseCrashlytics.getInstance().deleteUnsentReports() }
    }

    fun didCrashOnPreviousExecution(): Boolean? {
        // Three outcomes: true or false from the reporter, or null when the call threw.
        return runCatching { FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution() }.getOrNull()
    }

    fun log(message: String) {
        runCatching { FirebaseCrashlytics.getInstance().log(message) }
    }

    fun recordException(exception: Throwable) {
        runCatching { FirebaseCrashlytics.getInstance().recordException(exception) }
    }

    fun sendUnsentReports() {
        runCatching { FirebaseCrashlytics.getInstance().sendUnsentReports() }
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        runCatching { FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled) }
    }

    fun setCustomKey(key: String, value: Boolean?) {
        // A null value never reaches the reporter; Logger.w runs instead, inside the same
        // runCatching, so a failure in the logger is swallowed too.
        runCatching { value?.let { FirebaseCrashlytics.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: Double?) {
        runCatching { value?.let { FirebaseCrashlytics.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: Float?) {
        runCatching { value?.let { FirebaseCrashlytics.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: Int?) {
        runCatching { value?.let { FirebaseCrashlytics.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: Long?) {
        runCatching { value?.let { FirebaseCrashlytics.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: String?) {
        runCatching { value?.let { FirebaseCrashlytics.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setUserId(id: String) {
        runCatching { FirebaseCrashlytics.getInstance().setUserId(id) }
    }
}
