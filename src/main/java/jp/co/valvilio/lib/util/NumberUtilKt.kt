/*
 * Extension helpers that drop a trailing ".0" from a number's text, e.g. 2.0f gives "2" while 2.5
 * stays "2.5". An optional trim is also provided.
 */
@file:JvmName("NumberUtilKt")

package jp.co.valvilio.lib.util

fun Float.trimDecimalToString(): String {
    var temp = this.toString()
    if (temp.endsWith(".0")) {
        temp = this.toString().replace(".0", "")
    }

    return temp
}

fun Double.trimDecimalToString(): String {
    var temp = this.toString()
    if (temp.endsWith(".0")) {
        temp = this.toString().replace(".0", "")
    }

    return temp
}

fun String.trimDecimalToString(): String {
    // The suffix check runs before trimming, so "2.0 " keeps its ".0".
    return if (this.endsWith(".0"))
        this.replace(".0", "").trim()
    else
        this.trim()
}

/**
 * Trims surrounding whitespace only when [isTrim] is true.
 */
fun String.trimSpaces(isTrim: Boolean) : String {
    return if(isTrim) this.trim() else this
}
