/*
 * Renders item customization options in a RecyclerView and picks one of three container holders
 * from each item's input type: single selection, multiple selection or free text. Each holder
 * inflates its own content layout into the shared container and shows the label, adding a required
 * marker when needed. On bind it reads current values from selectionValues. On user action it
 * either asks navigationListener to open a dialog or reacts to checkbox changes in a nested
 * SelectionAdapter. Every change clears the container's error and is reported through
 * onSelectionChanged. selectionValues is read at bind time, while navigationListener and
 * onSelectionChanged are read only when the user acts, and any of them left null silently skips
 * its part.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.CustomizationOptionsAdapterItem
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.SelectionsAdapterItem
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation.FreeTextDialogNavParam
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation.SingleSelectionDialogNavParam
import jp.co.valvilio.ichiba.feature.item.store.state.SelectedCustomization
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CustomizationInputType
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.setDrawableAndVisible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class CustomizationOptionsAdapter : SimpleAdapter<CustomizationOptionsAdapterItem>() {
    /**
     * Receives a key, the new selection and two flags. The third is false only for an emptied free
     * text or an unchecked box. The fourth is true for single selection and free text and false
     * for multiple selection, where the key also carries the display value.
     */
    internal var onSelectionChanged: ((String, SelectedCustomization, Boolean, Boolean) -> Unit)? = null
    /**
     * Read on every bind to restore displayed values and to decide the required error; when null,
     * required items show placeholders and the error is cleared.
     */
    internal var selectionValues: CustomizationState? = null
    @VisibleForTesting
    internal var dataSource: EventDispatcher? = null
    @VisibleForTesting
    var navigationListener: NavigationListener? = null

    /**
     * Only Editing lets bound holders show or clear the required error; in any other state the
     * error display is left untouched.
     */
    var state: SelectionState = SelectionState.Default

    interface NavigationListener {
        fun onSingleSelectionRequested(param: SingleSelectionDialogNavParam)
        fun onFreeTextRequested(param: FreeTextDialogNavParam)
    }

    /**
     * The item's parsed input type becomes the view type, and onCreateViewHolder turns it back
     * into a CustomizationInputType to choose the holder.
     */
    override fun getItemViewType(position: Int): Int {
        return get(position).item.parsedInputType.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (CustomizationInputType.parseViewType(viewType)) {
            CustomizationInputType.SingleSelection -> {
                val binding = CustomizationContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SingleSelectionViewHolder(binding)
            }

            CustomizationInputType.MultipleSelection -> {
                val binding = CustomizationContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MultipleSelectionViewHolder(binding)
            }

            CustomizationInputType.FreeText -> {
                val binding = CustomizationContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FreeTextViewHolder(binding)
            }

            // Unknown types fall back to the base adapter's holder, which is not a
            // ContainerViewHolder and is therefore never updated in onBindViewHolder.
            CustomizationInputType.Unknown -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only container holders are bound; any other holder is left as created.
        if (holder is ContainerViewHolder) {
            holder.update(items[position])
        }
    }

    /**
     * Shared base for the three holders, owning the container binding with its title, content area
     * and error message.
     */
    open inner class ContainerViewHolder(
        internal val binding: CustomizationContainerBinding,
    ) : BaseAdapter.BaseViewHolder<CustomizationOptionsAdapterItem>(binding.root) {
        /**
         * Shows the error only for a required item whose key is missing from a non-null set of
         * selected keys, otherwise clears it. For example, a required key size with selected keys
         * {color} shows the error, while an optional item clears it.
         */
        fun showError(error: String) {
            val selected = selectionValues?.selectedCustomizationsKeys
            // The error state is only updated while editing
            if (state is SelectionState.Editing) {
                if (data.item.isRequired && selected != null && !selected.contains(data.item.customizationKey)) {
                    this@CustomizationOptionsAdapter.showError(binding, error)
                } else {
                    this@CustomizationOptionsAdapter.clearError(binding)
                }
            }
        }
    }

    /**
     * Called by showError and by every user change, so any edit removes the error right away.
     */
    private fun clearError(binding: CustomizationContainerBinding) {
        binding.customizationContainer.isSelected = false
        binding.choiceRequiredErrorMsg.visibleElseGone(false)
    }

    /**
     * Marks the container as selected and shows the message; clearError reverses both.
     */
    private fun showError(binding: CustomizationContainerBinding, error: String) {
        binding.customizationContainer.isSelected = true
        binding.choiceRequiredErrorMsg.showTextElseGone(error)
    }

    @VisibleForTesting
    inner class SingleSelectionViewHolder(
        itemView: CustomizationContainerBinding,
    ) : ContainerViewHolder(itemView) {
        internal var singleSelectionBinding: FreeTextBinding
        val context = itemView.root.context

        init {
            // The selector reuses the free text layout, inflated without a parent and then added
            // to the container's content area, with its arrow icon set once here.
            singleSelectionBinding = FreeTextBinding.inflate(LayoutInflater.from(context), null, false)
            itemView.customizationContentsView.addView(singleSelectionBinding.root)
            singleSelectionBinding.selector.iconArrow.setDrawableAndVisible(R.drawable.ic_solid_arrow_right)
        }

        override fun update(data: CustomizationOptionsAdapterItem?) {
            super.update(data)

            if (data?.item == null) {
                return
            }

            // Displays the label of the customization
            val label = data.item.label ?: return
            // Required options get the marker appended through appendChoiceRequired; optional ones
            // show the plain label.
            binding.optionTitle.let { optionTitle ->
                if (data.item.isRequired) {
                    optionTitle.appendChoiceRequired(context, label)
                } else {
                    optionTitle.text = data.item.label
                }
            }

            // Shows the currently selected value. When nothing is selected, a required option shows a placeholder
            // and an optional one shows its first selection.
            singleSelectionBinding.selector.let { view ->
                val selectedValue = selectionValues?.getSelectedValue(data.item.customizationKey)

                if (data.item.isRequired) {
                    view.spinnerSelectedText.text =
                        selectedValue ?: context.getString(R.string.spinner_unselected_text)
                } else {
                    // For an optional item with selections Small and Large and nothing chosen, the
                    // text shows Small. An empty selected string also falls back to Small, while
                    // the required branch falls back only on null.
                    val exampleText = data.item.selections?.firstOrNull()?.displayValue
                    view.spinnerSelectedText.text = if (selectedValue.isNullOrEmpty()) exampleText else selectedValue
                }
            }

            //When the selector is tapped, show the option selection modal
            singleSelectionBinding.selector.let { view ->
                view.selectorContainer.onClick {
                    // The dialog callback updates this holder's views directly, without a rebind,
                    // and reports the change with both flags true.
                    navigationListener?.onSingleSelectionRequested(
                        param = SingleSelectionDialogNavParam(
                            item = data.item,
                            callback = { newSelection ->
                                clearError(binding)
                                //When a new item is selected, update the UI and dispatch an event with the new selection info.
                                view.spinnerSelectedText.text = newSelection.displayValue
                                view.selectorContainer.setBackgroundResource(R.drawable.bg_white_rectangle_gray_border)
                                val info = CustomizationFormatter.formatLabelValue(data.item.label, newSelection.displayValue)

                                onSelectionChanged?.invoke(
                                    data.item.customizationKey,
                                    SelectedCustomization(data.item.customizationKey, info, newSelection.displayValue),
                                    true,
                                    true
                                )
                            },
                        )
                    )
                }
            }
            // Runs after the views are filled so the error reflects this item, and takes effect
            // only while Editing.
            val errorMsgRes = R.string.choice_required_error_msg_single
            showError(context.getString(errorMsgRes))
        }
    }

    @VisibleForTesting
    inner class FreeTextViewHolder(itemView: CustomizationContainerBinding) : ContainerViewHolder(itemView) {
        private val freeTextBinding: FreeTextBinding
        private val context = itemView.root.context

        init {
            freeTextBinding = FreeTextBinding.inflate(LayoutInflater.from(context), null, false)
            itemView.customizationContentsView.addView(freeTextBinding.root)
        }

        override fun update(data: CustomizationOptionsAdapterItem?) {
            super.update(data)

            if (data?.item == null) {
                return
            }
            // Displays the label of the customization
            val label = data.item.label ?: return
            binding.optionTitle.let { optionTitle ->
                if (data.item.isRequired) {
                    optionTitle.appendChoiceRequired(context, label)
                } else {
                    optionTitle.text = data.item.label
                }
            }

            // Displays the placeholder when no selection has been made and the current text when its not.
            freeTextBinding.selector.let { selector ->
                selector.iconArrow.visibleElseGone(true)
                // A null value shows the hint string, which readFreeText later treats as no text.
                val selectedValue = selectionValues?.getSelectedValue(data.item.customizationKey) ?: context.getString(R.string.free_text_input_hint)
                selector.spinnerSelectedText.text = selectedValue

                selector.selectorContainer.onClick {
                    // The dialog gets the current text with the hint mapped to null, so it opens
                    // empty until something has been entered.
                    navigationListener?.onFreeTextRequested(
                        FreeTextDialogNavParam(data.item.label,
                            text = readFreeText(selector.spinnerSelectedText),
                            isChoiceRequired = data.item.isRequired,
                            onCancel = {},
                            onFinish = { input ->
                                clearError(binding)
                                selector.spinnerSelectedText.text = input
                                selector.selectorContainer.setBackgroundResource(R.drawable.bg_white_rectangle_gray_border)
                                val info = CustomizationFormatter.formatLabelValue(data.item.label, input)

                                var success = !input.isNullOrEmpty()

                                if(!success) {
                                    // An empty or null input puts the hint back, yet the change is
                                    // still reported, with the third flag false and the error
                                    // already cleared.
                                    selector.spinnerSelectedText.text = context.getString(R.string.free_text_input_hint)
                                }

                                onSelectionChanged?.invoke(
                                    data.item.customizationKey,
                                    SelectedCustomization(
                                        data.item.customizationKey,
                                        info,
                                        input
                                    ),
                                    success,
                                    true
                                )
                            })
                    )
                }
            }

            // Free text reuses the single-selection error message.
            val errorMsgRes = R.string.choice_required_error_msg_single
            showError(context.getString(errorMsgRes))
        }
    }

    /**
     * Returns null when the view shows exactly the hint string, otherwise its text, so typed text
     * equal to the hint is also read as null.
     */
    private fun readFreeText(free: TextView) = with(free.text.toString()) {
        if (contentEquals(free.context.getString(R.string.free_text_input_hint))) null else free.text.toString()
    }

    @VisibleForTesting
    inner class MultipleSelectionViewHolder(itemView: CustomizationContainerBinding) : ContainerViewHolder(itemView) {
        private val multipleSelectionBinding: MultipleSelectionBinding
        val context = itemView.root.context

        init {
            multipleSelectionBinding = MultipleSelectionBinding
                .inflate(LayoutInflater.from(context), null, false)
            itemView.customizationContentsView.addView(multipleSelectionBinding.root)
            // Each holder sets a vertical LinearLayoutManager once here, while the nested adapter
            // is replaced on every bind.
            multipleSelectionBinding.recyclerView.let { this.setupRecyclerView(it) }
        }

        private fun setupRecyclerView(recyclerView: RecyclerView) {
            val layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager
        }

        override fun update(data: CustomizationOptionsAdapterItem?) {
            super.update(data)

            if (data?.item == null) {
                return
            }

            // Displays the label of the customization
            val label = data.item.label ?: return
            binding.optionTitle.let { optionTitle ->
                if (data.item.isRequired) {
                    optionTitle.appendChoiceRequired(context, label)
                } else {
                    optionTitle.text = data.item.label
                }
            }

            // Null entries are dropped. When selections itself is null, no list is built and the
            // error check below is skipped as well.
            data.item.selections?.filterNotNull()?.let { selections ->

                multipleSelectionBinding.recyclerView.let { recyclerView ->
                    val adapter = SelectionAdapter(data.item.customizationKey, selectionValues)

                    // Takes care of updating the UI with the selected state and broadcasting the new selection
                    val adapterItems = ArrayList(selections.map { selection ->
                        SelectionsAdapterItem(selection)
                    })
                    adapter.setItems(adapterItems)
                    adapter.itemCheckedChangeListener = (object : BaseAdapter.ItemCheckedChangeListener<SelectionsAdapterItem> {
                        override fun onItemCheckChanged(item: SelectionsAdapterItem, checked: Boolean) {
                            clearError(binding)
                            // Each value gets its own key from formatKeyValue, so checking two
                            // values of one option reports two separate keys, with the fourth flag
                            // false.
                            val key = CustomizationFormatter.formatKeyValue(
                                data.item.customizationKey,
                                item.item.displayValue
                            )
                            val info = CustomizationFormatter.formatLabelValue(
                                data.item.label,
                                item.item.displayValue
                            )

                            onSelectionChanged?.invoke(
                                key,
                                SelectedCustomization(
                                    data.item.customizationKey,
                                    info,
                                    item.item.displayValue
                                ),
                                checked,
                                false
                            )
                        }
                    })
                    recyclerView.adapter = adapter
                }
                // The multiple-selection message is shown only when selections exist.
                val errorMsgRes = R.string.choice_required_error_msg_multiple
                showError(context.getString(errorMsgRes))
            }
        }
    }
}
