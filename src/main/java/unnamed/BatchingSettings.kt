/*
 * Subclasses supply the batching delay as a plain Int.
 */
package unnamed

abstract class BatchingSettings {
    abstract fun batchingDelay(): Int
}
