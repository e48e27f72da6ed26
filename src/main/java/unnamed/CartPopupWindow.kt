/*
 * Shows a popup whose content is inflated from CartPopupBinding; showPopup logs, puts the
 * popup_show animation on that content and then sets it as the content view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class CartPopupWindow(private val context: Context, private val parent: ViewGroup) : PopupWindow() {
    /**
     * Inflated on the first showPopup call; the apply block calls makeFullScreenNonInteractive on
     * the popup itself, and false keeps the view from being added to parent.
     */
    private val binding by lazy {
        CartPopupBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            this@CartPopupWindow.makeFullScreenNonInteractive()
        }
    }

    fun showPopup() {
        Logger.d("why cart why ....")
        val animation =
            AnimationUtils.loadAnimation(context, R.anim.popup_show)
        binding.root.animation = animation
        contentView = binding.root
        if (ViewCompat.isAttachedToWindow(parent)) {

        }
    }
}
