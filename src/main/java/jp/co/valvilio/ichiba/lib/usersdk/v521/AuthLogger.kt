/*
 * Single-method logger that takes a Param describing an error.
 */
package jp.co.valvilio.ichiba.lib.usersdk.v521

interface AuthLogger {
    fun logError(param: Param)
}
