package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Launches a coroutine that runs [block] against [channel] and returns a [LaunchHandle].
// The channel is closed when the launched job completes.
internal fun <S: CoroutineScope> CoroutineScope.launchWithCompletion(
    context: CoroutineContext,
    channel: BufferedSink,
    attachToJob: Boolean,
    block: suspend S.() -> Unit
): LaunchHandle {

    // dispatcher of the calling scope decides how a failure of the block is handled
    val dispatcher = coroutineContext[CoroutineDispatcher]

    // The calling scope's dispatcher is read before launching, so the launched context does not
    // affect how a failure is handled.
    val job = launch(context) {
        if (attachToJob) {
            // Inside launch the context always holds a Job, so the non-null assertion holds.
            channel.attachJob(coroutineContext[Job]!!)
        }

        val sinkScope = SinkScope(this, channel)
        try {
            // The cast is unchecked because of erasure, so a caller's S that SinkScope does not
            // implement fails only where S-specific members are used.
            block(sinkScope as S)

        } catch (e: Throwable) {
            // with a real dispatcher the failure is rethrown;
            // without one (or when unconfined) the channel is cancelled with it
            if (dispatcher != Dispatchers.Unconfined && dispatcher != null) {
                throw e
            }
            // The exception is swallowed here, so the job itself completes normally.
            channel.cancel(e)
        }
    }

    // This runs on success, failure or cancellation; e is null only on normal completion.
    job.invokeOnCompletion { e ->
        channel.close(e)
    }

    return LaunchHandle(job, channel)
}

// Launches [block] on a new sink created for [autoFlush] and attaches the sink to the launched job
fun CoroutineScope.launchWithAutoFlush(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    autoFlush: Boolean = false,
    block: suspend ChannelScope.() -> Unit
): ChannelHandle =
    launchWithCompletion(coroutineContext, BufferFactory.createSink(autoFlush), true, block)
