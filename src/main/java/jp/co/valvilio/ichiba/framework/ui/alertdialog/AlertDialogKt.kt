@file:JvmName("AlertDialogKt")

package jp.co.valvilio.ichiba.framework.ui.alertdialog

import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

/**
 * Only BadTokenException, thrown when the window token is invalid, is swallowed; other exceptions
 * propagate.
 */
fun AlertDialog.Builder.showCatching() {
    try {
        this.show()
    } catch (ex: WindowManager.BadTokenException) {
        // Ignored: the window token is no longer valid.
    }
}

fun AlertDialog.showCatching() {
    try {
        this.show()
    } catch (ex: WindowManager.BadTokenException) {
        // Ignored: the window token is no longer valid.
    }
}

/**
 * Catches every Exception and returns null instead of a dialog.
 */
fun AlertDialog.Builder.showSafely(): AlertDialog? {
    return try {
        return this.show()
    } catch (ex: Exception) {
        // Any failure to show yields no dialog.
        null
    }
}
