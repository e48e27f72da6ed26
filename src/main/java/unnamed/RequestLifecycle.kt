package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * For every request a new child job of the request's execution context is created and linked to the
 * client's job. The child job is completed once the request has been processed.
 */
class RequestLifecycle private constructor() {
    companion object Feature : ClientPlugin<Unit, RequestLifecycle> {
        override val key: AttributeKey<RequestLifecycle> = AttributeKey("RequestLifecycle")

        override fun prepare(block: Unit.() -> Unit): RequestLifecycle = RequestLifecycle()

        override fun install(plugin: RequestLifecycle, scope: HttpClient) {
            scope.sendPipeline.intercept(HttpSendPipeline.Companion.Monitoring) {
                // As a SupervisorJob, a failing child does not cancel this request job.
                val requestJob = SupervisorJob(context.executionContext)

                /** A link from the client to the request */
                val callJob = scope.coroutineContext[Job]!!
                requestJob.attachToClientJob(callJob)

                try {
                    // Set before proceed so the later send stages run under the request job.
                    context.executionContext = requestJob
                    proceed()
                } catch (cause: Throwable) {
                    requestJob.completeExceptionally(cause)
                    throw cause
                } finally {
                    // After completeExceptionally this has no effect, so the failure cause stays.
                    requestJob.complete()
                }
            }
        }
    }
}
