/*
 * Extensions that run a block only when the Boolean has a given value, or convert it to 1 or 0. A
 * null result cannot tell a skipped block from one that returned null.
 */
package jp.co.valvilio.lib.extensions

fun <R> Boolean.letIfFalse(block: (Boolean) -> R): R? {
    return if (!this) {
        // The block always receives the receiver, so here it is always false.
        block(this)
    } else {
        null
    }
}

fun <R> Boolean.letIfTrue(block: (Boolean) -> R): R? {
    return if (this) {
        block(this)
    } else {
        null
    }
}

fun <R> Boolean.runIfFalse(block: (Boolean) -> R): R? {
    return if (!this) {
        block(this)
    } else {
        null
    }
}

fun <R> Boolean.runIfTrue(block: (Boolean) -> R): R? {
    return if (this) {
        block(this)
    } else {
        null
    }
}

fun Boolean.toInt(): Int {
    return if (this) {
        1
    } else {
        0
    }
}
