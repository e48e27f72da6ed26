/*
 * Success callback that calls applyOkAction on the stored mobile span.
 */
package r10.one.auth

import io.opentelemetry.api.trace.Span
import unnamed.applyOkAction

internal class CompleteLambda(private val mobileSpan: Span) : (Unit) -> Unit {
    override fun invoke(v: Unit) {
        mobileSpan.applyOkAction()
    }
}
