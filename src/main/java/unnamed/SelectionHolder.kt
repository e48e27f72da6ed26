/*
 * Keeps the latest selection set, which may be null, and builds a new RbCookieConfiguration from
 * it on each createFilter call.
 */
package unnamed

class SelectionHolder {

    private var selections: Set<String>? = null

    fun createFilter() = RbCookieConfiguration(selections)

    fun setSelections(value: Set<String>?) {
        selections = value
    }
}
