/*
 * Gives callers the IO coroutine dispatcher through one internal function.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
