/*
 * An ActionMediator specialized to Cookie, declaring no members of its own.
 */
package unnamed

import r10.one.auth.Cookie

interface CookieStorage : ActionMediator<Cookie>
