/*
 * Makes a synthetic stack frame whose class name is the coroutine suffix joined to a given name
 * and whose method is "_". The file name and line number come from the throwable's top frame.
 * Example: name "foo" gives class "_COROUTINE.foo".
 */
package unnamed

/**
 * Builds artificial stack trace elements that mark coroutine frames.
 */
internal object CoroutineTraceUtil {

    val COROUTINE_SUFFIX: String = "_COROUTINE"

    fun createCoroutineTrace(
        throwable: Throwable,
        name: String
    ): StackTraceElement {
        return createStackTraceElement(throwable, name)
    }

    fun createStackTraceElement(throwable: Throwable, name: String): StackTraceElement {
        // Requires a non-empty stack trace, because index 0 is read without a check.
        val stackTraceElement = throwable.stackTrace[0]
        return StackTraceElement(
            "$COROUTINE_SUFFIX.$name",
            "_",
            stackTraceElement.fileName,
            stackTraceElement.lineNumber
        )
    }
}
