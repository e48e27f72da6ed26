/*
 * Pairs a response with its Throwable; both properties are non-null vals.
 */
package unnamed

/**
 * As a plain class, instances compare by identity, not by contents.
 */
internal class ResponseWithCause(val response: HttpResponse2, val cause: Throwable)
