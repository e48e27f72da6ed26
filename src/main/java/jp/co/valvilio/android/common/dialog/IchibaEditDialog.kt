/*
 * A text-entry dialog built on AlertDialog that swaps the standard layout for a data-bound view
 * with a title, message, input field and two buttons. Constructor values are stored and applied in
 * onCreate, which also opens the soft keyboard. The positive button stays enabled only while the
 * input has non-whitespace text. Pressing it passes the current text to the TextChangeListener
 * without dismissing, so the listener decides when to close; negative dismisses without notifying
 * anyone.
 */
package jp.co.valvilio.android.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.IchibaDialogWithEditTextBinding

class IchibaEditDialog(
    context: Context,
    private var title: String? = null,
    private var message: String? = null,
    private var text: String? = null,
    private var posText: String? = null,
    private var negText: String? = null,
    private var hint: String? = null,
    callback: TextChangeListener? = null
) : AlertDialog(context, R.style.IchibaBaseMaterialDesignDialog) {

    /**
     * Receives the dialog itself so the callback can dismiss it or keep it open after checking the
     * text.
     */
    interface TextChangeListener {
        fun onTextSubmitted(dialog: IchibaEditDialog, text: String)
    }

    private val binding = DataBindingUtil.inflate<IchibaDialogWithEditTextBinding>(
        LayoutInflater.from(context),
        R.layout.ichiba_dialog_with_edit_text,
        null,
        true
    )

    /**
     * Read through getTextChangeListener at click time, so replacing it later still affects the
     * next submission.
     */
    private var textChangeListener: TextChangeListener? = callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the dialog's EditText take focus and bring up the soft keyboard
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Replaces AlertDialog's built-in content, which is why the overridden setTitle and
        // setMessage write into this binding instead of the default title area.
        setContentView(binding.root)
        setTitle(title)
        setMessage(message)
        setInputText(text)
        setHintText(hint)
        setPositiveButtonText(posText)
        setNegativeButtonText(negText)
        setTextChangeListener(textChangeListener)
        // The back key and outside touches are ignored, so the two buttons are the only way out.
        setCancelable(false)

        // The initial state follows the same rule as the text watcher; for example, text "   " is
        // non-empty but blank, so positive starts disabled.
        if (text?.isNotEmpty() == true) {
            if (text?.isNotBlank() == true) {
                setPositiveEnabled(true)
            } else {
                setPositiveEnabled(false)
            }
        } else {
            setPositiveEnabled(false)
        }

        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Re-checked after every edit: typing " a" enables the button, and deleting back
                // to " " disables it again.
                if (s?.isNotEmpty() == true && s.isBlank().not()) {
                    setPositiveEnabled(true)
                } else {
                    setPositiveEnabled(false)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Cancelling closes the dialog without calling the listener.
        binding.negativeButton.setOnClickListener {
            this@IchibaEditDialog.dismiss()
        }
    }

    /**
     * Besides changing the colour, enabling installs the submit click listener and disabling
     * removes it, so taps on a disabled button trigger nothing.
     */
    private fun setPositiveEnabled(active: Boolean) {
        if (active) {
            binding.positiveButton.isClickable = true
            binding.positiveButton.setTextColor(context.resources.getColor(R.color.common_dialog_button_color))
            binding.positiveButton.setOnClickListener {
                // Submits the raw, untrimmed field text; typing " a " delivers " a ".
                if (!TextUtils.isEmpty(binding.inputView.text.toString())) {
                    getTextChangeListener()?.onTextSubmitted(this@IchibaEditDialog, binding.inputView.text.toString())
                }
            }
        } else {
            binding.positiveButton.isClickable = false
            binding.positiveButton.setTextColor(context.resources.getColor(R.color.text_hint))
            binding.positiveButton.setOnClickListener(null)
        }
    }

    /**
     * An empty or null title hides the view instead of leaving a blank line.
     */
    override fun setTitle(title: CharSequence?) {
        if (TextUtils.isEmpty(title)) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.text = title
            binding.titleView.visibility = View.VISIBLE
        }
    }

    override fun setMessage(message: CharSequence?) {
        if (TextUtils.isEmpty(message)) {
            binding.messageView.visibility = View.GONE
        } else {
            binding.messageView.text = message
            binding.messageView.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the focus flags before the window first appears, since show() is what triggers
     * onCreate.
     */
    override fun show() {
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        super.show()
    }

    /**
     * Trims the text and moves the cursor to the end; "  abc " becomes "abc" with the cursor at 3,
     * and null gives an empty field.
     */
    fun setInputText(text: String?) {
        val hintText = text?.trim() ?: ""
        binding.inputView.setText(hintText)
        binding.inputView.setSelection(hintText.length)
    }

    fun setHintText(text: String?) {
        binding.inputView.hint = text?.trim() ?: ""
    }

    fun getTextChangeListener(): TextChangeListener? {
        return textChangeListener
    }

    fun setTextChangeListener(consumer: TextChangeListener?) {
        this.textChangeListener = consumer
    }

    /**
     * A null or empty value falls back to the default positive label.
     */
    fun setPositiveButtonText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            binding.positiveButton.text = context.getString(R.string.dialog_positive_button)
        } else {
            binding.positiveButton.text = text
        }
    }

    fun setNegativeButtonText(text: String?) {
        if (text == null || text.isEmpty()) {
            binding.negativeButton.text = context.getString(R.string.cancel)
        } else {
            binding.negativeButton.text = text
        }
    }
}
