/*
 * Declares a logging contract with one method per level (d, e, i, v, w, wtf) in three forms each:
 * message only, throwable only, or throwable plus message, plus two release-log methods. Every
 * method takes a tag that defaults to the empty string, which TimberLogger treats as "no tag".
 */
package jp.co.valvilio.lib.logger

/**
 * LoggerInterface wraps functions from Timber library
 */
interface LoggerInterface {
    fun d(message: String, tag: String = "")
    fun e(message: String, tag: String = "")
    fun i(message: String, tag: String = "")
    fun v(message: String, tag: String = "")
    fun w(message: String, tag: String = "")
    fun wtf(message: String, tag: String = "")
    fun d(throwable: Throwable, tag: String = "")
    fun e(throwable: Throwable, tag: String = "")
    fun i(throwable: Throwable, tag: String = "")
    fun v(throwable: Throwable, tag: String = "")
    fun w(throwable: Throwable, tag: String = "")
    fun wtf(throwable: Throwable, tag: String = "")
    fun d(throwable: Throwable, message: String, tag: String = "")
    fun e(throwable: Throwable, message: String, tag: String = "")
    fun i(throwable: Throwable, message: String, tag: String = "")
    fun v(throwable: Throwable, message: String, tag: String = "")
    fun w(throwable: Throwable, message: String, tag: String = "")
    fun wtf(throwable: Throwable, message: String, tag: String = "")
    /**
     * In TimberLogger these two log at priority 8, the only priority that CrashlyticsTree forwards
     * to Crashlytics.
     */
    fun releaseLogException(t: Throwable, tag:String = "")
    fun releaseLogMessage(message: String, tag:String = "")
}
