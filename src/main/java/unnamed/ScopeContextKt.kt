package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Wraps the session so it can travel as a coroutine context element.
 */
internal fun SessionContext.toCoroutineContext(): CoroutineContext = SessionContextElement(this)
