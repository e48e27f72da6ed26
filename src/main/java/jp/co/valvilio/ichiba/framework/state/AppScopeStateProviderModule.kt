/*
 * Declares the binding that exposes AppScopeStateProviderImpl as the AppScopeStateProvider
 * interface.
 */
package jp.co.valvilio.ichiba.framework.state

interface AppScopeStateProviderModule {
    fun bindAppScopeStateProvider(impl: AppScopeStateProviderImpl): AppScopeStateProvider
}
