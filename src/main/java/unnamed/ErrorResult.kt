/*
 * Wraps a Throwable so a failure can be passed as a value.
 */
package unnamed

class ErrorResult(val error: Throwable)
