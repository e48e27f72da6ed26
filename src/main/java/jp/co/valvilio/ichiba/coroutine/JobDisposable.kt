package jp.co.valvilio.ichiba.coroutine

import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job

/**
 * The job as an Rx [Disposable], so that a coroutine is cancelled with the Rx requests it is
 * tracked beside: dispose cancels it, and it counts as disposed once it is no longer active.
 */
fun Job.toDisposable(): Disposable = object : Disposable {
    override fun dispose() = cancel()

    override fun isDisposed(): Boolean = !isActive
}
