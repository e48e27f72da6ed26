/*
 * Lets the user pick the bookmark list that earlier-selected items should move to. A horizontal
 * strip shows thumbnails of the selected items above a vertical list of lists, and a footer row
 * creates a new list. State lives in a view model scoped to the activity, restored from the
 * activity's intent extras, and LiveData observers push loading state, the selected list id, the
 * selected items and the list rows into the views. The result starts as canceled and becomes OK
 * only when a list row is tapped, which also finishes the activity.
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
import jp.co.valvilio.android.databinding.FragmentBookmarkListItemMoveBinding
import jp.co.valvilio.android.databinding.ItemBookmarkListFooterBinding
import jp.co.valvilio.ichiba.bookmark.item.list.recyclerview.BookmarkItemThumbnailAdapter
import jp.co.valvilio.ichiba.bookmark.item.list.recyclerview.BookmarkListItemAdapter
import jp.co.valvilio.ichiba.bookmark.item.list.recyclerview.BookmarkListItemAdapterItem
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.android.rx.execute
import jp.co.valvilio.android.rx.onSuccess

class BookmarkListItemMoveFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentBookmarkListItemMoveBinding
    private lateinit var footerBinding: ItemBookmarkListFooterBinding

    private lateinit var viewModel: BookmarkListItemMoveFragmentViewModel

    private val thumbnailAdapter = BookmarkItemThumbnailAdapter()
    private val listAdapter = BookmarkListItemAdapter()

    override fun setupViews() {
        super.setupViews()
        // onCreate reads viewModelFactory, so this injection must have run by then or the lateinit
        // access throws.
        SingletonComponentFactory.getSubcomponent().bookmarkComponent().injectListItemMoveFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so it survives the fragment's view being
        // recreated and outlives the fragment itself.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BookmarkListItemMoveFragmentViewModel::class.java
        )
        viewModel.restoreArguments(activity?.intent?.extras)
        // The result defaults to canceled, so leaving by back or Up without tapping a list reports
        // RESULT_CANCELED.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The footer is inflated without attaching it to the container because the list adapter
        // places it as its footer row.
        footerBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_bookmark_list_footer,
            container,
            false
        )

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bookmark_list_item_move,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Lists load only while the adapter is empty, so returning to a screen that already loaded
        // does not fetch again. The screen is tracked only after a load succeeds.
        if (listAdapter.getDataCount() == 0) {
            viewModel.getBookmarkList()
                .onSuccess { viewModel.trackMoveScreen() }
                .execute()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        binding.thumbnailRecyclerView.adapter = thumbnailAdapter
        binding.thumbnailRecyclerView.layoutManager = LinearLayoutManager(
            binding.thumbnailRecyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        listAdapter.setFooter(footerBinding.root)
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        listAdapter.setClickListener(object : BaseAdapter.ItemClickListener<BookmarkListItemAdapterItem> {
            override fun onItemClick(item: BookmarkListItemAdapterItem) {
                // This ignores clicks that arrive after the fragment has detached.
                context ?: return
                // If the selected items are null, the click does nothing and the result stays
                // canceled.
                val selectedItems = viewModel.getSelectedItems().value ?: return
                activity?.apply {
                    setResult(
                        Activity.RESULT_OK,
                        BookmarkListItemActivity.createResultIntent(
                            item.data,
                            selectedItems
                        )
                    )
                    finish()
                }
            }
        })
        footerBinding.root.setOnClickListener {
            viewModel.showCreateListDialog(binding, this)
        }

        viewModel.getIsLoading().observe(viewLifecycleOwner) {
            binding.progressBar.setVisibleOrGone(it)
        }
        viewModel.getCount().observe(viewLifecycleOwner) {
            listAdapter.selectedListId = it
        }
        viewModel.getSelectedItems().observe(viewLifecycleOwner) {
            // A null selection shows an empty thumbnail strip instead of keeping the old
            // thumbnails.
            thumbnailAdapter.setItems(it ?: arrayListOf())
        }
        viewModel.getAdapterItems().observe(viewLifecycleOwner) {
            listAdapter.setItems(it)
        }
    }
}
