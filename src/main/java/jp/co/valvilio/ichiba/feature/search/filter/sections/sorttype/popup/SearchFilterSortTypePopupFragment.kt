/*
 * Shows the sort-type choices as a list inside an AlertDialog and reports the user's pick or
 * cancellation to listeners that the host sets. The fragment has to be created through
 * newInstance, because onCreate hands its arguments to the activity-scoped view model, which turns
 * them into the rows that onCreateDialog binds. A tap on a row passes that row's sort type to the
 * listener and then dismisses the dialog, while backing out reaches CancelListener instead. Every
 * resume sends a page-view event.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.popup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.android.R
import unnamed.SearchFilterSortPopupBinding
import unnamed.SearchFilterSortTypeItem2
import unnamed.SortTypeAdapter

@AndroidEntryPoint
class SearchFilterSortTypePopupFragment : Hilt_SearchFilterSortTypePopupFragment() {

    companion object Factory {

        fun newInstance(param: SortTypeNavigatorParam): SearchFilterSortTypePopupFragment {
            return SearchFilterSortTypePopupFragment().apply {
                arguments = Bundle().apply {
                    // Fragment arguments are kept when the fragment is recreated, so onCreate
                    // receives this param again.
                    putParcelable("EXTRA_PARAM", param)
                }
            }
        }
    }

    // Shared with the hosting activity
    private val viewModel: SearchFilterSortTypePopupFragmentViewModel by activityViewModels()

    private lateinit var binding: SearchFilterSortPopupBinding

    /**
     * These listeners are plain fields set by the host after creation: a null listener drops the
     * event, and neither listener is restored when the fragment is recreated.
     */
    var optionListener: OptionSelectListener<SortTypeOption>? = null

    var cancelListener: CancelListener? = null

    private val adapter: SortTypeAdapter = SortTypeAdapter()

    interface OptionSelectListener<T> {
        fun onOptionSelected(option: T)
    }

    interface CancelListener {
        fun onCancel()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only on a real cancel, such as back or a touch outside the dialog; the dismiss
        // after a row tap does not come here.
        cancelListener?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which reads the viewModel.items that this call builds.
        viewModel.restoreParam(arguments)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        binding = SearchFilterSortPopupBinding.inflate(inflater, null, false)

        adapter.setItems(viewModel.items)
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<SearchFilterSortTypeItem2> {
            override fun onItemClick(item: SearchFilterSortTypeItem2) {
                optionListener?.onOptionSelected(item.sortType)
                dialog?.dismiss()
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFilterSortTypePopupFragment.adapter
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.search_filter_sort_type)
            .setView(binding.root)
            .create()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once per opening, so returning to the popup sends another page
        // view.
        viewModel.sendPageViewTracking()
    }
}
