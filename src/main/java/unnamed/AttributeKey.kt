/*
 * A typed key identified only by its non-empty name, so keys with equal names are equal whatever
 * their type argument.
 */
package unnamed

class AttributeKey<T>(val name: String) {

    init {
        check(name.isNotEmpty()) { "Name can't be blank" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Instances of a subclass never equal a base key.
        if (other?.javaClass != javaClass) return false

        other as AttributeKey<*>

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "AttributeKey: $name"
    }
}
