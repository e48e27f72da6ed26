package com.valvilio.android.ads.runa.internal.domain.usecase.adaction

/**
 * An observer that asks each registered listener, every [setDelayMillis] milliseconds, whether its
 * condition holds (shouldValidate) and hands it the answer (onResult).
 */
interface AdAction<T> {
    fun isActive(): Boolean

    fun setDelayMillis(delayMillis: Long)

    fun register(target: AdActionListener<T>): Boolean

    fun unregister(target: AdActionListener<T>)

    fun observeTargets()

    interface AdActionListener<T> {
        fun getState(): ObservationState

        fun isAvailable(): Boolean

        fun isRunning(): Boolean

        fun shouldValidate(): T

        fun onResult(result: T)

        fun onError(e: Throwable)

        enum class ObservationState {
            SUSPEND,
            RUNNING
        }
    }
}
