/*
 * Declares a single suspending check that reports readiness as a Boolean.
 */
package unnamed

interface ReadyCheck {
    suspend fun checkReady(): Boolean
}
