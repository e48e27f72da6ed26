/*
 * Compares dotted numeric version strings and reads the installed app's version name and code
 * through the package manager. Any lookup failure becomes null.
 */
package jp.co.valvilio.ichiba.framework.util

import android.content.Context
import jp.co.valvilio.lib.extensions.equalsIgnoreCase

object VersionUtil {
    @Throws(IllegalArgumentException::class)
    fun compare(a: String, b: String): Int {

        // Both strings must be digit groups joined by single dots; otherwise require throws
        // IllegalArgumentException.
        require((("^[0-9]+(\\.[0-9]+)*$".toRegex()).matches(a)) &&
                (("^[0-9]+(\\.[0-9]+)*$".toRegex()).matches(b))) {
            "Version format should be ^[0-9]+(.[0-9]+)*$"
        }

        if (a == b) return 0

        // Parts are parsed as Long, so "01" and "1" compare equal.
        val vals1 = a.split(".")
            .map { it.toLong() }

        val vals2 = b.split(".")
            .map { it.toLong() }

        val minLen = minOf(vals1.size, vals2.size)

        (0 until minLen).forEach { i ->

            if (vals1[i] > vals2[i]) return 1
            if (vals1[i] < vals2[i]) return -1
            // After all shared parts tie, the longer version wins: "1.2.0" against "1.2" gives 1.
            if (i == minLen -1) {
                return when {
                    vals1.size > vals2.size -> 1
                    vals1.size < vals2.size -> -1
                    else -> 0
                }
            }
        }

        throw IllegalArgumentException("Cannot compare $a and $b")
    }

    fun getVersionName(context: Context, forceToTrim: Boolean = false): String? {
        return runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()?.let {
            // getBuildType always returns "release", so the suffix is always stripped:
            // "1.4.2-beta" becomes "1.4.2".
            if (forceToTrim || "release".equalsIgnoreCase(getBuildType())) {
                it.split("-").firstOrNull()
            } else {
                it
            }
        }
    }

    fun getVersionCode(context: Context): Long? = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
    }.getOrNull()

    fun getBuildType(): String = "release"
}
