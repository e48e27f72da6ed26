/*
 * Chooses which update prompt to show from a server config. It asks an immediate-update executor
 * first, then an optional-update executor. The first one that needs an update records the showing
 * and builds the UpdateType. If neither needs one, the result is None.
 */
package jp.co.valvilio.ichiba.appupdateconfig

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.api.appupdateconfig.AppUpdateConfigResponse
import jp.co.valvilio.ichiba.appupdateconfig.executors.Executor
import jp.co.valvilio.ichiba.appupdateconfig.executors.ImmediateUpdateExecutor
import jp.co.valvilio.ichiba.appupdateconfig.executors.OptionalUpdateExecutor

class AppUpdateConfigHelper(
    @VisibleForTesting
    internal val appUpdateConfigBuilder: AppUpdateConfigBuilder,
    private val preference: AppUpdateConfigPreference,
    private val context: Context
) {
    fun determineUpdateType(config: AppUpdateConfigResponse): UpdateType {
        // The order sets priority, so a forced update wins over an optional one.
        val executors = listOf<Executor>(
            ImmediateUpdateExecutor(config.immediateUpdateConfig, appUpdateConfigBuilder),
            OptionalUpdateExecutor(config.optionalUpdateConfig, appUpdateConfigBuilder, preference, context)
        )
        var updateType: UpdateType = UpdateType.None
        for (executor in executors) {
            if (executor.isUpdateRequired()) {
                executor.recordShown()
                updateType = executor.createUpdateType()
                // Stopping here keeps the optional executor from recording a showing once the
                // immediate one has matched.
                break
            }
        }

        return updateType
    }
}
