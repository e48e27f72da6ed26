/*
 * Wraps a suspend handler taking a throwable and its ExceptionSource as an ExceptionHandler.
 */
package unnamed

class ExceptionHandlerHolder(
    val handler: suspend (Throwable, ExceptionSource) -> Unit,
) : ExceptionHandler
