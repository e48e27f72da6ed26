/*
 * Hosts one of three inflated dialog layouts (standard, input or confirmation) inside a
 * LinearLayout and fills their text, visibility and click callbacks. Each configure method first
 * calls setupDialogType, which clears the children and inflates the matching layout only when the
 * type changes. It then writes into the view fields that the setup step looked up. In the input
 * form, text-change and focus listeners keep the positive button enabled only while the field is
 * non-empty and set the field's text color.
 */
package jp.co.valvilio.uc.sdk.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.co.valvilio.uc.sdk.R

/**
 * Unified dialog view that can transform between different states
 * (standard, input, confirmation) based on the method being used.
 */
class UCDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    // Define a class to represent the view type
    enum class DialogType {
        STANDARD,
        INPUT,
        CONFIRMATION,
    }

    // Track the current state
    private var currentType: DialogType? = null

    // Title and subtitle views
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    // Input dialog views
    private var inputField: EditText? = null

    // Common views
    internal var positiveButton: Button? = null
    private var negativeButton: Button? = null

    /**
     * Update the button state with the specified enabled state
     */
    internal fun updateButtonState(button: Button?, isEnabled: Boolean) {
        // Only changes the text color; callers set isEnabled separately. A null button makes this
        // a no-op.
        button?.setTextColor(
            if (isEnabled) {
                context.getColor(R.color.uc_sdk_cobalt_blue)
            } else {
                context.getColor(R.color.uc_sdk_text_disabled)
            },
        )
    }

    // Confirmation dialog views
    private var messageView: TextView? = null
    private var acceptButton: Button? = null
    private var declineButton: Button? = null

    /**
     * Setup confirmation dialog layout
     */
    private fun setupConfirmationDialog() {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns this view, so the lookups below search the newly
        // attached layout.
        val view = inflater.inflate(R.layout.uc_sdk_dialog_confirmation, this, true)

        titleView = view.findViewById(R.id.dialog_title)
        messageView = view.findViewById(R.id.dialog_message)
        acceptButton = view.findViewById(R.id.button_accept)
        declineButton = view.findViewById(R.id.button_decline)
    }

    /**
     * Setup input dialog layout
     */
    private fun setupInputDialog() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.uc_sdk_dialog_input, this, true)

        // The input and standard layouts find the title by the platform id android.R.id.title,
        // while the confirmation layout uses R.id.dialog_title.
        titleView = view.findViewById(android.R.id.title)
        subtitleView = view.findViewById(R.id.dialog_subtitle)
        inputField = view.findViewById(R.id.dialog_input)
        positiveButton = view.findViewById(R.id.button_positive)
        negativeButton = view.findViewById(R.id.button_negative)
    }

    /**
     * Setup standard dialog layout
     */
    private fun setupStandardDialog() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.uc_sdk_dialog_standard, this, true)

        titleView = view.findViewById(android.R.id.title)
        messageView = view.findViewById(android.R.id.message)
        positiveButton = view.findViewById(R.id.button_positive)
        negativeButton = view.findViewById(R.id.button_negative)
    }

    fun configureConfirmationDialog(
        title: String? = null,
        message: String,
        acceptText: String,
        declineText: String,
        onAccept: () -> Unit,
        onDecline: () -> Unit,
    ) {
        // If the view is already in the confirmation state, nothing is re-inflated; the existing
        // views are reused and setOnClickListener replaces the earlier listeners.
        setupDialogType(DialogType.CONFIRMATION)

        // Configure all views with null safety
        titleView?.apply {
            // Both null and "" hide the title rather than showing an empty line.
            if (title.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = title
                visibility = View.VISIBLE
            }
        }

        messageView?.text = message

        acceptButton?.let { button ->
            button.text = acceptText
            button.setOnClickListener { onAccept() }
        }

        declineButton?.let { button ->
            button.text = declineText
            button.setOnClickListener { onDecline() }
        }
    }

    fun configureInputDialog(
        title: String,
        message: String? = null,
        placeholder: String? = null,
        defaultValue: String? = null,
        maxLength: Int? = null,
        positiveText: String,
        negativeText: String,
        onPositive: (String) -> Unit,
        onNegative: () -> Unit,
    ) {
        setupDialogType(DialogType.INPUT)

        titleView?.text = title
        subtitleView?.apply {
            if (message.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = message
                visibility = View.VISIBLE
            }
        }

        // A local flag that belongs to this configure call and is captured by the focus listener
        // and the TextWatcher below. It is set once, when the text first differs from
        // defaultValue, and never cleared, even if the user types the default back.
        var userHasModified = false

        inputField?.apply {
            hint = placeholder

            // When setting the default value initially, use the gray 900 text color
            if (defaultValue != null) {
                // This runs before this call's TextWatcher is attached, so filling the default
                // does not count as a user edit.
                setText(defaultValue)
                setTextColor(context.getColor(R.color.uc_sdk_rakuten_gray_900))
            }

            if (maxLength != null) {
                // Replaces the whole filters array. For example, with maxLength 10, typing or
                // pasting stops at 10 characters. When maxLength is null, the existing filters are
                // left as they are.
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }

            // Track focus changes
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !userHasModified) {
                    // When field gets focus, reset to gray 900 if it still contains default value
                    if (this.text.toString() == defaultValue) {
                        // Only applies when the field gains focus, nothing has been typed yet and
                        // the text still equals defaultValue. If defaultValue is null, the
                        // comparison with a String is never true.
                        setTextColor(context.getColor(R.color.uc_sdk_rakuten_gray_900))
                    }
                }
            }

            // Track text changes
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // For example, with defaultValue "abc", typing "abcd" sets the flag and
                        // the color once; later edits skip this branch.
                        if (!userHasModified && s.toString() != defaultValue) {
                            userHasModified = true
                            // User has started typing, set text to gray 900
                            setTextColor(context.getColor(R.color.uc_sdk_rakuten_gray_900))
                        }
                    }

                    // Runs after every edit, including deletions. Clearing the field to ""
                    // disables the positive button, and typing any character enables it again.
                    override fun afterTextChanged(s: Editable?) {
                        // Update positive button enabled state
                        val isButtonDisabled = s.isNullOrEmpty()

                        // Properly enable/disable the button based on empty state
                        positiveButton?.isEnabled = !isButtonDisabled

                        // Update button color based on enabled state
                        updateButtonState(positiveButton, !isButtonDisabled)
                    }
                },
            )
        }

        positiveButton?.apply {
            text = positiveText
            // Set initial enabled state
            isEnabled = inputField?.text.isNullOrEmpty().not()
            updateButtonState(this, isEnabled)

            setOnClickListener {
                // Reads the field when the button is clicked, so the latest text is passed. A
                // missing field yields "".
                val inputText = inputField?.text?.toString().orEmpty()
                onPositive(inputText)
            }
        }

        negativeButton?.apply {
            text = negativeText
            setOnClickListener { onNegative() }
        }
    }

    fun configureStandardDialog(
        title: String,
        message: String? = null,
        positiveText: String,
        negativeText: String? = null,
        positiveButtonColorRes: Int? = null,
        onPositive: () -> Unit,
        onNegative: (() -> Unit)? = null,
    ) {
        setupDialogType(DialogType.STANDARD)

        titleView?.text = title
        messageView?.apply {
            if (message.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = message
                visibility = View.VISIBLE
            }
        }

        positiveButton?.apply {
            text = positiveText
            setOnClickListener { onPositive() }
        }

        negativeButton?.apply {
            // The button is shown only when both the label and the callback are given; if either
            // is null, it is hidden.
            if (negativeText != null && onNegative != null) {
                text = negativeText
                visibility = View.VISIBLE
                setOnClickListener { onNegative() }
            } else {
                visibility = View.GONE
            }
        }

        // Apply custom color if provided
        if (positiveButtonColorRes != null) {
            positiveButton?.apply {
                setTextColor(ContextCompat.getColor(context, positiveButtonColorRes))
            }
        } else {
            // Ensure default color is restored when null is passed
            positiveButton?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.uc_sdk_cobalt_blue))
            }
        }
    }

    fun focusInput() {
        // Has an effect only after an input layout has set inputField; otherwise it does nothing.
        inputField?.requestFocus()
    }

    /**
     * Configure the view for the specified dialog type
     */
    fun setupDialogType(type: DialogType) {
        // Returning early keeps the current layout and its state, such as typed text and
        // listeners, when the type is unchanged.
        if (currentType == type) return

        currentType = type
        // Clears the old layout first so that only the newly inflated one is attached.
        removeAllViews()

        when (type) {
            DialogType.STANDARD -> setupStandardDialog()
            DialogType.INPUT -> setupInputDialog()
            DialogType.CONFIRMATION -> setupConfirmationDialog()
        }
    }
}
