/*
 * Exposes a primary cookie storage alongside a string-keyed map of storages.
 */
package unnamed

interface CookieContract {
    val primary: CookieStorage

    val all: Map<String, CookieStorage>
}
