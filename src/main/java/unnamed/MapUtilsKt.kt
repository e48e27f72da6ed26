/*
 * Returns a String-keyed map of the caller's value type, obtained from qm.
 */
package unnamed

fun <Value: Any> createMap(): Map<String, Value> {
    return qm()
}
