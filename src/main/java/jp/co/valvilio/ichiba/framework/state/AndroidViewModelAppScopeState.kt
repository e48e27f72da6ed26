package jp.co.valvilio.ichiba.framework.state

import android.app.Application
import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.EntryPointAccessors

/**
 * Allows to retrieve an [AppScopeState] from an [AndroidViewModel]
 *
 * @return Instance of requested [State] or null if not provided (@see [AppScopeStateProvider])
 */
@MainThread
inline fun <reified State : AppScopeState> AndroidViewModel.appScopeState(): State? {
    // runCatching turns any exception from the entry point lookup or the provider into null, so
    // callers get null instead of a crash.
    return runCatching {
        EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
            .appScopeStateProvider()
            .get(State::class.java)
    }.getOrNull()
}
