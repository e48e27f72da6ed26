/*
 * Shows one customization option as a choice dialog: onCreate reads its label, selections and
 * selection callback from the EXTRA_PARAM argument, onCreateView inflates the layout, and
 * onViewCreated fills the title and list from those fields. Tapping a row passes that row's
 * selection to the callback and closes the dialog.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation.SingleSelectionDialogNavParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.SelectionsItem
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreDialogFragment
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.SelectionItemViewModel
import unnamed.SingleSelectionAdapter
import unnamed.SingleSelectionDialogBinding
import unnamed.StyleResources

@IgnoreTestReportGenerated
class SingleSelectionDialog : CoreDialogFragment() {
    private var onSelected: ((SelectionsItem) -> Unit)? = null
    private var customizationOption: CustomizationOptionsItem? = null
    private lateinit var binding: SingleSelectionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleResources.Theme_AppCompat_Light_Dialog_Alert)
        // The dialog can also be cancelled without a choice, in which case onSelected is never
        // invoked.
        isCancelable = true
        // Without this argument both fields stay null: the title is empty and the list gets no
        // items.
        arguments?.getParcelableCompat(
            "EXTRA_PARAM",
            SingleSelectionDialogNavParam::class.java
        )?.run {
            customizationOption = customizationOptions()
            onSelected = onSelectionListener()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SingleSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = customizationOption?.label
        binding.selectionList.run {
            layoutManager = LinearLayoutManager(this@SingleSelectionDialog.context)
            adapter = SingleSelectionAdapter().apply {
                // Null selections are dropped; if the option or its selections list is null,
                // setItems is never called and the list stays empty.
                customizationOption?.selections?.filterNotNull()
                    ?.map { SelectionItemViewModel(it) }
                    ?.toList()
                    ?.let { setItems(it) }
                setItemClickListener {
                    // The callback runs before dismiss, so the choice is delivered first and the
                    // dialog closes after.
                    onSelected?.invoke(it.selectionsItem())
                    dismiss()
                }
            }
        }
    }

    companion object
}
