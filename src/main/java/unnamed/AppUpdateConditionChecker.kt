/*
 * Gathers five checkers into the validators list that CompositeConditionChecker evaluates; how the
 * list is combined is left to that base class. By default the frequency, OS and version checkers
 * are built on the same AppUpdatePreferences instance that updateLastShowTime writes to, and all
 * of them get the same config. Any checker can be swapped through the constructor.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.www.config.appupdate.Config
import jp.co.valvilio.ichiba.framework.environment.appupdate.AppUpdatePreferences

internal class AppUpdateConditionChecker(
    context: Context,
    private val appUpdatePreferences: AppUpdatePreferences,
    config: Config?,
    configEnableConditionChecker: EnableConditionChecker = EnableConditionChecker(config),
    configFrequencyConditionChecker: AppUpdateFrequencyChecker =
        AppUpdateFrequencyChecker(appUpdatePreferences, config),
    wifiConditionChecker: WifiConnectionChecker = WifiConnectionChecker(context),
    configExcludeOSConditionChecker: AppUpdateChecker =
        AppUpdateChecker(appUpdatePreferences, config),
    configVersionConditionChecker: AppUpdateRequirementChecker =
        AppUpdateRequirementChecker(
            context,
            appUpdatePreferences,
            config
        )
) : CompositeConditionChecker() {

    /**
     * The list keeps the order the checkers are passed in. A null config is handed to the default
     * checkers unchanged.
     */
    override val validators: List<Checkable> = listOf(
        configEnableConditionChecker,
        configFrequencyConditionChecker,
        wifiConditionChecker,
        configExcludeOSConditionChecker,
        configVersionConditionChecker
    )

    fun updateLastShowTime() {
        // Stores wall-clock milliseconds since the epoch, so changing the device clock also shifts
        // the stored value.
        appUpdatePreferences.lastShowTime = System.currentTimeMillis()
    }
}
