/*
 * Declares a single suspending operation with no arguments or return value.
 */
package unnamed

interface CartEventExecutor {
    suspend fun execute()
}
