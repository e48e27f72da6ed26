/*
 * Signals a decode failure; extends Throwable, so catch-Exception blocks miss it.
 */
package unnamed

public class DecodeException(message: String) : Throwable(message)
