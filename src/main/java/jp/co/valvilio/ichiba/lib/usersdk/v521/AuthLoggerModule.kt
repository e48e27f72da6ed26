/*
 * Declares AuthLoggerImpl as the binding for AuthLogger.
 */
package jp.co.valvilio.ichiba.lib.usersdk.v521

interface AuthLoggerModule {
    fun bindAuthLogger(logger: AuthLoggerImpl): AuthLogger
}
