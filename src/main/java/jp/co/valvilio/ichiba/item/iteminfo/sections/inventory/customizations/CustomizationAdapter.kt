/*
 * Shows product customization options in a RecyclerView, using one row type per option input type:
 * a single-choice spinner that opens a dialog, an inline checkbox list, or a free-text field
 * edited in a dialog. Each row reads its current value from the shared store and reports user
 * changes through onSelectionChanged and onOptionSelected, so the caller decides how to save them.
 * The shared updateState flag decides whether a bind also checks for missing required choices.
 * requestValidation sets that flag and rebinds every row, and resetUpdateState returns the adapter
 * to plain data binding. Every view holder wraps the same container layout and adds its own
 * content view once, when the holder is created.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemDetailCustomizationContainerBinding
import jp.co.valvilio.android.databinding.ItemDetailCustomizationListBinding
import jp.co.valvilio.android.databinding.ItemDetailCustomizationSpinnerBinding
import jp.co.valvilio.ichiba.bff.itemx.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.ichiba.bff.itemx.features.item.customizationoptions.SelectionsItem
import jp.co.valvilio.ichiba.bff.itemx.type.CustomizationInputType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.freetext.FreeTextDialogFragment
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.multiselection.MultipleSelectionAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.singleselection.SingleSelectionDialog
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.item.store.SelectedCustomization
import jp.co.valvilio.ichiba.item.store.getSelectedValue
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setDrawableAndVisible
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CustomizationAdapter : SimpleAdapter<CustomizationOptionsItem>() {
    /**
     * Receives a key, the SelectedCustomization and a selected flag. Multi-select rows pass a
     * separate joined key for each value, and the other rows pass the plain option key.
     */
    var onSelectionChanged: ((String?, SelectedCustomization, Boolean) -> Unit)? = null
    /**
     * Called with the option key when the user acts on a row: opening the single-choice dialog,
     * changing a checkbox or confirming free text.
     */
    var onOptionSelected: ((String?) -> Unit)? = null
    var store: ItemDetailStore? = null
    /**
     * Read by updateErrorState on every bind. It stays ValidationCheck until resetUpdateState
     * runs, so every rebind until then validates again.
     */
    private var updateState: UpdateStates = UpdateStates.DataUpdate

    /**
     * For example, title "Size" and value "M" give "Size:M". A null argument is written as the
     * text "null".
     */
    fun formatSelection(optionTitle: String?, inputValue: String?): String {
        return "$optionTitle:$inputValue"
    }

    /**
     * Returns the entered text, or null while the hint is shown.
     */
    private fun getFreeTextInput(selectedText: TextView): String? {
        // The check compares the visible label text with the hint, so typed input that exactly
        // matches the hint is also read as no input.
        val freeTextInputHint =
            selectedText.context.getString(R.string.free_text_input_hint)
        return if (selectedText.text.toString()
                .contentEquals(freeTextInputHint)
        ) null else selectedText.text.toString()
    }

    /**
     * Undoes both parts of showChoiceError: it clears the root layout's selected flag and hides
     * the message.
     */
    private fun clearChoiceError(container: ItemDetailCustomizationContainerBinding) {
        container.rootLayout.isSelected = false
        container.choiceRequiredErrorMsg.setVisibleOrGone(false)
    }

    private fun showChoiceError(
        container: ItemDetailCustomizationContainerBinding,
        errorMsg: String
    ) {
        container.rootLayout.isSelected = true
        setTextAndVisible(container.choiceRequiredErrorMsg, errorMsg)
    }

    fun resetUpdateState() {
        updateState = UpdateStates.DataUpdate
    }

    /**
     * Rebinds every row so that each one runs updateErrorState while validation is active.
     */
    fun requestValidation() {
        updateState = UpdateStates.ValidationCheck
        notifyDataSetChanged()
    }

    // region RecyclerView

    override fun getItemViewType(position: Int): Int {
        // The option's input type is turned into an int view type here, and onCreateViewHolder
        // parses it back.
        return items[position].getInputType().viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (CustomizationInputType.parseViewType(viewType)) {
            CustomizationInputType.SingleSelection -> SingleSelectionViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_detail_customization_container,
                    parent,
                    false
                )
            )

            CustomizationInputType.MultipleSelection -> MultipleSelectionViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_detail_customization_container,
                    parent,
                    false
                )
            )

            CustomizationInputType.FreeText -> FreeTextViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_detail_customization_container,
                    parent,
                    false
                )
            )

            // An Unknown type gets the base adapter's holder. onBindViewHolder then skips it
            // because it is not a BaseCustomizationViewHolder.
            CustomizationInputType.Unknown -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseCustomizationViewHolder) {
            val item = items[position]
            holder.bindData(item)
        }
    }

    sealed class UpdateStates {
        /**
         * Data update state
         */
        object DataUpdate : UpdateStates()

        /**
         * Choice validation state
         */
        object ValidationCheck : UpdateStates()
    }

    inner class SingleSelectionViewHolder(containerBinding: ItemDetailCustomizationContainerBinding) :
        BaseCustomizationViewHolder(containerBinding) {

        private val context: Context = containerBinding.root.context

        /**
         * The view is inflated without a parent and attached in init, so it is added once per
         * holder and not on every bind.
         */
        private val spinnerBinding = DataBindingUtil.inflate<ItemDetailCustomizationSpinnerBinding>(
            LayoutInflater.from(context),
            R.layout.item_detail_customization_spinner,
            null,
            false
        )

        init {
            containerBinding.customizationContentsView.addView(spinnerBinding.root)

            setDrawableAndVisible(spinnerBinding.spinnerCandidates.iconArrow, 
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_solid_arrow_down,
                    null
                )
            )
        }

        override fun bindData(data: CustomizationOptionsItem) {
            super.bindData(data)

            // An option without a label returns here, before its title, click listener and error
            // state are set.
            val header = data.label ?: return
            var selectedText =
                store?.getSelectedValue(data.key)
            // A required option never picks a value automatically. It shows the stored value, or
            // the unselected placeholder if there is none.
            if (data.isRequired) {
                containerBinding.optionTitle.setTextWithChoiceRequired(
                    context,
                    header
                )
                spinnerBinding.spinnerCandidates.selectedText.text =
                    selectedText ?: context.getString(R.string.spinner_unselected_text)
            } else {
                containerBinding.optionTitle.text = header
                val defaultItem = data.selections?.firstOrNull()?.displayValue
                // An optional option with no stored value takes the first selection as its default
                // and reports it as selected during the bind. For example, label "Size" with
                // selections S and M reports "Size:S" with true, without any user action.
                if (selectedText.isNullOrEmpty()) {
                    selectedText = defaultItem
                    val formatted = formatSelection(header, selectedText)
                    onSelectionChanged?.invoke(
                        data.key,
                        SelectedCustomization(data.key, formatted, selectedText),
                        true
                    )
                }

                spinnerBinding.spinnerCandidates.selectedText.text = selectedText
            }

            // The listener is replaced on every bind, so it always uses the currently bound data
            // and header.
            spinnerBinding.spinnerCandidates.rootLayout.setOnClickListener {
                onOptionSelected?.invoke(data.key)

                (context as? FragmentActivity)?.supportFragmentManager?.let { manager ->
                    if (manager.findFragmentByTag("SingleSelectionDialog") == null) {
                        // The dialog opens only if no fragment with this tag exists yet, so a fast
                        // second tap does not open a second dialog.
                        SingleSelectionDialog.newInstance(
                            data
                        ) { item ->
                            clearChoiceError(containerBinding)
                            // Picking an item clears the error, updates the label and always
                            // reports the choice with selected set to true.
                            spinnerBinding.spinnerCandidates.selectedText.text =
                                item.displayValue
                            val formatted = formatSelection(header, item.displayValue)
                            onSelectionChanged?.invoke(
                                data.key,
                                SelectedCustomization(data.key, formatted, item.displayValue),
                                true
                            )
                        }.show(
                            manager,
                            "SingleSelectionDialog"
                        )
                    }
                }
            }

            // This runs after the title and text are set, using the message for single selection.
            updateErrorState(context.getString(R.string.choice_required_error_msg_single))
        }
    }

    inner class MultipleSelectionViewHolder(containerBinding: ItemDetailCustomizationContainerBinding) :
        BaseCustomizationViewHolder(containerBinding) {
        private val context: Context = containerBinding.root.context

        private val listBinding = DataBindingUtil.inflate<ItemDetailCustomizationListBinding>(
            LayoutInflater.from(context),
            R.layout.item_detail_customization_list,
            null,
            false
        )

        init {
            // The layout manager is set once here, while the adapter is replaced on each bind.
            containerBinding.customizationContentsView.addView(listBinding.root)
            listBinding.recyclerView.run {
                this.layoutManager = LinearLayoutManager(this.context)
            }
        }

        override fun bindData(data: CustomizationOptionsItem) {
            super.bindData(data)

            val header = data.label ?: return
            if (data.isRequired) {
                containerBinding.optionTitle.setTextWithChoiceRequired(
                    context,
                    header
                )
            } else {
                containerBinding.optionTitle.text = header
            }

            // If the selections list is null, the bind stops before an adapter is created and
            // before the error state is updated.
            val selections = data.selections?.filterNotNull() ?: return
            listBinding.recyclerView.run {
                // A new adapter is created on each bind and given the option key and the store.
                adapter = MultipleSelectionAdapter(
                    data.key,
                    store
                ).apply {
                    this.items = ArrayList(selections)
                    setCheckedChangeListener(object :
                        BaseAdapter.ItemCheckedChangeListener<SelectionsItem> {
                        override fun onItemCheckedChanged(item: SelectionsItem, isChecked: Boolean) {
                            clearChoiceError(containerBinding)
                            onOptionSelected?.invoke(data.key)

                            // Each value gets its own key built from the option key and the
                            // display value, so one option can hold several values at once.
                            // isChecked tells the callback whether this value was checked or
                            // unchecked.
                            val multipleKey = joinOptionKey(data.key, item.displayValue)
                            val formatted = formatSelection(header, item.displayValue)
                            onSelectionChanged?.invoke(
                                multipleKey,
                                SelectedCustomization(data.key, formatted, item.displayValue),
                                isChecked
                            )
                        }
                    })
                }
            }

            // Uses the message for multiple selection.
            updateErrorState(context.getString(R.string.choice_required_error_msg_multiple))
        }
    }

    inner class FreeTextViewHolder(containerBinding: ItemDetailCustomizationContainerBinding) :
        BaseCustomizationViewHolder(containerBinding) {
        private val context: Context = containerBinding.root.context

        private val spinnerBinding = DataBindingUtil.inflate<ItemDetailCustomizationSpinnerBinding>(
            LayoutInflater.from(context),
            R.layout.item_detail_customization_spinner,
            null,
            false
        )

        init {

            containerBinding.customizationContentsView.addView(spinnerBinding.root)
        }

        override fun bindData(data: CustomizationOptionsItem) {
            super.bindData(data)

            val header = data.label ?: return
            if (data.isRequired) {
                containerBinding.optionTitle.setTextWithChoiceRequired(
                    context,
                    header
                )
            } else {
                containerBinding.optionTitle.text = header
            }

            spinnerBinding.spinnerCandidates.run {
                iconArrow.setVisibleOrGone(true)
                // Shows the stored value, or the hint text when nothing is stored.
                // getFreeTextInput later treats the hint as no input.
                selectedText.text = store?.getSelectedValue(data.key)
                    ?: context.getString(R.string.free_text_input_hint)

                rootLayout.setOnClickListener {
                    (context as? FragmentActivity)?.supportFragmentManager?.let { manager ->
                        val tag = FreeTextDialogFragment::class.java.name
                        // The dialog class name is used as the tag, so only one free-text dialog
                        // can be open at a time.
                        if (manager.findFragmentByTag(tag) == null) {
                            // getFreeTextInput passes null instead of the hint, so the dialog does
                            // not open pre-filled with hint text.
                            FreeTextDialogFragment.newInstance(
                                data.label,
                                getFreeTextInput(selectedText),
                                data.isRequired,
                                object : FreeTextDialogFragment.FreeTextDialogFragmentCallback {
                                    override fun onConfirm(inputText: String?) {
                                        clearChoiceError(containerBinding)
                                        onOptionSelected?.invoke(data.key)
                                        // The text is set first and then replaced with the hint if
                                        // the input is empty.
                                        spinnerBinding.spinnerCandidates.selectedText.text =
                                            inputText
                                        val formatted = formatSelection(data.label, inputText)
                                        // For example, empty input restores the hint and reports
                                        // false. Input "abc" with label "Note" reports "Note:abc"
                                        // with true.
                                        val selected = if (inputText.isNullOrEmpty()) {
                                            selectedText.text =
                                                context.getString(R.string.free_text_input_hint)
                                            false
                                        } else {
                                            true
                                        }
                                        onSelectionChanged?.invoke(
                                            data.key,
                                            SelectedCustomization(data.key, formatted, inputText),
                                            selected
                                        )
                                    }

                                    // Cancelling leaves the shown text, the error state and the
                                    // selection unchanged.
                                    override fun onCancel() {}
                                }
                            ).show(manager, tag)
                        }
                    }
                }
            }

            updateErrorState(context.getString(R.string.choice_required_error_msg_free_text))
        }
    }
    // endregion

    open inner class BaseCustomizationViewHolder(val containerBinding: ItemDetailCustomizationContainerBinding) :
        BaseViewHolder<CustomizationOptionsItem>(containerBinding.root) {

        /**
         * In DataUpdate state this does nothing, so an error shown earlier stays until a selection
         * clears it or validation runs again.
         */
        fun updateErrorState(errorMsg: String) {
            if (updateState == UpdateStates.ValidationCheck) {
                // The comparison with false means that a null store, or null keys, count as valid.
                // Only a key list that exists but lacks this option's key shows the error.
                val invalidRequiredField = data.isRequired &&
                        store?.selectedCustomizationsKeys?.contains(data.key) == false
                if (invalidRequiredField) {
                    showChoiceError(containerBinding, errorMsg)
                } else {
                    clearChoiceError(containerBinding)
                }
            }
        }
    }
}
