/*
 * Wraps an inflated search button and progress bar, labelling the button with or without a result
 * count. count and showCount are observable, and updateText re-renders only when a value actually
 * changes. updateText shrinks the text for long counts and picks the counted or uncounted string.
 * enable and disable swap the enabled state and colours only on a real transition. setLoading
 * blanks the label behind the spinner and rebuilds it afterwards.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import jp.co.valvilio.android.R
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.properties.Delegates
import unnamed.SearchButtonBinding
import unnamed.StringResourceIds17

@IgnoreTestReportGenerated(reason = "It is UI related")
class SearchButton
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        private val binding =
            SearchButtonBinding.inflate(LayoutInflater.from(context), this)

        // Assigning the current value is a no-op, so repeated count updates do not re-render or
        // reset the text size.
        var count: Int by Delegates.observable(0) { _, old, new ->
            if (old != new) {
                updateText()
            }
        }
        private var showCount: Boolean by Delegates.observable(true) { _, old, new ->
            if (old != new) {
                updateText()
            }
        }

        init {
            // The button starts with the uncounted label even though showCount is true; the
            // counted text appears only after count or showCount changes, or after
            // setLoading(false).
            binding.searchButton.text =
                context.getString(StringResourceIds17.btn_search_text_no_count)
        }

        fun hideCount() {
            this.showCount = false
        }

        fun showCount() {
            this.showCount = true
        }

        private fun updateText() {
            binding.searchButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (countDigits(count) >= 8) {
                    resources.getDimensionPixelSize(R.dimen.text_size_micro).toFloat()
                } else {
                    resources.getDimensionPixelSize(R.dimen.text_size_medium)
                        .toFloat()
                },
            )
            if (showCount) {
                binding.searchButton.text =
                    context.getString(StringResourceIds17.btn_search_text, count)
            } else {
                binding.searchButton.text =
                    context.getString(StringResourceIds17.btn_search_text_no_count)
            }
        }

        internal fun countDigits(count: Int): Int {
            // This counts the characters of the decimal string, so a minus sign counts as one:
            // -1234567 gives 8.
            return count.toString().length
        }

        // This lambda overload wires clicks to the inner button; the inherited
        // View.setOnClickListener still targets this FrameLayout itself.
        fun setOnClickListener(listener: (View) -> Unit) {
            binding.searchButton.onClick(listener)
        }

        fun disable() {
            with(binding.searchButton) {
                // The guard makes repeated disable() calls no-ops, so the colours are applied only
                // once per transition.
                if (this.isEnabled) {
                    this.isEnabled = false
                    this.setTextColor(
                        ContextCompat.getColor(this.context, R.color.color_D1D1D1),
                    )
                    // Disabling replaces the background drawable with a flat colour, which is why
                    // enable() has to restore the drawable.
                    this.setBackgroundColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.search_button_disabled,
                        ),
                    )
                }
            }
        }

        fun enable() {
            with(binding.searchButton) {
                if (!this.isEnabled) {
                    this.isEnabled = true
                    this.setTextColor(
                        ContextCompat.getColor(this.context, android.R.color.white),
                    )
                    this.background = ContextCompat.getDrawable(this.context, R.drawable.btn_search)
                }
            }
        }

        fun setLoading(isLoading: Boolean) {
            if (isLoading) {
                // The label is blanked while the progress bar is shown.
                binding.searchButton.text = ""
                binding.searchProgressBar.visible()
            } else {
                // The label is rebuilt from the current count and showCount, so changes made while
                // loading are reflected.
                updateText()
                binding.searchProgressBar.gone()
            }
        }
    }
