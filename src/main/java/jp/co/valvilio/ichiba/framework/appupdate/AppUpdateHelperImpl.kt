package jp.co.valvilio.ichiba.framework.appupdate

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.AppUpdateConfigParam
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.appupdate.AppUpdatePreferences
import jp.co.valvilio.lib.logger.Logger
import unnamed.AppUpdateConditionChecker

/**
 * Reads the app-update config of the app's environment and checks its immediate update first,
 * then its optional one, each through AppUpdateConditionChecker. A shown optional update records
 * its time for the frequency check. A config that cannot be read means no update.
 */
class AppUpdateHelperImpl(
    private val context: Context,
    private val configRepository: ConfigRepository
) : AppUpdateHelper {

    private val preferences = AppUpdatePreferences(context)

    override suspend fun getAppUpdateType(): AppUpdateType {
        val environmentPreferences = AppEnvironmentPreferences(context)
        val config = runCatching {
            configRepository.getAppUpdateConfig(
                AppUpdateConfigParam(
                    environmentPreferences.endpointOf(environmentPreferences.appEnvironment.appUpdateConfigEndpoint)
                ),
                true
            )
        }.onFailure {
            Logger.w(TAG, "App update config not available: $it")
        }.getOrNull() ?: return AppUpdateType.None

        val immediate = config.immediateUpdateConfig
        if (AppUpdateConditionChecker(context, preferences, immediate).areAllValid()) {
            return AppUpdateType.Force(immediate?.linkToPlayStore)
        }
        val optional = config.optionalUpdateConfig
        val optionalChecker = AppUpdateConditionChecker(context, preferences, optional)
        if (optionalChecker.areAllValid()) {
            optionalChecker.updateLastShowTime()
            return AppUpdateType.Optional(optional?.linkToPlayStore)
        }
        return AppUpdateType.None
    }

    private companion object {
        const val TAG = "AppUpdateHelper"
    }
}
