package jp.co.valvilio.models

/**
 * Helpers for comparing and hashing objects.
 */
internal class ObjectUtils {

    companion object {
        /**
         * Null-safe: two nulls are equal; otherwise falls back to equals.
         */
        fun areEqual(a : Any?, b : Any?) = a === b || a == b

        fun hashOf(vararg values: Any?) = values.contentHashCode()
    }
}
