/*
 * Signals that a required storeUUID value was null, with a fixed message.
 */
package unnamed

class MissingStoreUuidException : Throwable("Required storeUUID key is null")
