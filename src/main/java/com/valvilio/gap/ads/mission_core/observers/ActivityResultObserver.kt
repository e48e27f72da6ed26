/*
 * Registers a StartActivityForResult launcher with the given registry as soon as it is
 * constructed. It passes the result to the callback, then unregisters the launcher about a second
 * later on the supplied scope.
 */
package com.valvilio.gap.ads.mission_core.observers

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ActivityResultObserver(
    key: String,
    registry: ActivityResultRegistry,
    callback: ActivityResultCallback<ActivityResult>,
    private val scope: CoroutineScope
) {
    /**
     * The key is claimed as soon as the object is constructed, so launch only uses a registration
     * that already exists.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            callback.onActivityResult(result)
            // Unregister shortly after the result has been delivered
            scope.launch {
                // Because delay is cancellable, unregister is skipped if the scope is cancelled
                // within that second.
                delay(1000)
                launcher.unregister()
            }
        }

    fun launch(intent: Intent) {
        launcher.launch(intent)
    }
}
