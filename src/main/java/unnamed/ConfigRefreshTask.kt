/*
 * A TimerTask that, on each run, refetches the app-info config with forceRefresh set and writes
 * the result into the remote config store.
 */
package unnamed

import android.content.Context

import java.util.TimerTask

import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.coSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConfigRefreshTask(
    context: Context,
    private val configRepository: ConfigRepository,
    private val remoteConfigState: RemoteConfigStore,
) : TimerTask() {
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    private val preferences = AppEnvironmentPreferences(context)

    override fun run() {
        // run returns at once, and the work continues on this task's own Main-dispatcher scope.
        scope.launch {
            // Any exception from the fetch or the store is dropped, leaving the stored config
            // unchanged.
            runCatching {
                // The URL is resolved from preferences on each run, so a changed environment
                // applies to the next refresh.
                val result = configRepository.getAppInfoConfig(
                    param = AppInfoConfigParam(
                        url = preferences.endpointOf(preferences.appEnvironment.appInfoConfigEndpoint)
                    ),
                    forceRefresh = true,
                )
                remoteConfigState.appInfoConfigResponse.coSet(result)
            }
        }
    }
}
