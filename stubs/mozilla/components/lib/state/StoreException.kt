// Stand-in for Mozilla's state library (not served): the exception a store throws when a reducer fails.
package mozilla.components.lib.state

class StoreException(message: String, cause: Throwable? = null) : Exception(message, cause)
