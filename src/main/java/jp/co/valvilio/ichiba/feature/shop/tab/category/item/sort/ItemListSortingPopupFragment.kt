/*
 * Shows the sort options as a list inside an AlertDialog and reports the chosen
 * CategoryItemSortType to listener. onCreate hands the fragment arguments to the view model, which
 * builds options, and onCreateDialog then binds those options to the RecyclerView. Each resume
 * sends a page-view tracking event. newInstance stores the navigator parameter under the key the
 * view model reads.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.sort

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategorySortNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.BodyAdapter
import unnamed.CategoryItemListSortPopupBinding
import unnamed.SortingPopupItem
import jp.co.valvilio.android.R

@AndroidEntryPoint
class ItemListSortingPopupFragment : DialogFragment() {

    fun interface OptionSelectedListener<T> {
        fun onOptionSelected(option: T)
    }

    private lateinit var binding: CategoryItemListSortPopupBinding

    var listener: OptionSelectedListener<CategoryItemSortType>? = null

    /**
     * Scoped to the hosting activity, so this instance and its options outlive the dialog and are
     * shared within that activity.
     */
    val viewModel: ItemListSortingPopupFragmentViewModel by activityViewModels<ItemListSortingPopupFragmentViewModel>()

    private val adapter = BodyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onCreateDialog, which reads viewModel.options. If the arguments
        // hold no param, the options loaded earlier stay in place.
        viewModel.loadArguments(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val context = requireContext()
        val inflater = LayoutInflater.from(context)

        // Inflated with no parent because the view goes to the AlertDialog through setView rather
        // than into a fragment container.
        binding = CategoryItemListSortPopupBinding.inflate(inflater, null, false)

        adapter.setItems(viewModel.options)
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<SortingPopupItem> {
            override fun onItemClick(item: SortingPopupItem) {
                // The listener is called before the dialog is dismissed. With no listener set, a
                // click only closes the dialog.
                listener?.onOptionSelected(item.sorting)
                dialog?.dismiss()
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        val builder = AlertDialog.Builder(context)
            .setTitle(R.string.category_filter_sorting)
        return builder
            .setView(binding.root)
            .create()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    companion object {
        fun newInstance(param: CategorySortNavigatorParam) = ItemListSortingPopupFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one loadArguments reads in the view model.
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }
}
