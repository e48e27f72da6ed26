package jp.co.valvilio.lib.crashlytics

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.CrashReporter
import unnamed.Task2

/**
 * Wraps the crash reporter; any failure of the reporter is swallowed.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
object Crashlytics {

    fun checkForUnsentReports(): Task2<Boolean>? {
        // Null means the reporter threw, not that no reports are pending.
        return runCatching { CrashReporter.getInstance().checkForUnsentReports() }.getOrNull()
    }

    fun deleteUnsentReports() {
        runCatching { CrashReporter.getInstance().deleteUnsentReports() }
    }

    fun didCrashOnPreviousExecution(): Boolean? {
        // Null means the reporter threw, which is distinct from a false answer.
        return runCatching { CrashReporter.getInstance().didCrashOnPreviousExecution() }.getOrNull()
    }

    fun log(message: String) {
        runCatching { CrashReporter.getInstance().log(message) }
    }

    fun recordException(exception: Throwable) {
        // This can never throw back to the caller, so it is usable inside catch blocks.
        runCatching { CrashReporter.getInstance().recordException(exception) }
    }

    fun sendUnsentReports() {
        runCatching { CrashReporter.getInstance().sendUnsentReports() }
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        runCatching { CrashReporter.getInstance().setCrashlyticsCollectionEnabled(enabled) }
    }

    fun setCustomKey(key: String, value: Boolean?) {
        // A null value sets no key and only logs a warning. The same rule holds for every overload
        // below.
        runCatching { value?.let { CrashReporter.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: Double?) {
        runCatching { value?.let { CrashReporter.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: Float?) {
        runCatching { value?.let { CrashReporter.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: Int?) {
        runCatching { value?.let { CrashReporter.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: Long?) {
        runCatching { value?.let { CrashReporter.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setCustomKey(key: String, value: String?) {
        runCatching { value?.let { CrashReporter.getInstance().setCustomKey(key, it) } ?: Logger.w("value is null") }
    }

    fun setUserId(id: String) {
        runCatching { CrashReporter.getInstance().setUserId(id) }
    }
}
