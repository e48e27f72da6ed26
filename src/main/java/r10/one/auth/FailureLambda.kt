/*
 * Failure callback that passes each received throwable to recordErrorAndEnd with the stored mobile
 * span.
 */
package r10.one.auth

import io.opentelemetry.api.trace.Span
import unnamed.recordErrorAndEnd

internal class FailureLambda(private val mobileSpan: Span) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.recordErrorAndEnd(mobileSpan)
    }
}
