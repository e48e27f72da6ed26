package jp.co.valvilio.ichiba.appinfo

import android.content.Context
import jp.co.valvilio.android.common.versioning.VersioningManager
import jp.co.valvilio.android.config.manager.IchibaAppInfo

/**
 * Helper that indicates whether a Force WebView should be shown given the current app info and the
 * current base version name.
 */
class ForceWebviewHelper(
) {
    fun shouldForceWebview(context: Context, config: IchibaAppInfo?): Boolean {
        // A null config, or a null feature result, yields false, so Force WebView stays off.
        return config?.isFeatureEnabled(VersioningManager.getBaseVersionName(context)) == true
    }
}
