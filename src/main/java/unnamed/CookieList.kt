/*
 * A key-value source of Cookie entries that adds no members of its own.
 */
package unnamed

import r10.one.auth.Cookie

interface CookieList : KeyValueSource<Cookie> {
}
