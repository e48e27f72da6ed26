/*
 * Shows an item image in a popup that grows, shrinks, and then flies toward a destination point
 * while scaling down to nothing, after which it dismisses itself. show sets the image, starts the
 * animation, and then places the popup at the centre of the parent. The animating flag is shared
 * between show and the animation listeners. It blocks a second show until the whole sequence ends
 * or is cancelled. The binding is created lazily on first use and is reused for every later show.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class ItemImagePopup(
    private val context: Context,
    private val parent: ViewGroup
) :
    PopupWindow() {

    /**
     * True from the start of the combined animator set until it ends or is cancelled; while it is
     * true, show returns at once.
     */
    var animating = false
        private set

    private val binding by lazy {
        ItemImagePopupBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            this@ItemImagePopup.makeFullScreenNonInteractive()
        }
    }

    /**
     * X moves in proportion to the fraction, but Y moves by 0.5·(f³+f²)·dy, so it lags at first
     * and the path curves. At f=0.5, X is at 0.5·dx while Y is at 0.1875·dy, and at f=1 both reach
     * their full offsets.
     */
    private fun updateFlyFrame(dx: Int, dy: Int, valueAnimator: ValueAnimator) {
        val animatedFraction = valueAnimator.animatedValue as Float
        val squaredFraction = animatedFraction * animatedFraction
        binding.itemImagePopup.translationX = dx * animatedFraction
        binding.itemImagePopup.translationY = (animatedFraction * squaredFraction + squaredFraction) * 0.5f * dy
    }

    private fun playFlyAnimation(
        desPoint: Point
    ) {
        // Offsets run from the centre of the parent's global visible rect to desPoint, so desPoint
        // must be in the same global coordinates. For example, a centre of (540,960) and a target
        // of (900,100) give dx=360 and dy=-860.
        val rectAnchor = Rect()
        parent.getGlobalVisibleRect(rectAnchor)
        val dx = desPoint.x - rectAnchor.centerX()
        val dy = desPoint.y - rectAnchor.centerY()

        val enlargeAnimator = AnimatorInflater
            .loadAnimator(context, R.animator.popup_fly_enlarge) as AnimatorSet
        enlargeAnimator.setTarget(binding.itemImagePopup)

        val shrinkAnimator = AnimatorInflater
            .loadAnimator(context, R.animator.popup_fly_shrink) as AnimatorSet
        shrinkAnimator.setTarget(binding.itemImagePopup)

        // The 500 ms set on this set overrides the durations of the fly, scaleX and scaleY
        // animators it plays together.
        val flyAnimation = AnimatorSet().apply {
            duration = 500
        }

        val flyFrameAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                updateFlyFrame(dx, dy, it)
            }
        }

        val scaleXAnimator = ObjectAnimator.ofFloat(binding.itemImagePopup, "scaleX", 1f, 0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.itemImagePopup, "scaleY", 1f, 0f)
        scaleXAnimator.interpolator = LinearInterpolator()
        scaleYAnimator.interpolator = LinearInterpolator()
        flyAnimation.playTogether(flyFrameAnimator, scaleXAnimator, scaleYAnimator)
        flyAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // do nothing.
            }

            // Translation is put back to zero so that the next flight starts from the popup's
            // centre.
            override fun onAnimationEnd(animation: Animator) {
                scaleXAnimator.setupStartValues()
                scaleYAnimator.setupStartValues()
                binding.itemImagePopup.translationX = 0f
                binding.itemImagePopup.translationY = 0f
            }

            override fun onAnimationCancel(animation: Animator) {
                // do nothing.
            }

            override fun onAnimationRepeat(animation: Animator) {
                // do nothing.
            }
        })

        // The enlarge, shrink and fly stages run one after another, and the listener below covers
        // the whole sequence.
        AnimatorSet().apply {
            setTarget(binding.itemImagePopup)
            playSequentially(enlargeAnimator, shrinkAnimator, flyAnimation)
        }.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // do nothing.
                }

                // End and cancel both clear the flag and dismiss the popup, so show works again
                // after either.
                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                    binding.itemImagePopup.clearAnimation()
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                    binding.itemImagePopup.clearAnimation()
                    dismiss()
                }
            })
        }.start()
    }

    fun show(desPoint: Point?, duration: Long, imageUrl: String?) {
        if (animating) return

        // A null or empty URL shows the no-image drawable. Otherwise the URL is sized to the popup
        // width dimension in pixels.
        if (imageUrl == null || imageUrl.isEmpty()) {
            binding.itemImagePopup.setImageResource(R.drawable.ic_no_image)
        } else {
            val url = ImageUtil.getImageUrlWithSize(
                imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.item_detail_cart_popup_window_width)
            )
            binding.itemImagePopup.setImageUrl(url)
        }

        // desPoint must not be null, or the !! throws a NullPointerException. The animation starts
        // before the content view is set and before the popup is shown.
        playFlyAnimation(desPoint!!)

        contentView = binding.root

        // When the parent is not attached, the popup is not shown, yet the animation still runs
        // and calls dismiss at its end.
        if (ViewCompat.isAttachedToWindow(parent)) {
            showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }
}
