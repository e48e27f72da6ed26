/*
 * Microsecond clock derived from wall-clock milliseconds, so its values are always multiples of
 * 1000.
 */
package unnamed

object SystemMicrosClock : MicrosClock {
    override fun currentMicros(): Long = System.currentTimeMillis() * 1000L
}
