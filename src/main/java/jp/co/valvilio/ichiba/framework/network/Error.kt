/*
 * Describes a failed API call as a status code plus a category, which is either passed in or
 * derived from the code by Type.parse. The is-methods answer questions about that category, except
 * isTimeoutError, which reads the raw code.
 */
package jp.co.valvilio.ichiba.framework.network

class Error(val originalThrowable: Throwable?, val statusCode: Int, val type: Type) {
    constructor(originalThrowable: Throwable?, statusCode: Int) : this(
        originalThrowable = originalThrowable,
        statusCode = statusCode,
        type = Type.parse(statusCode)
    )

    sealed class Type {
        object UserNotLoggedIn : Type()
        object AccountNotFound : Type()
        object NotFound : Type()
        object Timeout : Type()
        object Maintenance : Type()
        object BadRequest : Type()
        object Network : Type()
        object Forbidden : Type()
        object Others : Type()

        companion object {
            /**
             * Both 408 and 504 become Timeout, and any unlisted code, such as 401 or 500, becomes
             * Others. UserNotLoggedIn, AccountNotFound and Network are never produced here.
             */
            fun parse(statusCode: Int): Type = when (statusCode) {
                404 -> NotFound
                408 -> Timeout
                503 -> Maintenance
                400 -> BadRequest
                504 -> Timeout
                403 -> Forbidden
                else -> Others
            }
        }
    }

    fun isAuthenticationError() = (type == Type.UserNotLoggedIn || type == Type.AccountNotFound)
    fun isNetworkError() = (type == Type.Network || type == Type.Timeout)
    fun isNotFoundError() = type == Type.NotFound
    fun isMaintenanceError() = type == Type.Maintenance
    fun isBadRequest() = type == Type.BadRequest
    fun isForbidden() = type == Type.Forbidden
    /**
     * Tests the code, not the type, so ErrorParser's 408 Network error for an unreachable host
     * counts as a timeout here.
     */
    fun isTimeoutError() = listOf(408, 504).contains(statusCode)
}
