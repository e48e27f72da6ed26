/*
 * Compatibility wrappers that pick the PackageManager lookup overload by SDK level: TIRAMISU and
 * later wrap the int flags in ResolveInfoFlags, and older versions call the deprecated int-flag
 * overloads.
 */
package jp.co.valvilio.lib.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

fun PackageManager.queryIntentActivitiesCompat(intent: Intent, flag: Int): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The flag is widened to Long because ResolveInfoFlags.of takes a long.
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flag.toLong()))
    } else {
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, flag)
    }

fun PackageManager.resolveActivityCompat(intent: Intent, flag: Int): ResolveInfo? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flag.toLong()))
    } else {
        @Suppress("DEPRECATION")
        resolveActivity(intent, flag)
    }
