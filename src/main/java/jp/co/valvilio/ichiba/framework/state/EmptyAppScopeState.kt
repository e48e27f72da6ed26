package jp.co.valvilio.ichiba.framework.state

/**
 * Utility class to provide a no-operation skeleton [AppScopeState] in the [AppScopeStateProvider]
 */
class EmptyAppScopeState : AppScopeState
