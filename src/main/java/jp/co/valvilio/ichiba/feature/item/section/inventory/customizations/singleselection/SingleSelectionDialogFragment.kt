/*
 * Shows a customization option's selections as a list in a cancelable, titled dialog and reports
 * the one the user taps. onCreate reads item and callback from the arguments that
 * SingleSelectionDialogNavigatorImpl writes. onCreateView inflates the binding, and onViewCreated
 * fills the title and the list from item. A tap passes the chosen selection to callback and then
 * dismisses the dialog.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.SelectionsAdapterItem
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation.SingleSelectionDialogNavParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.CustomizationOptionsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.customizationoptions.SelectionsItem
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreDialogFragment
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.SelectionsAdapter
import unnamed.SingleSelectionBinding
import unnamed.StyleResourceIds

/**
 * Dialog fragment for choosing one selection of a customization option on the item screen
 */
class SingleSelectionDialogFragment : CoreDialogFragment() {
    /**
     * Set in onCreateView. onViewCreated depends on that call order, because reading this field
     * before it is set throws.
     */
    private lateinit var binding: SingleSelectionBinding
    /**
     * Null when the arguments carry no param. The title then shows nothing and the list gets no
     * items.
     */
    private var item: CustomizationOptionsItem? = null
    /**
     * Not parceled. It is null whenever the param is rebuilt from a parcel instead of being the
     * same object, and a tap then only dismisses.
     */
    private var callback: ((SelectionsItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the no-title alert theme takes effect.
        setStyle(STYLE_NO_TITLE, StyleResourceIds.Theme_AppCompat_Light_Dialog_Alert)
        isCancelable = true
        // Both fields stay null if the bundle has no EXTRA_PARAM entry of this type.
        arguments?.getParcelableCompat(EXTRA_PARAM, SingleSelectionDialogNavParam::class.java)?.let {
            item = it.item
            callback = it.callback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SingleSelectionBinding.inflate(inflater, container, false).let {
            binding = it
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = item?.label
        with(binding.list) {
            layoutManager = LinearLayoutManager(this@SingleSelectionDialogFragment.context)
            adapter = SelectionsAdapter().apply {
                // Null selections are dropped. If item or its selections is null, setItems is
                // never called.
                item?.selections?.filterNotNull()
                    ?.map { SelectionsAdapterItem(it) }
                    ?.let { setItems(it) }

                itemClickListener =
                    object : BaseAdapter.ItemClickListener<SelectionsAdapterItem> {
                        override fun onItemClick(item: SelectionsAdapterItem) {
                            // Passes the wrapped SelectionsItem, not the adapter item, before
                            // closing the dialog.
                            callback?.invoke(item.item)
                            dismiss()
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * SingleSelectionDialogNavigatorImpl writes with this constant, so both sides use one key.
         */
        const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
