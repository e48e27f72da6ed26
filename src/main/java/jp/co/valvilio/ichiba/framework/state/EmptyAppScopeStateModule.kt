/*
 * Declares EmptyAppScopeState as an AppScopeState, keyed by its own class.
 */
package jp.co.valvilio.ichiba.framework.state

interface EmptyAppScopeStateModule {
    @AppScopeStateKey(EmptyAppScopeState::class)
    fun provideEmptyAppScopeState(state: EmptyAppScopeState): AppScopeState
}
