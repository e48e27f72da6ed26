/*
 * Copies a SessionRequest into a new SessionRequestBuilder and returns the builder.
 */
package unnamed

import r10.one.auth.SessionRequest

fun SessionRequest.toSessionModel() = SessionRequestBuilder().also { it.populateFrom(this) }
