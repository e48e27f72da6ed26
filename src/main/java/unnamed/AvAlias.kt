package unnamed

/**
 * Declares no members of its own, so it can stand wherever MediaSource2 is expected.
 */
interface AvAlias : MediaSource2
