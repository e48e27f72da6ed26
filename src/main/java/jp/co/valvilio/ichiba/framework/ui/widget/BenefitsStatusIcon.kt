/*
 * Shows a status pill whose background tint and label follow the given State, or hides itself for
 * State.None. Callers drive it only through setState. Each visible state sets both tint and text,
 * so switching between states needs no reset.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.ViewBenefitsStatusIconBinding
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible

class BenefitsStatusIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewBenefitsStatusIconBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * State.None only calls gone() and leaves the last tint and label in place; they are
     * overwritten the next time Entered or TermsChanged is set.
     */
    fun setState(state: State) {
        when (state) {
            State.Entered -> {
                // The color is wrapped in a single-color ColorStateList, so the tint is the same
                // in every view state, and getColor is given a null theme.
                binding.root.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.color_benefits_status_entered_background,
                        null
                    )
                )
                binding.label.text = context.getString(R.string.benefits_status_label_entered)
                visible()
            }

            State.TermsChanged -> {
                binding.root.backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.color_benefits_status_terms_changed_background,
                        null
                    )
                )
                binding.label.text = context.getString(R.string.benefits_status_label_terms_changed)
                visible()
            }

            State.None -> {
                gone()
            }
        }
    }

    sealed class State {
        object Entered : State()
        object TermsChanged : State()
        object None : State()
    }
}
