package jp.co.valvilio.lib.extensions

/**
 * Return true if the Integer is 1.
 */
@SuppressWarnings("BooleanLiteral")
fun Int.toBoolean() = this == 1
