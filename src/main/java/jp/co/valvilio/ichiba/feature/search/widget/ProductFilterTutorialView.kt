/*
 * Shows a closable tutorial bubble above an anchor view inside a ConstraintLayout parent. The
 * title and description setters push their text straight into the inflated layout. The close
 * button removes the view and then runs the optional close callback, and shake() plays a one-off
 * animation. showAnchoredTo waits until the anchor has been measured, then adds the bubble to the
 * parent and constrains it over the anchor. If the centred bubble would run past the parent's end
 * edge, it is pushed back inside by the overflow amount.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import jp.co.valvilio.android.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.removeFromParentView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.TutorialViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class ProductFilterTutorialView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyle) {
        // Only a close-button tap invokes this callback; calling dismiss() directly does not.
        private var onClose: (() -> Unit)? = null

        private val binding: TutorialViewBinding

        var title: CharSequence? = null
            set(value) {
                field = value
                // The getter returns the stored field, so text changed on the TextView elsewhere
                // is not reflected here.
                binding.title.text = value
            }
        var description: CharSequence? = null
            set(value) {
                field = value
                binding.description.text = value
            }

        init {
            // Attaching to this view makes the layout's views direct children of this
            // ConstraintLayout.
            binding = TutorialViewBinding.inflate(LayoutInflater.from(context), this, true)
            // A real id is required because the ConstraintSet in showAnchoredTo addresses this
            // view by id.
            id = View.generateViewId()

            binding.closeButton.onClick {
                // The view is detached before the listener runs, so the callback sees the bubble
                // already removed.
                dismiss()
                onClose?.invoke()
            }
        }

        fun dismiss() {
            removeFromParentView()
        }

        fun setOnCloseListener(onClose: () -> Unit) {
            this.onClose = onClose
        }

        fun shake() {
            val animation = AnimationUtils.loadAnimation(
                context,
                R.anim.product_filter_tutorial_shake,
            )
            animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Clearing the finished animation detaches it from the view, so later
                        // draws are not tied to it.
                        clearAnimation()
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }
                },
            )
            startAnimation(animation)
        }

        fun showAnchoredTo(
            parent: ConstraintLayout,
            anchor: View,
        ) {
            // Runs once, just before the anchor next draws, so anchor.x, anchor.width and
            // parent.width hold laid-out values rather than zeros.
            OneShotPreDrawListener.add(anchor) {
                // Start and end are both tied to the anchor, so the bubble is centred on it and
                // reaches half its own width past the anchor's centre.
                val adjustedWidth = resources.getDimensionPixelSize(
                    R.dimen.search_result_product_filter_tutorial_width,
                ) / 2
                val offset = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                // how far the centered tutorial would reach past the parent's end edge
                val arrowOffset =
                    (
                        anchor.x + anchor.width / 2 + adjustedWidth - parent.width + offset
                    ).toInt()

                // The view is added before clone(parent) so the cloned constraint set includes it.
                parent.addView(this)
                val constraintSet =
                    ConstraintSet().apply {
                        // Cloning keeps every other child's existing constraints when the set is
                        // applied back to the parent.
                        clone(parent)
                        connect(id, ConstraintSet.START, anchor.id, ConstraintSet.START)
                        connect(id, ConstraintSet.END, anchor.id, ConstraintSet.END)
                        connect(id, ConstraintSet.BOTTOM, anchor.id, ConstraintSet.TOP)
                        // shift left to adjust
                        if (arrowOffset > 0) {
                            // This is doubled because, with both sides constrained at the default
                            // centre bias, an end margin of m moves the centre by m/2. For
                            // example, anchor x=900, width=100, half-width=300, parent=1080 and
                            // offset=32 give 202, so the margin is 404 and the bubble moves left
                            // by 202.
                            setMargin(id, ConstraintSet.END, arrowOffset * 2)
                        }
                    }
                constraintSet.applyTo(parent)
                // If the bubble already fits (arrowOffset <= 0), no margins are set on either the
                // bubble or its container.
                if (arrowOffset > 0) {
                    binding.container.layoutParams =
                        (binding.container.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            // The same doubled amount becomes the inner container's start margin,
                            // but only when its params are ConstraintLayout params.
                            setMarginStart(arrowOffset * 2)
                        }
                }
            }
        }
    }
