package jp.co.valvilio.lib.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * This function checks if the given Intent can be resolved by handling the activity.
 *
 * @receiver The Intent to be checked.
 * @param context The context used to check the handling activities.
 * @return True if the Intent can be resolved; otherwise, false.
 */
@SuppressWarnings("BooleanLiteral")
@SuppressLint("QueryPermissionsNeeded")
fun Intent?.isResolvable(context: Context): Boolean {
    // A null receiver is reported as unresolvable instead of throwing.
    if (this == null) return false
    // On Android 11 and later, package visibility limits this result, so an empty list does not
    // prove that no app exists.
    val handlingActivities = context.packageManager.queryIntentActivities(this, 0)
    return handlingActivities.isNotEmpty()
}

/**
 * Returns the number of applications that can handle this intent.
 * @param context the Context to be used
 */
@SuppressLint("QueryPermissionsNeeded")
fun Intent.applicableApps(context: Context): Int {
    val packageManager = context.packageManager
    val packageList = packageManager.queryIntentActivities(this, 0)
    return packageList.size
}

/**
 * Compat for get [Parcelable] from extra bundle.
 *
 * @param key the key to get
 */
@IgnoreTestReportGenerated(reason = "This is just alias extension")
@SuppressWarnings("Deprecation")
fun <T : Parcelable> Intent.getParcelableCompat(key: String?, clazz: Class<T>): T? = when {
    // API 33 and up use the type-checked overload. Older versions use the untyped one, where clazz
    // is ignored.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, clazz)
    else -> getParcelableExtra(key)
}
