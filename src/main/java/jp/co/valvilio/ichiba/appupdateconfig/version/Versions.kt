/*
 * Returns the app's release version name from VersioningManager and the device's Android release
 * string from the build constants.
 */
package jp.co.valvilio.ichiba.appupdateconfig.version

import android.content.Context
import android.os.Build

import jp.co.valvilio.android.common.versioning.VersioningManager

object Versions {

    fun getReleaseVersionName(context: Context): String {
        return VersioningManager.getBaseVersionName(context)
    }

    /**
     * The context argument is not read here.
     */
    fun getOsVersion(context: Context): String? {
        return Build.VERSION.RELEASE
    }

}
