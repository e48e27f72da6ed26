package jp.co.valvilio.ichiba.network.retrofit

import jp.co.valvilio.ichiba.network.rootCause

/**
 * Helpers for the errors that reach subscribers of the network calls.
 */
object RetrofitErrorUtil {

    /**
     * The deepest cause of [error] (the error itself when it has no other cause), so that a
     * failure wrapped by the call chain is classified and shown as what it is.
     */
    @JvmStatic
    fun unwrap(error: Throwable): Throwable = error.rootCause ?: error
}
