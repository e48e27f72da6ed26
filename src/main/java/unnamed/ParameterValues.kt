/*
 * A Headers2-based parameter collection with a shared empty instance.
 */
package unnamed

interface ParameterValues : Headers2 {
    companion object {
        val empty: ParameterValues = EmptyParameterValues
    }
}
