/*
 * Starts coroutines through two deprecated CoroutineScope shortcuts, each forwarding its start
 * mode and block to launch with a fixed dispatcher taken from the project's own Dispatchers object
 * rather than the kotlinx one.
 */
package jp.co.valvilio.lib.extensions

import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@IgnoreTestReportGenerated
@Deprecated(
    message = "This function will be removed in the future to standardize the coroutine call and thread-safe pattern",
    replaceWith = ReplaceWith(
        """
                    scope.launch {
                        inIO {
                           ...
                        }
                    }
                """,
        imports = ["jp.co.valvilio.lib.coroutine.Dispatchers.IO"]
    )
)
/**
 * The returned Job is the launched coroutine's, so callers can cancel or join it; with
 * CoroutineStart.LAZY the block waits until that Job is started.
 */
fun CoroutineScope.launchOnIO(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(Dispatchers.IO, start, block)

@IgnoreTestReportGenerated
@Deprecated(
    message = "This function will be removed in the future to standardize the coroutine call and thread-safe pattern",
    replaceWith = ReplaceWith(
        """
                    scope.launch {
                        inMain {
                           ...
                        }
                    }
                """,
        imports = ["jp.co.valvilio.lib.coroutine.Dispatchers.Main"]
    )
)
/**
 * Identical to launchOnIO except that it passes Dispatchers.Main, so only the dispatcher choice
 * differs between the two.
 */
fun CoroutineScope.launchOnMain(
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(Dispatchers.Main, start, block)
