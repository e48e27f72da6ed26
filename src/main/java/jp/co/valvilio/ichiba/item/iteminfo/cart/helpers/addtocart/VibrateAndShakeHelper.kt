/*
 * Provides feedback extensions for the cart button: a ringer check, a shake animation, and a short
 * vibration that only runs when the ringer is not silent.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart

import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.animation.AnimationUtils
import androidx.annotation.RequiresPermission
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.widget.button.CartButton

/**
 * Returns true in both normal and vibrate ringer modes; only silent mode gives false.
 */
fun AudioManager.isRingerOn() = ringerMode != AudioManager.RINGER_MODE_SILENT

fun CartButton.shakeButton() = startAnimation(
    AnimationUtils.loadAnimation(context, R.anim.shake)
)

@RequiresPermission(value = android.Manifest.permission.VIBRATE)
fun Vibrator.vibrateIfAudible(
    audioManager: AudioManager
) {
    if (audioManager.isRingerOn()) {
        // API 26 and newer use a 300 ms one-shot VibrationEffect at default amplitude. Older
        // devices use the plain millisecond overload for the same length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrate(300)
        }
    }
}
