package unnamed

import kotlinx.coroutines.Deferred

/**
 * A class that holds a [Deferred] job of the call having an [ImageResult] as the
 * job execution result.
 */
internal class DeferredResultHolder(val job: Deferred<ImageResult>) : ResultHolder
