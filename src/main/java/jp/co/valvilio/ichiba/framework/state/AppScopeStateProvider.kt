/*
 * Looks up a shared AppScopeState by its class, returning null when none matches.
 */
package jp.co.valvilio.ichiba.framework.state

import androidx.annotation.MainThread

interface AppScopeStateProvider {
    @MainThread
    operator fun <T : AppScopeState> get(modelClass: Class<T>): T?
}
