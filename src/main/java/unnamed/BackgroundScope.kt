package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope of the auth SDK's background work (refreshing cached configuration): on the IO
 * dispatcher, and one failed job does not cancel the others.
 */
object BackgroundScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)
