package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A pipeline implementation that transforms a subject through a series of interceptors.
 */
internal class Pipeline<TSubject : Any, TContext : Any>(
    context: TContext,
    private val interceptors: List<suspend CoroutineTransformer<TSubject, TContext>.(TSubject) -> Unit>,
    private var subject: TSubject,
    override val coroutineContext: CoroutineContext
) : CoroutineTransformer<TSubject, TContext>(context) {
    
    /**
     * Current position in the interceptors list.
     * -1 indicates the pipeline has finished.
     */
    private var index = 0

    /**
     * Transforms the initial subject through the pipeline.
     */
    override suspend fun transform(subject: TSubject): TSubject {
        // Reset so the same pipeline can run again after an earlier run finished and left index at
        // -1.
        index = 0
        setSubject(subject)
        return proceed()
    }

    override fun getSubject(): TSubject {
        return subject
    }

    override suspend fun proceed(): TSubject {
        return when {
            // After finish(), further proceed() calls return the current subject without running
            // any more interceptors.
            index < 0 -> subject
            index >= interceptors.size -> {
                finish()
                subject
            }
            else -> processInterceptors()
        }
    }

    override suspend fun proceedWith(subject: TSubject): TSubject {
        setSubject(subject)
        return proceed()
    }

    fun finish() {
        index = -1
    }

    /**
     * Runs the remaining interceptors in order until the pipeline is finished.
     */
    private suspend fun processInterceptors(): TSubject {
        while (index != -1 && index < interceptors.size) {
            val currentInterceptor = interceptors[index]
            // Advanced before invoking, so an interceptor that calls proceed() resumes at the next
            // interceptor instead of running itself again.
            ++index
            
            currentInterceptor.invoke(this, subject)
        }
        
        finish()
        return subject
    }

    fun setSubject(value: TSubject) {
        subject = value
    }
}
