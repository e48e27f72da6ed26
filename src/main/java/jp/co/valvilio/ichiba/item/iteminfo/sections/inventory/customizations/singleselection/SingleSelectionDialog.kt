/*
 * A dialog fragment that lists the selections of one CustomizationOptionsItem and hands the chosen
 * one back. newInstance puts the item into the arguments Bundle and keeps the callback in a field.
 * onCreate reads the item back, and onViewCreated titles the dialog with its label and fills a
 * SingleSelectionAdapter whose click handler calls the callback and then dismisses. The callback
 * exists only on the instance, so a fragment the system recreates from its arguments has the
 * customization but no callback, and a pick then only dismisses the dialog.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.customizations.singleselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.appboy.ui.R
import jp.co.valvilio.android.databinding.SingleSelectionDialogBinding
import jp.co.valvilio.ichiba.bff.itemx.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.ichiba.bff.itemx.features.item.customizationoptions.SelectionsItem
import jp.co.valvilio.ichiba.common.core.CoreDialogFragment
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * Used for showing one option per customizations in Dialog.
 */
class SingleSelectionDialog : CoreDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated; touching it before the view is created
     * throws.
     */
    private lateinit var binding: SingleSelectionDialogBinding
    private var customization: CustomizationOptionsItem? = null
    private var callback: ((SelectionsItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme comes from com.appboy.ui.R, which is why the layout below names the app's R in
        // full.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
        isCancelable = true
        // Stays null when no arguments were set; the title and the list then stay empty.
        customization = arguments?.getParcelable(CUSTOMIZATION_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            jp.co.valvilio.android.R.layout.single_selection_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = customization?.label
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = SingleSelectionAdapter().apply {
            // Null entries are dropped and the rest are copied into a new ArrayList. If selections
            // is null, the adapter keeps its default items.
            customization?.selections?.let { items = ArrayList(it.filterNotNull()) }
            clickListener = object : BaseAdapter.ItemClickListener<SelectionsItem> {
                override fun onItemClick(item: SelectionsItem) {
                    // The callback runs before dismiss; if it is null, the tap only closes the
                    // dialog.
                    callback?.invoke(item)
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * @param customization CustomizationOptionsItem
         * @param callback Function1<SelectionsItem, Unit>
         * @return SingleSelectionDialog
         */
        fun newInstance(
            customization: CustomizationOptionsItem,
            callback: (SelectionsItem) -> Unit
        ): SingleSelectionDialog {
            return SingleSelectionDialog().apply {
                // The customization travels as a Parcelable, so onCreate can read it back even
                // after the fragment is recreated.
                arguments = Bundle().also { it.putParcelable(CUSTOMIZATION_KEY, customization) }
                this.callback = callback
            }
        }
    }
}
