/*
 * Base type whose subclasses must supply a String key.
 */
package unnamed

abstract class KeyedItem {
    abstract val key: String
}
