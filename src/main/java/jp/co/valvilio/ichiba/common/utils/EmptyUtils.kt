/*
 * Null and empty checks exposed to Java as static methods.
 */
package jp.co.valvilio.ichiba.common.utils

object EmptyUtils {

    @JvmStatic
    fun isNullOrBlank(value: String?): Boolean {
        // Whitespace-only strings count as blank, because they trim to empty.
        return value == null || value.trim().isEmpty()
    }

    @JvmStatic
    fun <E> isNullOrEmpty(value: List<E>?): Boolean {
        return value == null || value.isEmpty()
    }

    @JvmStatic
    fun isNotNullOrBlank(value: String?): Boolean {
        return !isNullOrBlank(value)
    }
}
