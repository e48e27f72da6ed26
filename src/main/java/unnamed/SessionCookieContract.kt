package unnamed

/**
 * Declares no members of its own, so it can stand wherever CookieContract is expected.
 */
interface SessionCookieContract : CookieContract
