/*
 * Follows a throwable's cause chain to its deepest cause; null stays null.
 */
@file:JvmName("ErrorKt")

package jp.co.valvilio.ichiba.network

val Throwable?.rootCause: Throwable?
    get() {
        var result = this
        while (result?.cause?.let { it != result } == true) {
            result = result.cause
        }
        return result
    }
