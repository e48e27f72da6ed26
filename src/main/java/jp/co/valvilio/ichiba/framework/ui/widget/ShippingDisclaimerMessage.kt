/*
 * Shows a shipping notice that switches between an expanded form (tinted background, large
 * padding, gray icon, visible close button) and a contracted white strip (small padding, outline
 * icon, no close button). Assigning either message or disclaimerState re-renders through
 * toggleDisclaimer, which calls expand or contract. The close button flips the state and then
 * reports it through onToggled, while a tap on the root only reaches onInfoClick in the contracted
 * state. Paddings come from spacing dimens, and each one can be overridden per instance from XML.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.WidgetShippingDisclaimerBinding
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ShippingDisclaimerMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    attachToParent: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Padding in pixels for each state. Each is set once in init from a spacing dimen unless the
     * matching XML attribute is present.
     */
    private var expandedPaddingVertical: Int = 0
    private var expandedPaddingHorizontal: Int = 0
    private var contractedPaddingVertical: Int = 0
    private var contractedPaddingHorizontal: Int = 0
    /**
     * Both message setters re-render whatever state is current. Setting the message of the other
     * state therefore just reapplies the shown state with its own text.
     */
    var contractedMessage: CharSequence? = null
        set(message) {
            field = message
            toggleDisclaimer(disclaimerState)
        }

    var expandedMessage: CharSequence? = null
        set(message) {
            field = message
            toggleDisclaimer(disclaimerState)
        }
    /**
     * Inflated with this as parent. When attachToParent is false, the views are not added to this
     * layout and the caller must place binding.root itself.
     */
    val binding: WidgetShippingDisclaimerBinding = WidgetShippingDisclaimerBinding.inflate(LayoutInflater.from(context), this, attachToParent)
    /**
     * Starts as Expand, but a setter does not run for its initial value. Nothing is rendered from
     * it until a message or state is assigned; only init's expanded padding applies before then.
     */
    var disclaimerState: ShippingDisclaimerState = ShippingDisclaimerState.Expand
        set(state) {
            field = state
            toggleDisclaimer(state)
        }
    /**
     * Called only from the close button, after disclaimerState has changed, with the new state. A
     * direct assignment to disclaimerState does not call it.
     */
    var onToggled: ((ShippingDisclaimerState) -> Unit)? = null
    var onInfoClick: (() -> Unit)? = null

    init {
        expandedPaddingVertical = resources.getDimensionPixelSize(R.dimen.spacing_large)
        expandedPaddingHorizontal = resources.getDimensionPixelSize(R.dimen.spacing_large)
        contractedPaddingVertical = resources.getDimensionPixelSize(R.dimen.spacing_small)
        contractedPaddingHorizontal = resources.getDimensionPixelSize(R.dimen.spacing_small)

        // Without attrs, as when built from code, the resource defaults stay. Each override is
        // read only if present.
        attrs?.also {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.ShippingDisclaimerMessage, defStyleAttr, 0
            )
            if (typedArray.hasValue(R.styleable.ShippingDisclaimerMessage_expandedPaddingVertical)) {
                expandedPaddingVertical = typedArray.getDimensionPixelSize(R.styleable.ShippingDisclaimerMessage_expandedPaddingVertical, expandedPaddingVertical)
            }
            if (typedArray.hasValue(R.styleable.ShippingDisclaimerMessage_expandedPaddingHorizontal)) {
                expandedPaddingHorizontal = typedArray.getDimensionPixelSize(R.styleable.ShippingDisclaimerMessage_expandedPaddingHorizontal, expandedPaddingHorizontal)
            }
            if (typedArray.hasValue(R.styleable.ShippingDisclaimerMessage_contractedPaddingVertical)) {
                contractedPaddingVertical = typedArray.getDimensionPixelSize(R.styleable.ShippingDisclaimerMessage_contractedPaddingVertical, contractedPaddingVertical)
            }
            if (typedArray.hasValue(R.styleable.ShippingDisclaimerMessage_contractedPaddingHorizontal)) {
                contractedPaddingHorizontal = typedArray.getDimensionPixelSize(R.styleable.ShippingDisclaimerMessage_contractedPaddingHorizontal, contractedPaddingHorizontal)
            }
            // The TypedArray must be recycled once read; after this, only the copied fields are
            // used.
            typedArray.recycle()
        }
        // Matches the initial Expand state before any message is set.
        binding.root.setPadding(expandedPaddingHorizontal, expandedPaddingVertical, expandedPaddingHorizontal, expandedPaddingVertical)
        binding.root.onClick {
            if (disclaimerState == ShippingDisclaimerState.Contract) {
                onInfoClick?.invoke()
            }
        }
        binding.closeBtn.onClick {
            // The setter re-renders before the listener runs. For example, Expand becomes
            // Contract, and contract() has already run by the time onToggled receives Contract.
            disclaimerState = disclaimerState.not()
            onToggled?.invoke(disclaimerState)
        }
    }

    private fun contract() {
        // With no contracted text, the view keeps its current look even though disclaimerState
        // already reads Contract.
        if (contractedMessage == null) return
        binding.root.apply {
            // 0xffffffff is opaque white in ARGB; toInt() turns it into the negative Int form that
            // Android colors use.
            setBackgroundColor(0xffffffff.toInt())
            setPadding(contractedPaddingHorizontal, contractedPaddingVertical, contractedPaddingHorizontal, contractedPaddingVertical)
        }
        binding.icon.setImageResource(R.drawable.ic_info_outline)
        binding.message.apply {
            text = contractedMessage
            // Margins change only when the message sits in a ConstraintLayout. This uses small
            // margins, against the large ones in expand().
            val params = layoutParams as? ConstraintLayout.LayoutParams
            params?.apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.spacing_small)
                marginEnd = resources.getDimensionPixelSize(R.dimen.spacing_small)
            }
            layoutParams = params
            // LinkMovementMethod lets taps on ClickableSpans fire; plain text gets no movement
            // method. The close button is hidden in the contracted state either way.
            if (contractedMessage.isClickableText()) {
                movementMethod = LinkMovementMethod()
                binding.closeBtn.visibility = View.GONE
            } else {
                movementMethod = null
                binding.closeBtn.visibility = View.GONE
            }
        }
    }

    private fun expand() {
        binding.root.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_shipping_disclaimer_background))
            setPadding(expandedPaddingHorizontal, expandedPaddingVertical, expandedPaddingHorizontal, expandedPaddingVertical)
        }
        binding.icon.setImageResource(R.drawable.ic_info_gray)
        binding.message.apply {
            // A null expandedMessage is shown as empty text, because expand() has no early return
            // like contract() does.
            text = expandedMessage
            val params = layoutParams as? ConstraintLayout.LayoutParams
            params?.apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.spacing_large)
                marginEnd = resources.getDimensionPixelSize(R.dimen.spacing_large)
            }
            layoutParams = params
            if (expandedMessage.isClickableText()) {
                movementMethod = LinkMovementMethod()
                binding.closeBtn.visibility = View.VISIBLE
            } else {
                movementMethod = null
                binding.closeBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any state other than Expand is rendered as contracted.
     */
    private fun toggleDisclaimer(state: ShippingDisclaimerState) {
        if (state == ShippingDisclaimerState.Expand) {
            expand()
        } else {
            contract()
        }
    }

    // True when the text is spanned and holds at least one ClickableSpan.
    private fun CharSequence?.isClickableText(): Boolean {
        val text = this as? Spanned ?: return false
        val spans = text.getSpans(0, text.length, Any::class.java)
        for (span in spans) {
            if (span is ClickableSpan) return true
        }
        return false
    }
}
