/*
 * Starts an activity for a result, sending it to a callback through the activity's result registry
 * when it can. Otherwise it falls back to the platform request-code path, where the result arrives
 * in onActivityResult.
 */
package com.valvilio.gap.ads.mission_core.helpers

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.valvilio.gap.ads.mission_core.logger.RewardDebugLog
import com.valvilio.gap.ads.mission_core.observers.ActivityResultObserver

fun Activity.startActivityForResultCompat(
    intent: Intent,
    requestCode: Int,
    key: String,
    callback: ActivityResultCallback<ActivityResult>?
) {
    // Without a callback, or without a ComponentActivity to supply a registry, the request code is
    // the only way to match the result.
    if (callback == null || this !is ComponentActivity) {
        return startActivityForResult(intent, requestCode)
    }

    try {
        ActivityResultObserver(
            key, activityResultRegistry, callback, lifecycleScope
        ).launch(intent)
    } catch (e: Exception) {
        // Any exception while registering or launching is logged here and then retried through the
        // request-code path.
        RewardDebugLog.e(
            "StartActivityForResult", "Exception when accessing activityResultRegistry", e
        )

        // Fallback if observer can't acquire ActivityResultRegistry
        startActivityForResult(intent, requestCode)
    }
}
