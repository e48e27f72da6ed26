package r10.one.auth

import unnamed.DeviceInfoUtil
import unnamed.Span

internal class CompleteLambda(private val mobileSpan: Span) : (Unit) -> Unit {
    /**
     * Success callback. The Unit argument carries nothing.
     */
    override fun invoke(v: Unit) {
        DeviceInfoUtil.applyOkAction(mobileSpan)
    }
}
