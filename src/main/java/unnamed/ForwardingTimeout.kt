package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * A timeout that forwards all operations to a delegate. Override methods on this class to customize
 * how this timeout adjusts the delegate's configuration and policies.
 *
 * @constructor Returns a new timeout that forwards all calls to [delegate].
 */
open class ForwardingTimeout(private var delegate: io1) : io1() {

    /**
     * The explicit JVM name gives Java callers delegate() instead of a generated getter.
     */
    @JvmName("delegate")
    fun delegate(): io1 = delegate

    /**
     * Replaces the delegate for all later calls and returns this, so calls can be chained.
     */
    fun setDelegate(delegate: io1): ForwardingTimeout {
        this.delegate = delegate
        return this
    }

    /**
     * Every override passes straight through to whatever delegate is current, unchanged.
     */
    override fun c(): Long {
        return delegate.c()
    }

    override fun e(): Boolean {
        return delegate.e()
    }

    override fun h(): Long {
        return delegate.h()
    }

    override fun g(timeout: Long, unit: TimeUnit): io1 {
        return delegate.g(timeout, unit)
    }

    override fun d(deadlineNanoTime: Long): io1 {
        return delegate.d(deadlineNanoTime)
    }

    override fun a(): io1 {
        return delegate.a()
    }

    override fun b(): io1 {
        return delegate.b()
    }

    @Throws(IOException::class)
    override fun f() {
        delegate.f()
    }
}
