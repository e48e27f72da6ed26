/*
 * Each constructor passes its arguments unchanged to the matching UnsupportedOperationException
 * constructor, so callers can catch this SDK subtype on its own.
 */
package com.valvilio.android.ads.runa.throwable

/**
 * Extended `UnsupportedOperationException` class for the SDK.
 */
class RunaUnsupportedOperationException: UnsupportedOperationException {

    constructor(): super()

    constructor(message: String): super(message)

    constructor(message: String, cause: Throwable): super(message, cause)
}
