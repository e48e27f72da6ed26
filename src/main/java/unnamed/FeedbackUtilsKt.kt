/*
 * Small extensions for user feedback: a ringer-mode check, a shake animation on a cart button, and
 * a vibration gated on that check.
 */
package unnamed

import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.animation.AnimationUtils
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Returns true unless the ringer is in silent mode.
 */
fun AudioManager.isRingerSilent(): Boolean {
    return ringerMode != AudioManager.RINGER_MODE_SILENT
}

@IgnoreTestReportGenerated(
    reason = "It is UI related"
)
fun CartButton.startShakeAnimation() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
}

fun Vibrator.vibrateIfAudible(audioManager: AudioManager) {
    // Vibrates for 300 milliseconds at default strength only when the ringer is not in silent
    // mode; in silent mode nothing happens.
    if (audioManager.isRingerSilent()) {
        vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
