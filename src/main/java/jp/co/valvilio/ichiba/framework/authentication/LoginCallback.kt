/*
 * Login result callbacks. Both methods default to no-ops, so implementers override only the ones
 * they need.
 */
package jp.co.valvilio.ichiba.framework.authentication

interface LoginCallback {
    fun onSuccess() = Unit

    fun onError(e: Throwable) = Unit
}
