/*
 * Shows the sort options in an alert dialog, reports the picked SortTypeOption through
 * optionSelectedListener, then dismisses itself. newInstance packs the options and an optional
 * tracking parameter into arguments. onCreate hands those arguments to the view model, whose items
 * fill the list in onCreateDialog. Cancelling the dialog calls cancelListener instead. Each resume
 * sends a page view when a tracking parameter was given.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSearchFilterSortPopupBinding
import jp.co.valvilio.ichiba.common.core.CoreDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOptionBundle
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.recyclerview.SearchFilterSortingPopupAdapter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.recyclerview.SearchFilterSortingPopupAdapterItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchFilterSortingPopupFragment : CoreDialogFragment() {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentSearchFilterSortPopupBinding
    lateinit var viewModel: SearchFilterSortingPopupFragmentViewModel
    val adapter = SearchFilterSortingPopupAdapter()

    /**
     * Both listeners live only in these fields, not in arguments, so a recreated fragment starts
     * with them null until the host sets them again.
     */
    var optionSelectedListener: OptionSelectedListener<SortTypeOption>? = null
    var cancelListener: OnDialogCancelListener? = null

    override fun initDialog() {
        super.initDialog()
        // viewModelFactory must be set by this call before onCreate reads it, or the lateinit
        // access throws.
        SingletonComponentFactory.getSubcomponent().searchComponent().injectSortingPopup(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchFilterSortingPopupFragmentViewModel::class.java)
        viewModel.restoreState(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()

        // No parent is passed because the view is handed to the dialog builder below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_search_filter_sort_popup,
            null,
            false
        )
        // The view model was filled in onCreate, so its items are ready here.
        adapter.setItems(viewModel.getItems())
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<SearchFilterSortingPopupAdapterItem> {
            override fun onItemClick(item: SearchFilterSortingPopupAdapterItem) {
                optionSelectedListener?.onOptionSelected(item.sorting)
                // Dismissing from code does not trigger onCancel, so a pick never reaches
                // cancelListener.
                dialog?.dismiss()
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        return AlertDialog.Builder(context).setTitle(R.string.search_filter_sorting)
            .setView(binding.root)
            .create()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the dialog tracks the page again.
        viewModel.trackView()
    }

    companion object {
        fun newInstance(
            sortOptionBundle: SortTypeOptionBundle,
            transitionTrackerParam: TransitionTrackerParam? = null
        ): SearchFilterSortingPopupFragment {
            val context = SearchFilterSortingPopupFragment()
            val args = Bundle().apply {
                // The sort bundle goes under a literal key, while the tracking parameter uses the
                // view model's constant that restoreState reads back.
                putParcelable("BUNDLE_SORT_TYPE", sortOptionBundle)
                // Without a tracking parameter the key is absent and trackView sends nothing.
                transitionTrackerParam?.let {
                    putParcelable(SearchFilterSortingPopupFragmentViewModel.BUNDLE_TRANS_PARAM, it)
                }
            }
            context.arguments = args
            return context
        }
    }

    interface OnDialogCancelListener {
        fun onCancel()
    }

    interface OptionSelectedListener<T> {
        fun onOptionSelected(option: T)
    }
}
