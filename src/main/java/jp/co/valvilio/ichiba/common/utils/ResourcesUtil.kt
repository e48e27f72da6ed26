/*
 * Reads a manifest meta-data string with its outer whitespace trimmed, and checks whether a
 * resource id is positive.
 */
package jp.co.valvilio.ichiba.common.utils

import android.content.Context
import android.content.pm.PackageManager

object ResourcesUtil {

    @JvmStatic
    fun getMetaDataString(context: Context, key: String, defaultValue: String?): String? {
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA)
            // A missing meta-data bundle or key yields defaultValue, as does a value that is not a
            // string, since Bundle.getString then returns null.
            val appKey = applicationInfo.metaData?.getString(key) ?: return defaultValue
            var startIndex = 0
            var endIndex = appKey.length - 1
            var isStartIndexFound = false

            // Manual trim of every char up to ' ': startIndex moves forward, then endIndex moves
            // back; e.g. "  ab \n" ends at 2 and 3, giving "ab". An all-whitespace value leaves
            // startIndex past endIndex and yields "".
            while (startIndex <= endIndex) {
                val index = if (isStartIndexFound) endIndex else startIndex
                val isWhitespace = appKey[index] <= ' '

                if (!isStartIndexFound) {
                    if (!isWhitespace) {
                        isStartIndexFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!isWhitespace) {
                        break
                    }
                    endIndex--
                }
            }
            return appKey.subSequence(startIndex, endIndex + 1).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // Falls back to the default when the package lookup fails.
            return defaultValue
        }
    }

    @JvmStatic
    fun isValidResourceId(resId: Int?): Boolean {
        // Null and ids of 0 or below are invalid; 0 is also what Resources.getIdentifier returns
        // for a missing resource.
        return resId != null && resId > 0
    }
}
