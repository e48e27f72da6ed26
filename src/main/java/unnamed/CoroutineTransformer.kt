/*
 * Abstract coroutine-scoped base that holds a fixed context and leaves fetching, transforming and
 * refining a TSubject to subclasses.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class CoroutineTransformer<TSubject : Any, out TContext : Any>(
    val context: TContext
) : CoroutineScope {

    abstract val subject: TSubject

    abstract suspend fun transform(initial: TSubject): TSubject

    abstract suspend fun fetchSubject(): TSubject

    abstract suspend fun refine(subject: TSubject): TSubject
}
