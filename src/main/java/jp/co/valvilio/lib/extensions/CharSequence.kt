package jp.co.valvilio.lib.extensions

/**
 * Return true if this string is not null or blank
 */
fun CharSequence?.isNotNullOrBlank() = this.isNullOrBlank().not()

/**
 * Return true if this string is not null or empty
 */
fun CharSequence?.isNotNullOrEmpty() = this.isNullOrEmpty().not()
