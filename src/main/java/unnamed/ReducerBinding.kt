package unnamed

import kotlin.reflect.KClass

/**
 * Binds a type to the factory that builds its fetcher.
 */
interface ReducerBinding<T : Any> {
    fun type(): KClass<T>

    fun factory(): Fetcher.Factory<T>

    val priority: Int
        /**
         * Unless otherwise specified, priority is set at 0.
         */
        get() = 0
}
