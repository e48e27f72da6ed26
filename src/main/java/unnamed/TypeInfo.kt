package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

data class TypeInfo(
    /**
     * The base Java class that represents this type.
     */
    val type: KClass<*>,

    /**
     * The type as much as could be reified, i.e. retrieving generic type information from a reified type parameter.
     */
    val reifiedType: Type,

    /**
     * The Kotlin type if available.
     */
    val kotlinType: KType? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        if (type != other.type) return false
        if (reifiedType != other.reifiedType) return false
        // Two null kotlinType values are equal, but null is never equal to a non-null type.
        if (kotlinType != other.kotlinType) return false

        return true
    }

    /**
     * This uses the same fields as equals, so equal instances hash alike. A null kotlinType adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + reifiedType.hashCode()
        result = 31 * result + (kotlinType?.hashCode() ?: 0)
        return result
    }
}
