/*
 * Shows the user's bookmark lists in a RecyclerView so one can be picked. An edit mode lets the
 * user multi-select lists for deletion, and a footer row opens a dialog to create a new list. The
 * view model is scoped to the host activity, and the list loads on resume only while the adapter
 * is empty. Adapter selection callbacks set the delete button's enabled look and the title text,
 * while LiveData from the view model feeds items, loading state and the current list id back into
 * the adapter. The activity result starts as cancelled and becomes OK only when the view model
 * reports a click as a finished pick.
 */
package jp.co.valvilio.ichiba.bookmark.item.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentBookmarkListItemSelectBinding
import jp.co.valvilio.android.databinding.ItemBookmarkListFooterBinding
import jp.co.valvilio.ichiba.bookmark.item.list.recyclerview.BookmarkListItemAdapter
import jp.co.valvilio.ichiba.bookmark.item.list.recyclerview.BookmarkListItemAdapterItem
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter
import jp.co.valvilio.android.rx.execute
import jp.co.valvilio.android.rx.onSuccess

class BookmarkListItemSelectFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentBookmarkListItemSelectBinding
    private lateinit var footerBinding: ItemBookmarkListFooterBinding
    private lateinit var viewModel: BookmarkListItemSelectFragmentViewModel

    private val adapter = BookmarkListItemAdapter()

    /**
     * Injection fills viewModelFactory, which onCreate reads; if setupViews has not run before
     * onCreate, that lateinit access throws.
     */
    override fun setupViews() {
        super.setupViews()

        SingletonComponentFactory.getSubcomponent().bookmarkComponent()
            .injectListItemSelectFragment(this)
    }

    /**
     * The button is dimmed to half alpha and made non-clickable so delete cannot fire with an
     * empty selection. enterEditMode calls this, and onItemDeselected calls it again once the last
     * selection is removed.
     */
    private fun disableSelectButton() {
        binding.deleteButton.alpha = 0.5f
        binding.deleteButton.isClickable = false
        binding.deleteButton.isFocusable = false
    }

    private fun enableSelectButton() {
        binding.deleteButton.alpha = 1f
        binding.deleteButton.isClickable = true
        binding.deleteButton.isFocusable = true
    }

    /**
     * Removes the footer so the create-list row cannot be tapped while selecting, turns selection
     * on, and starts with delete disabled because nothing is selected yet.
     */
    private fun enterEditMode() {
        binding.actionMenuContainer.visibility = View.GONE
        binding.editMenuContainer.visibility = View.VISIBLE
        adapter.setFooter(null)
        adapter.setSelectionEnabled(true)
        disableSelectButton()
        viewModel.trackEditListView()
    }

    /**
     * Puts the footer back and turns selection off. The delete button's state is left as is here;
     * enterEditMode resets it on the next entry.
     */
    private fun exitEditMode() {
        binding.actionMenuContainer.visibility = View.VISIBLE
        binding.editMenuContainer.visibility = View.GONE
        adapter.setFooter(footerBinding.root)
        adapter.setSelectionEnabled(false)
        viewModel.trackListView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity shares one view model instance with the host activity and
        // anything else using the same scope.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BookmarkListItemSelectFragmentViewModel::class.java]
        val requestCode = activity?.intent?.extras
        viewModel.loadRequestCode(requestCode)
        // Leaving without a pick reports RESULT_CANCELED; only the item click path below replaces
        // it with RESULT_OK.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The footer is inflated with attachToRoot false because the adapter places it as a list
        // row.
        footerBinding = DataBindingUtil.inflate(inflater, R.layout.item_bookmark_list_footer, container, false)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_list_item_select, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Loads only when the adapter holds no data, so resuming with items already shown neither
        // refetches nor repeats the tracking calls. The tracking calls run only after a successful
        // load.
        if (adapter.getDataCount() == 0) {
            viewModel.getBookmarkList()
                .onSuccess {
                    viewModel.trackListView()
                    viewModel.trackScreenView()
                }
                .execute()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        adapter.setFooter(footerBinding.root)

        // List setup
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        binding.editButton.setOnClickListener {
            enterEditMode()
        }
        binding.deleteButton.setOnClickListener {
            viewModel.showConfirmDeleteBookmarkListDialog(binding, this, adapter.selectedItemList)
        }
        binding.finishButton.setOnClickListener {
            exitEditMode()
        }

        adapter.addMultiSelectListener(object : MultiSelectableAdapter.MultiSelectListener<BookmarkListItemAdapterItem> {
            override fun onSelectionModeChanged(enabled: Boolean) {
                binding.title.text = getString(if (enabled) R.string.bookmark_item_list_edit else R.string.bookmark_item_list_select)
            }

            override fun onItemSelected(item: BookmarkListItemAdapterItem) {
                enableSelectButton()
            }

            override fun onItemDeselected(item: BookmarkListItemAdapterItem) {
                // Disables delete only when nothing stays selected. For example, with two lists
                // selected, the first deselect leaves the button enabled.
                if (adapter.selectedItemList.isEmpty()) disableSelectButton()

            }
        })

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<BookmarkListItemAdapterItem> {
            override fun onItemClick(item: BookmarkListItemAdapterItem) {
                context?.let { context ->
                    if (viewModel.onListItemClick(context, item, adapter.indexOfItem(item), adapter.isSelectionActive())) {
                        activity?.let {
                            it.setResult(Activity.RESULT_OK)
                            it.finish()
                        }
                    }
                }
            }
        })

        footerBinding.root.setOnClickListener {
            viewModel.showCreateBookmarkListDialog(binding, this)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.setVisibleOrGone(isLoading)
        }

        viewModel.currentBookmarkList.observe(viewLifecycleOwner) {
            adapter.selectedListId = it
        }

        viewModel.getAdapterItems().observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
