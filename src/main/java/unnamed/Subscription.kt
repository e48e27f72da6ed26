package unnamed

/**
 * What the search store's subscribe hands back for an added observer.
 */
interface Subscription
