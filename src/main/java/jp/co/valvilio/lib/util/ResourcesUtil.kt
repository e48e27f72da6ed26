/*
 * Reads values from the app's manifest meta-data bundle and falls back to the caller's default
 * when the package, the bundle or the key is missing; it also checks that resource ids are
 * positive.
 */
package jp.co.valvilio.lib.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

object ResourcesUtil {

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean {
        return try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle: BaseBundle? = applicationInfo.metaData
            // A null metaData bundle, which is what a manifest with no meta-data gives, falls
            // through the elvis to the default.
            bundle?.getBoolean(key, defaultValue) ?: defaultValue
        } catch (ignore: PackageManager.NameNotFoundException) {
            defaultValue
        }
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getString(context: Context, key: String, defaultValue: String?): String? {
        return try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle: BaseBundle? = applicationInfo.metaData
            // Spaces and control characters at either end are trimmed. A missing key yields the
            // default, but a value that trims to nothing comes back as an empty string.
            bundle?.getString(key)?.trim { it <= ' ' } ?: defaultValue
        } catch (ignore: PackageManager.NameNotFoundException) {
            defaultValue
        }
    }

    fun isValidResourceId(resourceId: Int?): Boolean {
        // Null, zero and negative ids all count as invalid.
        return resourceId != null && resourceId > 0
    }
}
