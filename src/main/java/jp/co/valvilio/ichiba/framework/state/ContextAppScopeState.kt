package jp.co.valvilio.ichiba.framework.state

import android.content.Context
import androidx.annotation.MainThread
import dagger.hilt.android.EntryPointAccessors

/**
 * Allows to retrieve an [AppScopeState] from a [Context]
 *
 * @return Instance of requested [State] or null if not provided (@see [AppScopeStateProvider])
 */
@MainThread
inline fun <reified State : AppScopeState> Context.appScopeState(): State? {
    return runCatching {
        // fromApplication takes the application context, so any Context, even an Activity,
        // resolves the same provider.
        val applicationContext = applicationContext
        EntryPointAccessors.fromApplication(applicationContext, AppScopeStateLazyEntryPoint::class.java)
            .appScopeStateProvider()
            .get(State::class.java)
    }.getOrNull()
}
