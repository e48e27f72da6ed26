/*
 * Prints a Double without a trailing ".0": 3.0 gives "3", and 2.5 stays "2.5".
 */
package jp.co.valvilio.ichiba.api.common.utils

fun Double.trimTrailingZero(): String {
    val toStr = this.toString()
    return if (toStr.endsWith(".0")) {
        toStr.replace(".0", "")
    } else {
        toStr
    }
}
