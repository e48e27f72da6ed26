/*
 * Lets the user pick a bookmark list to move items into, or create a new list, and hands the
 * picked list back to the calling activity. Arguments come from the host activity's intent at
 * creation, and a cache check and load runs on every resume. View model LiveData feeds two
 * recycler views: a horizontal thumbnail strip and a vertical list whose footer opens a
 * create-list dialog. One-off events, collected only while resumed, drive error dialogs and a
 * tooltip after a list is created. The activity result starts as canceled and becomes OK only when
 * a list row is tapped.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.move

import android.app.Activity
import jp.co.valvilio.android.R
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.bookmark.item.list.move.recyclerview.BookmarkItemListMoveAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemListMoveNavigatorResult
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.BookmarkItemListBinding
import unnamed.BookmarkItemListMoveAdapter
import unnamed.BookmarkThumbnailAdapter
import unnamed.CreateListDialogBinding
import unnamed.ItemBookmarkListMoveFooterBinding
import unnamed.StringResources2

@AndroidEntryPoint
class BookmarkItemListMoveFragment : Hilt_BookmarkItemListMoveFragment() {

    /**
     * Scoped to this fragment, so parsed arguments and loaded data survive view recreation.
     */
    private val viewModel: BookmarkItemListMoveFragmentViewModel by viewModels()

    /**
     * Assigned in onCreateView; touching either binding earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BookmarkItemListBinding
    private lateinit var footerBinding: ItemBookmarkListMoveFooterBinding

    /**
     * Created with the fragment rather than the view, so they keep their items across view
     * recreation and are reattached in onViewCreated.
     */
    private val thumbnailAdapter = BookmarkThumbnailAdapter()
    private val itemAdapter = BookmarkItemListMoveAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the host activity's intent extras, not fragment arguments; null is passed when
        // there is no activity or no extras.
        viewModel.parseArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BookmarkItemListBinding.inflate(layoutInflater, container, false)
        // attachToRoot is false, so the footer is not added to the container; it is handed to
        // itemAdapter as its footer in onViewCreated.
        footerBinding = ItemBookmarkListMoveFooterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen; the view model decides
        // whether its cache needs a reload.
        viewModel.checkCacheAndLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar becomes the action bar only when an AppCompatActivity host is found;
        // otherwise the block is skipped.
        getParentActivity<AppCompatActivity>()?.run {
            setSupportActionBar(binding.toolbar)
        }

        // collecting event flows from view model
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so this collector
            // handles no event while the fragment is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.eventFlow.collect(::onCreateBookmarkListEvent)
                }
            }
        }

        // footer view appended after the list items
        itemAdapter.setFooterView(footerBinding.root)
        // Tapping a row ends the screen: RESULT_OK carries the tapped row's data plus the items
        // from navigatorParam (null when there is no param), then the activity finishes.
        itemAdapter.itemClickListener = object : BaseAdapter.ItemClickListener<BookmarkItemListMoveAdapterItem> {
            override fun onItemClick(item: BookmarkItemListMoveAdapterItem) {
                activity?.let { activity ->
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            // The caller reads the result under this exact key.
                            putExtra(
                                "EXTRA_RESULT",
                                BookmarkItemListMoveNavigatorResult(item.data, viewModel.navigatorParam?.items),
                            )
                        }
                    )
                    activity.finish()
                }
            }
        }

        binding.thumbnailRecyclerView.adapter = thumbnailAdapter

        // thumbnail items are laid out horizontally
        binding.thumbnailRecyclerView.layoutManager = LinearLayoutManager(
            binding.thumbnailRecyclerView.context, LinearLayoutManager.HORIZONTAL, false
        )

        binding.listRecyclerView.adapter = itemAdapter
        binding.listRecyclerView.layoutManager = LinearLayoutManager(binding.listRecyclerView.context)

        // The dialog is shown before the page view is reported.
        footerBinding.root.onClick {
            showCreateListDialog()
            viewModel.sendCreateListPageView()
        }

        // LiveData
        viewModel.isLoadingLive.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibleElseGone(state)
        }

        // Handing the id to the adapter lets it tell the selected list apart from the other rows.
        viewModel.selectedListIdLive.observe(viewLifecycleOwner) { listId ->
            itemAdapter.selectedListId = listId
        }

        // A null value is ignored, so the adapter keeps its previous items.
        viewModel.thumbnailItemsLive.observe(viewLifecycleOwner) { list ->
            list?.run(thumbnailAdapter::setItems)
        }

        viewModel.moveItemsLive.observe(viewLifecycleOwner) { list ->
            list?.run(itemAdapter::setItems)
        }

        // reload when the network comes back while the list is still empty
        viewModel.getNetworkConnectedLive()?.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true) {
                // Reloads only when the list is still empty and the fragment is resumed; with rows
                // already shown, a reconnect does nothing.
                if (itemAdapter.isEmpty() && isResumed) {
                    viewModel.loadItemBookmarkList(isForceLoad = false)
                }
            }
        }

        // result stays canceled unless a list is picked
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    /**
     * Maps each view model event to exactly one UI reaction.
     */
    private fun onCreateBookmarkListEvent(event: BookmarkItemListMoveFragmentViewModel.Event) {
        when (event) {
            is BookmarkItemListMoveFragmentViewModel.Event.Error -> showApiError(event.error)
            is BookmarkItemListMoveFragmentViewModel.Event.Maintenance -> showMaintenanceDialog()
            is BookmarkItemListMoveFragmentViewModel.Event.Success -> showCreatedToolTip()
            is BookmarkItemListMoveFragmentViewModel.Event.UpperLimit -> showLimitReachedDialog()
            is BookmarkItemListMoveFragmentViewModel.Event.BadRequest -> showCreateErrorDialog()
        }
    }

    /**
     * Buttons do not auto-dismiss, so each handler closes the dialog itself.
     */
    private fun showCreateListDialog() {
        context?.let {
            val binding = CreateListDialogBinding.inflate(LayoutInflater.from(it))

            val dialog = AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setDismissOnButtonClick(false)
                .setTitle(StringResources2.bookmark_item_list_create_dialog_title)
                .setView(binding.root)
                .setPositiveButton(StringResources2.confirm) { dialogInterface, _ ->
                    onNewListConfirmed(binding, this, dialogInterface)
                }
                .setNegativeButton(StringResources2.cancel) { dialogInterface, _ ->
                    onCancelClick(dialogInterface)
                }
                .show()

            // Confirm starts disabled, so an empty title can't be submitted until the watcher
            // below sees text.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false

            binding.inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // confirm is only possible once a title was entered
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !s.isNullOrBlank()
                }
            })
        }
    }

    /**
     * The raw text goes to createList untrimmed, so " Gifts " is sent with its spaces; the dialog
     * closes right away, and the outcome arrives later as an event.
     */
    private fun BookmarkItemListMoveFragment.onNewListConfirmed(
        binding: CreateListDialogBinding,
        fragment: BookmarkItemListMoveFragment,
        dialogInterface: DialogInterface
    ) {
        val listTitle = binding.inputView.text.toString()
        fragment.viewModel.createList(listTitle)
        dialogInterface.dismiss()
    }

    /**
     * Needed because setDismissOnButtonClick(false) keeps the dialog open otherwise.
     */
    private fun onCancelClick(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    /**
     * Reached both from a BadRequest event and from an API error that parses as a bad request.
     */
    private fun showCreateErrorDialog() {
        context?.let {
            AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(StringResources2.bookmark_item_list_create_error_title)
                .setMessage(StringResources2.bookmark_item_list_create_error_message)
                .setPositiveButton(StringResources2.ok) { dialogInterface, _ ->
                    onCreateErrorDismissClick(dialogInterface)
                }
                .show()
        }
    }

    /**
     * Closes the dialog explicitly when the button is clicked.
     */
    private fun onCreateErrorDismissClick(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    /**
     * When context is null, nothing is shown for the error.
     */
    private fun showApiError(throwable: Throwable?) {
        context?.let { context ->
            val apiError = ErrorParser.parseAPIError(throwable)
            if (apiError.isBadRequest()) {
                // Returns from showApiError itself, so a bad request never reaches the generic
                // error dialog.
                return showCreateErrorDialog()
            }

            ErrorDialogHelper.showError(context, throwable)
        }
    }

    /**
     * Shown for the Maintenance event with a single dismiss button.
     */
    private fun showMaintenanceDialog() {
        context?.let { context ->
            AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(StringResources2.maintenance_title)
                .setMessage(StringResources2.maintenance_message)
                .setPositiveButton(StringResources2.ok) { dialogInterface, _ ->
                    onMaintenanceDismissClick(dialogInterface)
                }
                .show()
        }
    }

    private fun onMaintenanceDismissClick(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    /**
     * Shown for the UpperLimit event, when creating another list is refused.
     */
    private fun showLimitReachedDialog() {
        context?.let {
            AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(StringResources2.bookmark_item_list_limit_reached_title)
                .setMessage(StringResources2.bookmark_item_list_limit_reached_message)
                .setPositiveButton(StringResources2.ok) { dialogInterface, _ ->
                    onLimitDismissClick(dialogInterface)
                }
                .show()
        }
    }

    private fun onLimitDismissClick(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    /**
     * Queued with a long duration rather than shown immediately, after a Success event.
     */
    private fun showCreatedToolTip() {
        context?.let {
            ToolTip.queue(
                ToolTip.Metadata(
                    context = it,
                    stringRes = StringResources2.bookmark_item_list_created,
                    duration = ToolTip.Duration.Long
                )
            )
        }
    }
}
