/*
 * Shows a bottom sheet where the user edits a single line of free text. The text is checked on
 * every change, and the result goes to a caller-supplied callback on confirm or cancel.
 * newInstance packs the initial text, description and required flag into arguments, and onCreate
 * copies them into a FreeTextViewModel whose LiveData fields are the state every method here
 * shares. Each edit passes through a TextWatcher into model.text and then validateText, which
 * publishes errorText and enables or disables the finish button. Observers set up in onViewCreated
 * then redraw the description, character count, error text and edit background.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.freetext

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.DialogFreeTextBinding
import jp.co.valvilio.ichiba.common.utils.StringUtils

class FreeTextDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_TEXT = "key_text"
        private const val KEY_DESCRIPTION_TEXT = "key_description_text"
        private const val KEY_IS_CHOICE_REQUIRED = "key_is_choice_required"
        /**
         * Matches only the line feed character, so a lone carriage return is neither stripped from
         * typed text nor used to block a paste.
         */
        private val newlineRegex = Regex("\n")

        /**
         * Null strings are left out of the Bundle rather than stored, and onCreate reads missing
         * keys with an empty-string default, so null and empty input end up the same. The callback
         * is kept only in the field, not in the arguments.
         */
        fun newInstance(
            descriptionText: String?,
            text: String?,
            isChoiceRequired: Boolean,
            callback: FreeTextDialogFragmentCallback
        ): FreeTextDialogFragment {
            return FreeTextDialogFragment().apply {
                arguments = Bundle().apply {
                    if (null != descriptionText) {
                        putString(KEY_DESCRIPTION_TEXT, descriptionText)
                    }
                    if (null != text) {
                        putString(KEY_TEXT, text)
                    }
                    putBoolean(KEY_IS_CHOICE_REQUIRED, isChoiceRequired)
                }
                this.callback = callback
            }
        }
    }

    private var viewModel: FreeTextViewModel? = null
    private var binding: DialogFreeTextBinding? = null
    /**
     * Set only through newInstance; when it is null, the cancel and finish buttons just dismiss
     * the dialog.
     */
    private var callback: FreeTextDialogFragmentCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)

        // Scoped to this fragment, so the same model instance is written here and read by the
        // TextWatcher, validateText and the observers registered in onViewCreated.
        val localViewModel = ViewModelProvider(this).get(FreeTextViewModel::class.java)
        viewModel = localViewModel

        arguments?.also { args ->
            viewModel?.also { model ->
                model.text.value = args.getString(KEY_TEXT, "")
                model.choiceRequired = args.getBoolean(KEY_IS_CHOICE_REQUIRED, false)
            }
            // Called after the model exists because setDescription writes its styled result into
            // descriptionText, which reaches the screen only once onViewCreated starts observing
            // it.
            setDescription(args.getString(KEY_DESCRIPTION_TEXT, ""), args.getBoolean(KEY_IS_CHOICE_REQUIRED, false))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_free_text, container, false)
        val localBinding = binding
        if (null != localBinding) {
            // The initial text is set before the watcher is attached, so it never passes through
            // afterTextChanged; validation of that starting text runs explicitly further down
            // instead.
            localBinding.freeTextEdit.setText(viewModel?.text?.value, TextView.BufferType.NORMAL)
            localBinding.freeTextEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel?.also { model ->
                        if (null != s) {
                            // Replacing the text fires afterTextChanged again with the
                            // newline-free text, which then takes the else branch. For example, a
                            // field holding "ab\ncd" is reset to "abcd", and only that value
                            // reaches the model.
                            if (newlineRegex.containsMatchIn(s)) {
                                // 改行は取り除いて再設定する
                                localBinding.freeTextEdit.setText(s.replace(newlineRegex, ""), TextView.BufferType.NORMAL)
                            } else {
                                // Assigning model.text also triggers its observer, which
                                // recomputes the character count.
                                model.text.value = s.toString()

                                validateText(model.text.value, model.choiceRequired)
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            val actionModeCallback = object : ActionMode.Callback {
                // Returning true lets the standard insertion and selection menus appear as usual.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    // Returning true marks the click as handled, so the system paste is skipped
                    // whenever any clipboard item contains a newline. Returning false lets the
                    // paste go ahead, and menu items other than the two paste actions are never
                    // consumed.
                    return if (null != item &&
                            (android.R.id.paste == item.itemId ||
                            android.R.id.pasteAsPlainText == item.itemId)) {
                        // クリップボードに改行が含まれる場合は貼り付けを無効にする
                        containsMatch(readClipboardTexts(context), newlineRegex)
                    } else {
                        false
                    }
                }

                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
            // The same callback covers both the cursor-insertion menu and the text-selection menu,
            // since a paste action can appear in either.
            localBinding.freeTextEdit.customInsertionActionModeCallback = actionModeCallback
            localBinding.freeTextEdit.customSelectionActionModeCallback = actionModeCallback

            // Focus changes only the background; updateEditBackground still gives the error
            // drawable priority over the focused one.
            localBinding.freeTextEdit.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                updateEditBackground()
            }

            localBinding.cancel.setOnClickListener {
                callback?.onCancel()

                dismiss()
            }

            // onConfirm is skipped if either the callback or the model is missing, but the dialog
            // is dismissed in every case.
            localBinding.finish.setOnClickListener {
                val localCallback = callback
                val localViewModel = viewModel
                if (null != localCallback && null != localViewModel) {
                    localCallback.onConfirm(localViewModel.text.value)
                }

                dismiss()
            }
        }

        // Validates the starting text once, so the finish button and error message match it before
        // the user makes any edit.
        viewModel?.also { model ->
            validateText(model.text.value, model.choiceRequired)
        }

        // ボトムシートを全高で表示する
        val localDialog = dialog
        if (null != localDialog) {
            // Runs once the dialog is shown and the sheet has been measured. Setting peekHeight to
            // the sheet's own height makes the collapsed state reveal the whole sheet, and
            // requestLayout on the sheet's grandparent applies the new height.
            localDialog.setOnShowListener { d ->
                val bottomSheetDialog = d as BottomSheetDialog

                val sheet =
                    bottomSheetDialog.findViewById<FrameLayout>(com.appboy.ui.R.id.design_bottom_sheet)
                if (null != sheet) {
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.peekHeight = sheet.height

                    sheet.parent?.parent?.requestLayout()
                }
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.also { model ->
            model.descriptionText.observe(viewLifecycleOwner, Observer {
                binding?.also { localBinding ->
                    localBinding.freeTextDescription.text = model.descriptionText.value
                }
            })

            // The count is recomputed from model.text through updateCharacterCount rather than
            // taken from the value passed to the observer.
            model.text.observe(viewLifecycleOwner, Observer {
                updateCharacterCount()
            })

            model.errorText.observe(viewLifecycleOwner, Observer {
                binding?.also { localBinding ->
                    localBinding.freeTextError.text = model.errorText.value
                }

                // The background is redrawn on every error change because updateEditBackground
                // decides between drawables by reading errorText.
                updateEditBackground()
            })

            model.countText.observe(viewLifecycleOwner, Observer {
                binding?.also { localBinding ->
                    localBinding.freeTextCount.text = model.countText.value
                }
            })
        }
    }

    /**
     * Each clip item is converted to text with coerceToText. With no context, no clipboard service
     * or no primary clip, the list is empty and the paste is allowed.
     */
    private fun readClipboardTexts(context: Context?): List<CharSequence> {
        val list = mutableListOf<CharSequence>()

        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.also { clipboard ->
            clipboard.primaryClip?.also { clip ->
                for (i in 0 until clip.itemCount) {
                    list.add(clip.getItemAt(i).coerceToText(context))
                }
            }
        }
        return list
    }

    /**
     * Stops at the first text the regex matches; an empty list gives false.
     */
    private fun containsMatch(list: List<CharSequence>, regex: Regex): Boolean {
        var result = false
        for (text in list) {
            if (regex.containsMatchIn(text)) {
                result = true

                break
            }
        }
        return result
    }

    /**
     * Builds a count such as "12/20" for a limit of 20, in the normal colour below the limit and
     * the error colour at or above it. Exactly 20 characters therefore shows the error colour even
     * though validateText still allows confirming.
     */
    private fun updateCharacterCount() {
        context?.also { localContext ->
            val currentText = viewModel?.text?.value
            val charCount = safeLength(currentText)
            val maxCount = localContext.resources.getInteger(R.integer.free_text_max_characters)
            val countText = "${charCount}/${maxCount}"

            viewModel?.also { localViewModel ->
                var spannableString = SpannableString(countText)
                if (charCount < maxCount) {
                    spannableString.setSpan(
                        ForegroundColorSpan(localContext.resources.getColor(R.color.free_text_count_text_color)),
                            0,
                        countText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    spannableString.setSpan(
                        ForegroundColorSpan(localContext.resources.getColor(R.color.free_text_count_error_text_color)),
                            0,
                        countText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }

                // Published to countText, whose observer copies it into the count view.
                localViewModel.countText.value = spannableString
            }
        }
    }

    private fun safeLength(text: String?): Int {
        return if (null == text) 0 else text.length
    }

    /**
     * With the required flag set, the required-marker string is appended after the description and
     * each part gets its own text appearance. For a 10-character description and a 4-character
     * marker, the spans cover 0–10 and 10–14.
     */
    private fun setDescription(text: String, isChoiceRequired: Boolean) {
        context?.also { localContext ->
            viewModel?.also { localViewModel ->
                var descriptionSpannableString: SpannableString
                if (isChoiceRequired) {
                    val choiceRequired = localContext.getString(R.string.choice_required)
                    descriptionSpannableString = SpannableString(text + choiceRequired)
                    descriptionSpannableString.setSpan(TextAppearanceSpan(localContext, R.style.FreeTextDescription),
                                    0,
                        text.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    descriptionSpannableString.setSpan(TextAppearanceSpan(localContext, R.style.FreeTextChoiceRequired),
                        text.length,
                        text.length + choiceRequired.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    descriptionSpannableString = SpannableString(text)
                    descriptionSpannableString.setSpan(TextAppearanceSpan(localContext, R.style.FreeTextDescription),
                                    0,
                                    text.length,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }

                localViewModel.descriptionText.value = descriptionSpannableString
            }
        }
    }

    /**
     * Each failing check overwrites msg, so only the last failure's message shows, in the order
     * length, angle bracket, colon, then machine-dependent characters. errorCount records whether
     * any blocking check failed. For a limit of 20, 20 characters show the length message but keep
     * finish enabled, while 21 disable it.
     */
    private fun validateText(inputText: String?, isChoiceRequired: Boolean) {
        val valueLen = safeLength(inputText)
        val maxLength = resources.getInteger(R.integer.free_text_max_characters)
        var msg: String? = null
        var errorCount: Int = 0
        var blockChar = false

        // A null text skips every check, leaving no message and errorCount at zero; only the
        // required flag can then disable finish.
        if (null != inputText) {
            if (valueLen == maxLength) {
                // 上限ちょうどはメッセージのみ表示し、確定は可能
                msg = resources.getString(R.string.free_text_error_length)
            } else if (valueLen > maxLength) {
                msg = resources.getString(R.string.free_text_error_length)
                errorCount++
            }
            if (!TextUtils.isEmpty(inputText)) {
                if (inputText.contains("<")
                    || inputText.contains(">")) {
                    msg = resources.getString(R.string.free_text_error_html_tag)
                    errorCount++
                }
                if (inputText.contains(":")
                    || StringUtils.containsColon(inputText)) {
                    msg = resources.getString(R.string.free_text_error_halfwidth_colon)
                    errorCount++
                }
                if (StringUtils.containsMachineDependentCharacters(inputText)) {
                    msg = resources.getString(R.string.free_text_error_machine_dependent_characters)
                    errorCount++
                }

                // Invalid characters disable finish without setting any message of their own, so
                // the user sees no error text for them.
                blockChar = StringUtils.containsInvalidCharacters(inputText)
            }
        }

        val nonNullViewModel = viewModel
        if (null != nonNullViewModel) {
            nonNullViewModel.errorText.value = msg
        }

        // Finish is enabled only when there is no blocked character and no counted error, and, if
        // a choice is required, at least one character has been entered.
        if (null != binding) {
            if (blockChar) {
                binding!!.finish.isEnabled = false
            } else if (errorCount > 0) {
                binding!!.finish.isEnabled = false
            } else {
                binding!!.finish.isEnabled = !(isChoiceRequired && valueLen < 1)
            }
        }
    }

    /**
     * Uses the error drawable whenever errorText is non-empty; otherwise it picks the focused or
     * normal drawable by the field's current focus.
     */
    private fun updateEditBackground() {
        context?.also { localContext ->
            binding?.also { localBinding ->
                if (!TextUtils.isEmpty(viewModel?.errorText?.value)) {
                    localBinding.freeTextEdit.setBackground(ResourcesCompat.getDrawable(localContext.resources, R.drawable.bg_free_text_edit_error, null))
                } else {
                    if (localBinding.freeTextEdit.isFocused) {
                        localBinding.freeTextEdit.setBackground(ResourcesCompat.getDrawable(localContext.resources, R.drawable.bg_free_text_edit_focusd, null))
                    } else {
                        localBinding.freeTextEdit.setBackground(ResourcesCompat.getDrawable(localContext.resources, R.drawable.bg_free_text_edit_normal, null))
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller; onConfirm receives model.text as it stands when finish is tapped.
     */
    interface FreeTextDialogFragmentCallback {
        fun onConfirm(text: String?)

        fun onCancel()
    }
}
