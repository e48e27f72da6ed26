/*
 * Shows the sort options for a shop's category item list as a dialog. newInstance packs the
 * current sort, shop and category into the arguments, and onCreate hands them to the view model,
 * which builds the option list. onCreateDialog puts that list into a recycler view inside an
 * AlertDialog. A tap reports the chosen sort type to selectedListener and closes the dialog, and
 * each resume records a page view.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sort

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentCategoryItemListSortPopupBinding
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.common.core.CoreDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.recyclerview.ItemListSortingPopupAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.recyclerview.ItemListSortingPopupAdapterItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ItemListSortingPopupFragment : CoreDialogFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var binding: FragmentCategoryItemListSortPopupBinding

    private lateinit var viewModel: ItemListSortingPopupFragmentViewModel

    private val adapter = ItemListSortingPopupAdapter()

    /**
     * The caller sets this after newInstance, and it is not stored in the arguments; when it is
     * null, a tap only dismisses the dialog.
     */
    var selectedListener: OptionSelectedListener<CategoryItemSortType>? = null

    override fun initDialog() {
        super.initDialog()
        // onCreate reads viewModelFactory, so this injection must have run before it.
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectItemListSortingPopupFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(ItemListSortingPopupFragmentViewModel::class.java)

        // This must run here, before onCreateDialog reads viewModel.items; otherwise the adapter
        // would get an empty list.
        viewModel.initFromArguments(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.requireContext()
        // No parent is passed because the AlertDialog takes the inflated root as its content view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_category_item_list_sort_popup,
            null,
            false
        )

        adapter.setItems(viewModel.items)
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<ItemListSortingPopupAdapterItem>{
            override fun onItemClick(item: ItemListSortingPopupAdapterItem) {
                selectedListener?.onOptionSelected(item.sorting)
                dialog?.dismiss()
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        return AlertDialog.Builder(context).apply {
            this.setTitle(R.string.search_filter_sorting)
            this.setView(binding.root)
        }.create()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the dialog sends another page view.
        viewModel.trackPageView()
    }

    companion object {
        fun newInstance(
            sorting: CategoryItemSortType,
            shopId: Long?,
            shopCode: String?,
            categoryId: String?
        ): ItemListSortingPopupFragment {
            return ItemListSortingPopupFragment().apply {
                val args = Bundle().apply {
                    // These keys must match the ones that initFromArguments reads back.
                    putParcelable("BUNDLE_SORTING", sorting)
                    // shop_id is written only when known, because putLong takes a primitive long
                    // and cannot store null.
                    shopId?.let {
                        putLong("shop_id", it)
                    }
                    putString("shop_code", shopCode)
                    putString("category_id", categoryId)
                }

                arguments = args
            }
        }
    }

    interface OptionSelectedListener<T>{
        fun onOptionSelected(option: T)
    }
}
