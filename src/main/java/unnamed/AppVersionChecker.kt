package unnamed

import android.app.Application
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences

/**
 * [ReadyCheck] implementation for checking
 * if the current version is disabled
 */
public class AppVersionChecker(
    private val app: Application,
    private val configRepository: ConfigRepository
) : ReadyCheck {

    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)

    override suspend fun checkReady(): Boolean {
        // Any exception from the config fetch becomes a null versions list, so canUseVersion still
        // runs instead of the check failing.
        val versions = runCatching {
            configRepository.getAppInfoConfig(
                AppInfoConfigParam(
                    url = appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint
                ),
                false
            )?.getItemDisabledAppVersions()
        }.getOrNull()

        // Ready (the item opens in a web view) when this version may not use the native page.
        return !VersionChecker.canUseVersion(app, versions)
    }
}
