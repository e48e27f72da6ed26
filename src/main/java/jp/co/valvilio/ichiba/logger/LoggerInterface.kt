/*
 * The contract each logger implements. Most methods give the tag an empty default, but
 * reportThrowable and logThrowable require the caller to pass a tag.
 */
package jp.co.valvilio.ichiba.logger

/**
 * represent the contract implemented by all loggers
 */
interface LoggerInterface {
    fun debug(message: String, tag: String = "")

    fun error(message: String, tag: String = "")

    fun error(throwable: Throwable, tag: String = "")

    fun info(message: String, tag: String = "")

    fun reportThrowable(throwable: Throwable, tag: String)

    fun releaseLogMessage(message: String, tag: String = "")

    /**
     * The throwable parameter is named t, and callers that pass named arguments must use that
     * name.
     */
    fun releaseLogException(t: Throwable, tag: String = "")

    fun verbose(message: String, tag: String = "")

    fun warn(message: String, tag: String = "")

    fun wtf(throwable: Throwable, tag: String = "")

    fun logThrowable(throwable: Throwable, tag: String)
}
