/*
 * Extension helpers for Activity that choose between newer and older platform APIs by SDK level.
 * They cover activity transition animations and back handling, and they start another activity
 * while finishing the current one without animation.
 */
package jp.co.valvilio.lib.extensions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.window.OnBackInvokedDispatcher

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.AnimRes

/**
 * Get parent layout of activity
 */
val Activity.snackbarContainer: View
    get() = findViewById<View>(android.R.id.content)

fun Activity.overridePendingTransitionCompat(
    isOpenTransition: Boolean,
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int
) {
    // From API 34, the open or close transition type is passed explicitly. Older levels use the
    // two-argument call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val transitionType = if (isOpenTransition) {
            Activity.OVERRIDE_TRANSITION_OPEN
        } else {
            Activity.OVERRIDE_TRANSITION_CLOSE
        }
        overrideActivityTransition(transitionType, enterAnim, exitAnim)
    } else {
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Activity.registerBackNavigation(onBackPressed: () -> Unit) {
    // From API 33, the callback is registered with the platform dispatcher at default priority.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
            onBackPressed()
        }
    } else {
        // Below API 33, only a ComponentActivity gets a callback, enabled from the start and tied
        // to its lifecycle. A plain Activity gets no back handling.
        if (this is ComponentActivity) {
            this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        }
    }
}

fun Activity.startActivityWithoutTransition(
    intent: Intent
) {
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    startActivity(intent)
    finish()
    // Passing 0 for both animations suppresses the transition of this finishing activity.
    overridePendingTransition(0, 0)
}
