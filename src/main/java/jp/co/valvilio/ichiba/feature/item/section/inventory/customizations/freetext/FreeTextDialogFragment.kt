/*
 * Shows a bottom-sheet dialog where the user edits one line of free text, checks it on every
 * change and returns it through callbacks. onCreate reads the navigation parameter to seed the
 * text, the required flag, the styled description and the confirm and cancel callbacks.
 * onCreateView wires the edit field, its paste menus and the buttons, while onViewCreated binds
 * four LiveData holders to their views. Each edit either strips line breaks or stores the text in
 * textData and runs validateInput, which posts a message to errorData and sets whether confirm is
 * enabled. textData's observer redraws the counter, and errorData's observer shows the message and
 * repaints the field.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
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
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation.FreeTextDialogNavParam
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.util.JapaneseUtil
import unnamed.CharacterChecks
import unnamed.FragmentFreeTextBinding
import unnamed.IntegerRes
import unnamed.R
import unnamed.StringResourceIds10
import unnamed.StyleResourceIds
import unnamed.ViewIds5

class FreeTextDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Matches only the line-feed character; the same pattern drives both stripping typed
         * breaks and detecting them in the clipboard.
         */
        private val newlineRegex = Regex(pattern = "\n")
    }

    /**
     * Set in onCreateView; every later use goes through a null check, so calls made without a view
     * skip the view updates.
     */
    private var binding: FragmentFreeTextBinding? = null
    private var onConfirmCallback: ((String) -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null

    /**
     * When true, an empty text keeps the confirm button disabled; an optional field may be
     * confirmed empty.
     */
    private var choiceRequired: Boolean = false

    /**
     * Values set before the view exists, such as the description from onCreate, are held and
     * delivered once onViewCreated attaches observers.
     */
    private val descriptionData: MutableLiveData<SpannableString> = MutableLiveData()
    private val textData: MutableLiveData<String> = MutableLiveData()
    private val errorData: MutableLiveData<String> = MutableLiveData()
    private val counterData: MutableLiveData<SpannableString> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, StyleResourceIds.BottomSheetDialogThemeNoFloating)
        // With no parameter, textData stays null, the flag stays false and no callbacks exist, so
        // confirm just closes the sheet.
        arguments?.let { bundle ->
            bundle.getParcelableCompat(
                "EXTRA_PARAM",
                FreeTextDialogNavParam::class.java
            )?.let { param ->
                textData.value = param.text
                choiceRequired = param.isChoiceRequired
                // Runs while the fragment is attached, so the context that setDescription needs is
                // available.
                setDescription(
                    descriptionText = param.descriptionText ?: "",
                    choiceRequired = param.isChoiceRequired
                )
                onCancelCallback = param.onCancel
                onConfirmCallback = param.onFinish
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFreeTextBinding.inflate(inflater, container, false)
        binding?.apply {
            freeTextEditText.setText(textData.value, TextView.BufferType.NORMAL)
            freeTextEditText.addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Setting stripped text calls this method again. The second pass finds no
                    // break and stores the text, so textData never holds a line break. Example:
                    // pressing Enter after "ab" gives "ab\n", which is reset to "ab" and then
                    // stored and validated.
                    override fun afterTextChanged(s: Editable?) {
                        s?.let { editable ->
                            if (newlineRegex.containsMatchIn(editable)) {
                                freeTextEditText.setText(
                                    newlineRegex.replace(editable, ""),
                                    TextView.BufferType.NORMAL
                                )
                            } else {
                                textData.value = editable.toString()
                                validateInput(textData.value, choiceRequired)
                            }
                        }
                    }
                }
            )

            // Consumes paste actions when the clipboard text contains line breaks
            freeTextEditText.customInsertionActionModeCallback = object : ActionMode.Callback {
                // Returning true lets the insertion menu appear.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return true
                }

                // False tells the framework the menu was left unchanged.
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                // Returning true marks the item as handled, so the system paste never runs. A
                // clipboard with any line break is therefore refused outright rather than
                // stripped, while other paste contents proceed normally.
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return item?.let { menuItem ->
                        when (menuItem.itemId) {
                            android.R.id.paste,
                            android.R.id.pasteAsPlainText -> {
                                // This return leaves onActionItemClicked directly, with the same
                                // result as the expression form in the selection callback.
                                return readClipboard(context).containsNewline()
                            }

                            else -> {
                                return false
                            }
                        }
                    } ?: false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                }
            }

            // The selection menu, shown over highlighted text, applies the same paste rule as the
            // insertion menu.
            freeTextEditText.customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return item?.let { menuItem ->
                        when (menuItem.itemId) {
                            android.R.id.paste,
                            android.R.id.pasteAsPlainText -> {
                                readClipboard(context).containsNewline()
                            }

                            else -> {
                                false
                            }
                        }
                    } ?: false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                }
            }

            // Gaining or losing focus changes the normal and focused background, though an error
            // background wins over both.
            freeTextEditText.setOnFocusChangeListener { _, _ ->
                updateBackground()
            }
            cancelButton.setOnClickListener {
                onCancelCallback?.invoke()
                dismiss()
            }
            confirmButton.setOnClickListener {
                // A null text is sent as an empty string, so the callback always receives a value.
                onConfirmCallback?.invoke(textData.value.orEmpty())
                dismiss()
            }
        }
        // Sets the button state for the seeded text. The message posted to errorData waits until
        // observers attach in onViewCreated.
        validateInput(textData.value, choiceRequired)
        // Once shown, the peek height is set to the sheet's full measured height so it opens fully
        // instead of half-collapsed; the layout request on the grandparent applies the new height.
        dialog?.setOnShowListener { dialogInterface ->
            dialogInterface as BottomSheetDialog
            val bottomSheet =
                dialogInterface.findViewById<FrameLayout>(ViewIds5.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = bottomSheet.height
                bottomSheet.parent?.parent?.requestLayout()
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // Observers are bound to the view lifecycle, so they stop with the view and are attached
        // again if it is recreated.
        descriptionData.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer<SpannableString>
            { spannableString ->
                b.freeTextBottomDescription.text = descriptionData.value
            })

        // The counter is recomputed from textData itself rather than from the passed value.
        textData.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer<String>
            { text ->
                updateCounter()
            })

        errorData.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer<String>
            { error ->
                b.freeTextError.text = errorData.value
                // A new or cleared message switches the field between the error and non-error
                // backgrounds.
                updateBackground()
            })

        counterData.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer<SpannableString>
            { spannableString ->
                b.freeTextCounter.text = counterData.value
            })
    }

    /**
     * Each matching rule adds to numOfErrors, but each overwrites errorMessage, so only the last
     * match is shown. Hitting exactly the maximum length shows the length message yet counts no
     * error. Example with a maximum of 20: 20 characters shows the message with confirm enabled,
     * and 21 disables it. Text with a machine-dependent character counts twice and shows the
     * machine-dependent message.
     */
    private fun validateInput(text: String?, choiceRequired: Boolean) {
        val isEnabled: Boolean
        val textLength = text.lengthOf()
        val maxLength = resources.getInteger(IntegerRes.free_text_max_characters)
        var hasError = false
        var errorMessage: String? = null
        var numOfErrors = 0

        text?.let {
            when {
                textLength == maxLength -> {
                    errorMessage = resources.getString(StringResourceIds10.free_text_error_length)
                    numOfErrors = 0
                }

                textLength > maxLength -> {
                    errorMessage = resources.getString(StringResourceIds10.free_text_error_length)
                    numOfErrors += 1
                }
            }

            // Empty text skips the character checks; whether it may be confirmed depends only on
            // choiceRequired below.
            if (it.isNotEmpty()) {
                if (it.contains("<") || it.contains(">")) {
                    numOfErrors += 1
                    errorMessage = resources.getString(StringResourceIds10.free_text_error_html_tag)
                }

                // The colon message is also chosen for machine-dependent characters, but the next
                // check overwrites it in that case.
                if (it.contains(":") || CharacterChecks.containsMachineDependentCharacters(it)) {
                    numOfErrors += 1
                    errorMessage = resources.getString(StringResourceIds10.free_text_error_halfwidth_colon)
                }

                if (CharacterChecks.containsMachineDependentCharacters(it)) {
                    numOfErrors += 1
                    errorMessage =
                        resources.getString(StringResourceIds10.free_text_error_machine_dependent_characters)
                }

                if (JapaneseUtil.isContainHalfWidthKatakana(it)) {
                    numOfErrors += 1
                    errorMessage =
                        resources.getString(StringResourceIds10.free_text_error_machine_dependent_characters)
                }

                // Whitespace-only text, such as two spaces, disables confirm without showing any
                // message.
                if (it.isBlank()) {
                    hasError = true
                }
            }
        }

        // Posted even if binding is null, so the message and background stay in step with the
        // latest text.
        errorData.value = errorMessage

        binding?.apply {
            if (hasError) {
                isEnabled = false
            } else if (numOfErrors > 0) {
                isEnabled = false
            } else {
                // Reached only with no counted error; empty text is rejected only when a choice is
                // required.
                isEnabled = if (choiceRequired && textLength < 1) {
                    false
                } else {
                    true
                }
            }

            confirmButton.isEnabled = isEnabled
        }
    }

    /**
     * Picks the background by priority: any non-empty error message first, then focus, then the
     * normal style.
     */
    private fun updateBackground() {
        context?.resources?.let { r ->
            binding?.let { b ->
                b.freeTextEditText.background = if (errorData.value.isNullOrEmpty().not()) {
                    ResourcesCompat.getDrawable(
                        r,
                        R.drawable.bg_free_text_edit_error,
                        null
                    )
                } else {
                    if (b.freeTextEditText.isFocused) {
                        ResourcesCompat.getDrawable(
                            r,
                            R.drawable.bg_free_text_edit_focusd,
                            null
                        )
                    } else {
                        ResourcesCompat.getDrawable(
                            r,
                            R.drawable.bg_free_text_edit_normal,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the description, adding the required-marker text after it when needed, each part with
     * its own style. Example: "Size" plus a three-character marker styles 0 to 4 as description
     * and 4 to 7 as required. Without a context, nothing is posted.
     */
    private fun setDescription(descriptionText: String, choiceRequired: Boolean) {
        context?.let { c ->
            descriptionData.value = if (choiceRequired) {
                val choiceRequiredText = c.getString(StringResourceIds10.choice_required)
                SpannableString(descriptionText + choiceRequiredText)
                    .apply {
                        setSpan(
                            TextAppearanceSpan(
                                c,
                                StyleResourceIds.FreeTextDescription
                            ), 0, descriptionText.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        setSpan(
                            TextAppearanceSpan(
                                c,
                                StyleResourceIds.FreeTextChoiceRequired
                            ), descriptionText.length,
                            descriptionText.length + choiceRequiredText.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
            } else {
                SpannableString(descriptionText)
                    .apply {
                        setSpan(
                            TextAppearanceSpan(
                                c,
                                StyleResourceIds.FreeTextDescription
                            ), 0, descriptionText.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
            }
        }
    }

    /**
     * Produces text such as "5/20" from the stored length. Below the maximum it is drawn grey; at
     * or above the maximum it uses the required-text colour, matching the length message in
     * validateInput.
     */
    private fun updateCounter() {
        val r = context?.resources ?: return
        val currentLength = textData.value.lengthOf()
        val maxLength = context?.resources?.getInteger(IntegerRes.free_text_max_characters) ?: 0
        val counterText = "$currentLength/$maxLength"

        counterData.value = if (currentLength < maxLength) {
            SpannableString(counterText)
                .apply {
                    setSpan(
                        ForegroundColorSpan(
                            r.getColor(R.color.dove_gray)
                        ), 0, counterText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
        } else {
            SpannableString(counterText)
                .apply {
                    setSpan(
                        ForegroundColorSpan(
                            r.getColor(R.color.choice_required_text_color)
                        ), 0, counterText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
        }
    }

    /**
     * Collects every item of the primary clip as text. It returns an empty list when there is no
     * clipboard service or no clip.
     */
    private fun readClipboard(context: Context?): List<CharSequence> {
        val text: MutableList<CharSequence> = mutableListOf()
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        manager?.primaryClip?.apply {
            (0..<itemCount).forEach {
                text.add(
                    getItemAt(it).coerceToText(context)
                )
            }
        }
        return text
    }

    /**
     * Stops at the first item holding a line feed; an empty list yields false, so an empty
     * clipboard does not block pasting.
     */
    private fun List<CharSequence>.containsNewline(): Boolean {
        var hasNewline = false
        if (isNotEmpty()) {
            for (item in this) {
                if (newlineRegex.containsMatchIn(item)) {
                    hasNewline = true
                    break
                }
            }
        }
        return hasNewline
    }

    /**
     * Treats a null string as length 0, so the counter and the checks work before any text is set.
     */
    private fun String?.lengthOf(): Int = this?.length ?: 0
}
