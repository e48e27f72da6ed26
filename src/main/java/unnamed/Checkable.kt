/*
 * Contract for objects that report whether they are currently available.
 */
package unnamed

interface Checkable {
    fun isAvailable(): Boolean
}
