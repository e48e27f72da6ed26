package jp.co.valvilio.android.rx

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The legacy screens' way to run a [Single]: `single.onSuccess { }.onError { }.execute()`. The
 * callbacks are collected first and [execute] subscribes with them; an error without an onError
 * callback is dropped.
 */
class SingleExecution<T>(private val single: Single<T>) {

    private var success: (T) -> Unit = {}

    private var error: (Throwable) -> Unit = {}

    fun onSuccess(block: (T) -> Unit): SingleExecution<T> = apply { success = block }

    fun onError(block: (Throwable) -> Unit): SingleExecution<T> = apply { error = block }

    fun execute(): Disposable = single.subscribe({ success(it) }, { error(it) })
}

fun <T> Single<T>.onSuccess(block: (T) -> Unit): SingleExecution<T> = SingleExecution(this).onSuccess(block)

fun <T> Single<T>.onError(block: (Throwable) -> Unit): SingleExecution<T> = SingleExecution(this).onError(block)

fun <T> Single<T>.execute(): Disposable = SingleExecution(this).execute()
