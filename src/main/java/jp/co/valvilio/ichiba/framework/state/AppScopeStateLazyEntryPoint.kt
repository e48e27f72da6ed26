package jp.co.valvilio.ichiba.framework.state

/**
 * DI helper to access the [AppScopeStateProvider]
 */
interface AppScopeStateLazyEntryPoint {
    /**
     * Lets callers outside injection, such as the appScopeState extensions, reach the provider.
     */
    fun appScopeStateProvider(): AppScopeStateProvider
}
