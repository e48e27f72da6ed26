package unnamed

/**
 * Holds up to ten int values indexed by slot id, together with a bitmask telling which
 * slots have been set.
 */
class IntSlotSet {

    // bit i is set when slot i holds a value
    private var presenceMask = 0

    private val values = IntArray(10)

    /**
     * An unset slot reads 0. An id outside 0..9 throws.
     */
    fun getValue(id: Int): Int = values[id]

    fun getSlot1OrMinusOne() = when (presenceMask and (1 shl 1)) {
        0 -> -1
        else -> values[1]
    }

    fun getSlot7OrDefault(): Int = when (presenceMask and (1 shl 7)) {
        // 65535 is returned when slot 7 is unset.
        0 -> Char.MAX_VALUE.code
        else -> values[7]
    }

    fun getSlot4OrMax(): Int = when (presenceMask and (1 shl 4)) {
        0 -> Integer.MAX_VALUE
        else -> values[4]
    }

    fun getSlot5OrDefault(defaultValue: Int) = when (presenceMask and (1 shl 5)) {
        0 -> defaultValue
        else -> values[5]
    }


    companion object

    fun hasValue(id: Int): Boolean {
        return (presenceMask and (1 shl id)) != 0
    }

    /**
     * Merges rather than replaces: slots unset in other keep their current values here.
     */
    fun copyFrom(other: IntSlotSet) {
        for (i in 0 until 10) {
            if (other.hasValue(i)) setValue(i, other.getValue(i))
        }
    }

    fun setValue(id: Int, value: Int): IntSlotSet {
        // Ids outside 0..9 are silently ignored, and this is still returned for chaining.
        if (id < 0 || id >= values.size) return this
        presenceMask = presenceMask or (1 shl id)
        values[id] = value
        return this
    }

    fun count(): Int {
        // The result ranges from 0 to 10.
        return java.lang.Integer.bitCount(presenceMask)
    }
}
