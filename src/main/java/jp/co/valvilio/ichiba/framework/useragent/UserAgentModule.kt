/*
 * Binds UserAgentProviderDefault as the implementation returned for UserAgentProvider.
 */
package jp.co.valvilio.ichiba.framework.useragent

import jp.co.valvilio.lib.network.UserAgentProvider

/**
 * Module for [UserAgentProvider]
 */
abstract class UserAgentModule {

    abstract fun bindUserAgentProvider(provider: UserAgentProviderDefault): UserAgentProvider
}
