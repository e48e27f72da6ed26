/*
 * Contract for any type that returns an Int from getNumber.
 */
package unnamed

interface NumberProvider {
    fun getNumber(): Int
}
