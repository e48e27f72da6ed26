/*
 * Shows a bookmark image that is swapped between two drawables, one of which may animate, and lets
 * callers start and observe that animation.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.BookmarkIconViewBinding

class BookmarkIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        BookmarkIconViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * When the current drawable is not an AnimatedVectorDrawable, the call does nothing.
     */
    fun playAnimation() {
        (binding.bookmarkImage.drawable as? AnimatedVectorDrawable)?.start()
    }

    /**
     * The callback attaches to the drawable present now; setImageResource installs a new drawable,
     * so register after choosing the icon.
     */
    fun registerCallback(callback: Animatable2.AnimationCallback) {
        (binding.bookmarkImage.drawable as? AnimatedVectorDrawable)
            ?.registerAnimationCallback(callback)
    }

    fun setBookmarkDisabledIcon() {
        binding.bookmarkImage.setImageResource(R.drawable.ic_menu_item_bookmark_filled)
    }

    fun setBookmarkEnableIcon() {
        binding.bookmarkImage.setImageResource(R.drawable.anim_bookmark)
    }
}
