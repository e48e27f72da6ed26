/*
 * Carries a CoroutineContext as an element of another context, found by looking up the companion
 * Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class CallContextElement(
    val callContext: CoroutineContext,
) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key :
        CoroutineContext.Key<CallContextElement>
}
