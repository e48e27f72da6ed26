/*
 * Functional contract that starts an Action and returns the coroutine Job running it.
 */
package unnamed

import kotlinx.coroutines.Job

fun interface ActionDispatcher {
    fun launch(action: Action): Job
}
