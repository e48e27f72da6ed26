package unnamed

/**
 * Adds no members of its own to AuthClient.
 */
interface ItemMarker2 : AuthClient
