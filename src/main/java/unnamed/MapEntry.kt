/*
 * A map entry whose value can be replaced. Equality matches any Map.Entry with an equal key and
 * value.
 */
package unnamed

class MapEntry<Key, Value>(override val key: Key, private var entryValue: Value) :
    MutableMap.MutableEntry<Key, Value> {

    internal fun assignValue(newValue: Value) {
        entryValue = newValue
    }

    override val value: Value
        get() = entryValue

    /**
     * Returns the new value, not the old one.
     */
    override fun setValue(newValue: Value): Value {
        assignValue(newValue)
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is Map.Entry<*, *>) return false
        return other.key == key && other.value == value
    }

    /**
     * A null key or value throws here.
     */
    override fun hashCode() = key!!.hashCode() + 527 + value!!.hashCode()

    override fun toString() = "$key=$value"
}
