package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.util.VersionUtil

/**
 * Checks the running app version against the versions that the app config lists as having the
 * native item page disabled.
 */
object VersionChecker {

    /**
     * False when the app's version name is one of [disabledVersions]; true otherwise, also when
     * the list or the version name is missing.
     */
    fun canUseVersion(context: Context, disabledVersions: List<String>?): Boolean {
        val versionName = VersionUtil.getVersionName(context) ?: return true
        return disabledVersions.orEmpty().none { it == versionName }
    }
}
