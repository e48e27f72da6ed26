package unnamed

/**
 * Exposes one primary CookieStorage plus all storages keyed by string.
 */
interface MediaSource2 {
    val primary: CookieStorage

    val all: Map<String, CookieStorage>
}
