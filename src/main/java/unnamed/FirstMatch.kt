/*
 * Returns the first element passing validation, in array order, or null otherwise.
 */
package unnamed

fun <R> find(data: Array<R>, validation: (R) -> Boolean): R? {
    for (value in data) {
        if (validation(value)) {
            return value
        }
    }
    return null
}
