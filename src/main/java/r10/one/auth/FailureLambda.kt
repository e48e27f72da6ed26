package r10.one.auth

import unnamed.OtelTracing
import unnamed.Span

internal class FailureLambda(private val mobileSpan: Span) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Failure callback. It records the throwable on the mobile span and ends it.
        OtelTracing.recordErrorAndEnd(throwable, mobileSpan)
    }
}
