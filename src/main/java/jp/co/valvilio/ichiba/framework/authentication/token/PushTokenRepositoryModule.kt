/*
 * Declares a binding that exposes PushTokenRepositoryImpl as the PushTokenRepository interface.
 */
package jp.co.valvilio.ichiba.framework.authentication.token

interface PushTokenRepositoryModule {
    fun bindPushTokenRepository(
        impl: PushTokenRepositoryImpl
    ): PushTokenRepository
}
