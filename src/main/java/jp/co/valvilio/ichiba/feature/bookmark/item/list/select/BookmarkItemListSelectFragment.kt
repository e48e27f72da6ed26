/*
 * Presents bookmark lists in a RecyclerView so one can be picked for the host activity, and lets
 * lists be created, renamed or deleted. The fragment wires an adapter, two view bindings and
 * several dialogs to BookmarkItemListSelectFragmentViewModel. Taps and button clicks call
 * view-model methods. LiveData values and three event flows (add, delete, update) come back to
 * refresh the list or to show dialogs and tooltips. In normal mode a tap stores the list and
 * finishes the activity; in selection mode the create footer is removed, taps open a rename dialog
 * and the delete button follows the selection.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.select

import android.app.Activity
import jp.co.valvilio.android.R
import android.content.DialogInterface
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
import jp.co.valvilio.ichiba.feature.bookmark.item.list.select.BookmarkItemListSelectFragmentViewModel.ListEvent
import jp.co.valvilio.ichiba.feature.bookmark.item.list.select.recyclerview.BookmarkItemListSelectAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.launch
import unnamed.BookmarkListSelectFooterBinding
import unnamed.BookmarkListSelectBinding
import unnamed.BookmarkItemListSelectAdapter
import unnamed.BookmarkListDefaults
import unnamed.CreateListDialogBinding
import unnamed.StringResources2

internal class BookmarkItemListSelectFragment : Hilt_BookmarkItemListSelectFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the view model and its event flows outlive each
     * recreation of the fragment's view.
     */
    private val viewModel: BookmarkItemListSelectFragmentViewModel by viewModels()

    /**
     * Created once per fragment instance; onViewCreated reattaches it to each new RecyclerView and
     * sets its footer and listeners again.
     */
    private val adapter = BookmarkItemListSelectAdapter()

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: BookmarkListSelectBinding

    /**
     * Inflated apart from the main layout; the adapter shows its root as the list footer outside
     * selection mode.
     */
    private lateinit var footerBinding: BookmarkListSelectFooterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BookmarkListSelectBinding.inflate(layoutInflater, container, false)
        // attachToParent is false, so the footer view stays unattached until the adapter adds it
        // as a row.
        footerBinding = BookmarkListSelectFooterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen; what gets checked and
        // reloaded is decided by the view model.
        viewModel.checkCacheAndLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If getParentActivity returns null, the toolbar is not set as the action bar.
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is RESUMED: they are cancelled on pause and
            // relaunched on resume, so dialogs and tooltips appear only on a visible screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Add events go to handleUiEvent, delete events to handleLoadEvent and update
                // events to handleSaveEvent.
                launch { viewModel.addEvents.collect { handleUiEvent(it) } }
                launch { viewModel.deleteEvents.collect { handleLoadEvent(it) } }
                launch { viewModel.updateEvents.collect { handleSaveEvent(it) } }
            }
        }

        // Footer is present in normal mode; enterSelectionMode removes it and exitSelectionMode
        // restores it.
        adapter.setFooterView(footerBinding.root)
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<BookmarkItemListSelectAdapterItem> {
            override fun onItemClick(item: BookmarkItemListSelectAdapterItem) {
                if (adapter.isSelectionMode) {
                    showEditDialog(item)
                } else {
                    // Outside selection mode a tap is a choice: the list is stored through the
                    // view model, then the host activity finishes with RESULT_OK.
                    viewModel.saveSelectedListId(item)
                    activity?.let {
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                }
            }
        }
        adapter.addSelectionListener(object : BaseAdapter.SelectionListener<BookmarkItemListSelectAdapterItem> {
            override fun onItemSelected(item: BookmarkItemListSelectAdapterItem) {
                // Any selection makes the delete button usable.
                enableActions()
            }

            override fun onItemDeselected(item: BookmarkItemListSelectAdapterItem) {
                // The button is disabled only once the last item is deselected; with two selected,
                // deselecting one leaves it enabled.
                if (adapter.selectedItems.isEmpty()) disableActions()
            }

            override fun onSelectionModeChanged(enabled: Boolean) {
                // The label follows the adapter's mode: the edit text while selection mode is on,
                // the select text while it is off.
                binding.selectModeButton.setText(
                    if (enabled) StringResources2.bookmark_item_list_edit
                    else StringResources2.bookmark_item_list_select
                )
            }
        })

        with(binding.recyclerView) {
            setAdapter(this@BookmarkItemListSelectFragment.adapter)
            layoutManager = LinearLayoutManager(context)
        }

        // editButton enters selection mode and finishButton leaves it; the normal and selection
        // control groups swap visibility each time.
        binding.editButton.onClick {
            enterSelectionMode()
        }
        binding.deleteButton.onClick {
            // Tracking is sent as soon as the dialog opens, before the user confirms or cancels.
            showDeleteDialog()
            viewModel.sendDeleteTracking()
        }
        binding.finishButton.onClick {
            exitSelectionMode()
        }
        // The whole footer row acts as the create-list button.
        footerBinding.root.onClick {
            showCreateDialog()
            viewModel.sendCreateListTracking()
        }

        // networkConnected may be null, in which case nothing is observed. A reload happens only
        // if the value is true, the adapter is empty and the fragment is resumed, so lists already
        // on screen are not fetched again when connectivity returns.
        viewModel.networkConnected?.observe(viewLifecycleOwner) { connected ->
            if (connected == true && adapter.isEmpty() && isResumed) viewModel.loadLists(false)
        }
        // The value is asserted non-null; true shows the progress bar and false hides it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { binding.progressBar.visibleElseGone(it!!) }
        // Passed unchanged to the adapter's selectedListId.
        viewModel.listCountLiveData.observe(viewLifecycleOwner) { adapter.selectedListId = it }
        // Replaces the adapter's whole item list on each emission; a null value would throw at the
        // assertion.
        viewModel.listItemsLiveData.observe(viewLifecycleOwner) { adapter.setItems(it!!) }
    }

    /**
     * Selection mode starts with nothing selected, so actions are disabled right after the mode is
     * switched on.
     */
    private fun enterSelectionMode() {
        binding.normalControls.visibility = View.GONE
        binding.selectionControls.visibility = View.VISIBLE
        // Removing the footer keeps the create row out of the list while editing.
        adapter.setFooterView(null)
        adapter.setSelectionMode(true)
        disableActions()
        viewModel.sendEditTracking()
    }

    /**
     * The delete button's state is left as it is here; enterSelectionMode disables it again on the
     * next entry.
     */
    private fun exitSelectionMode() {
        binding.normalControls.visibility = View.VISIBLE
        binding.selectionControls.visibility = View.GONE
        adapter.setFooterView(footerBinding.root)
        adapter.setSelectionMode(false)
        viewModel.sendListPageTracking()
    }

    /**
     * Half alpha, and neither clickable nor focusable; enableActions reverses all three.
     */
    private fun disableActions() {
        binding.deleteButton.alpha = 0.5f
        binding.deleteButton.isClickable = false
        binding.deleteButton.isFocusable = false
    }

    private fun enableActions() {
        binding.deleteButton.alpha = 1f
        binding.deleteButton.isClickable = true
        binding.deleteButton.isFocusable = true
    }

    /**
     * With several lists selected, only the first from adapter.selectedItems is passed to
     * deleteList; with none selected, confirming just closes the dialog.
     */
    private fun showDeleteDialog() {
        context?.let {
            AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_DeleteBookmark)
                .setDismissOnButtonClick(false)
                .setMessage(StringResources2.bookmark_item_list_delete_dialog_message)
                .setPositiveButton(StringResources2.delete_dialog_action) { dialog, _ ->
                    adapter.selectedItems.firstOrNull()?.let { selected -> viewModel.deleteList(selected) }
                    // Each handler calls dismiss itself because the builder has
                    // setDismissOnButtonClick(false).
                    dialog.dismiss()
                }
                .setNegativeButton(StringResources2.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Handles results of creating a list. A BadRequest event, and an Error whose parsed API error
     * is a bad request, both end in the same create-error dialog; event types not listed are
     * ignored.
     */
    private fun handleUiEvent(uiEvent: ListEvent) = when (uiEvent) {
        is ListEvent.BadRequest -> {
            showCreateError()
        }
        is ListEvent.Error -> {
            showParseError(uiEvent.error)
        }
        is ListEvent.Maintenance -> {
            showMaintenanceDialog()
        }
        is ListEvent.Success -> {
            showCreatedToast()
        }
        is ListEvent.UpperLimit -> {
            showLimitReachedDialog()
        }
        else -> {
        }
    }

    /**
     * Handles delete results: a success queues the deleted tooltip, and either error type goes to
     * ErrorDialogHelper; other event types are ignored.
     */
    private fun handleLoadEvent(loadEvent: ListEvent) {
        when (loadEvent) {
            is ListEvent.BFFError -> showLoadBffError(loadEvent.error)
            is ListEvent.Error -> showLoadError(loadEvent.error)
            is ListEvent.Success -> showDeletedToast()
            else -> {
            }
        }
    }

    /**
     * Handles update results: BadRequest shows the create-error dialog, and a plain Error does the
     * same when it parses as a bad request, otherwise the generic error dialog.
     */
    private fun handleSaveEvent(saveEvent: ListEvent) {
        when (saveEvent) {
            is ListEvent.BadRequest -> showCreateError()
            is ListEvent.BFFError -> showSaveBffError(saveEvent.error)
            is ListEvent.Error -> showSaveError(saveEvent.error)
            else -> {
            }
        }
    }

    private fun showMaintenanceDialog() {
        context?.let {
            AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(StringResources2.maintenance_title)
                .setMessage(StringResources2.maintenance_message)
                .setPositiveButton(StringResources2.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Like the other helpers, this shows nothing when the fragment has no context, for example
     * after it is detached.
     */
    private fun showLoadError(throwable: Throwable) = context?.let { ErrorDialogHelper.showError(it, throwable) }

    private fun showLoadBffError(error: BFFFeatureError) = context?.let {
        ErrorDialogHelper.showError(it, error)
    }

    private fun showDeletedToast() {
        context?.let {
            // Uses the long duration, as does the created tooltip.
            ToolTip.queue(
                ToolTip.Metadata(
                    context = it,
                    stringRes = StringResources2.bookmark_list_list_deleted,
                    duration = ToolTip.Duration.Long
                )
            )
        }
    }

    private fun showCreatedToast() {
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

    private fun showSaveError(throwable: Throwable) {
        context?.let {
            // ErrorParser decides the case: a bad-request API error is reported with the
            // create-error dialog, and any other error gets the generic error dialog.
            if (ErrorParser.parseAPIError(throwable).isBadRequest()) {
                showCreateError()
            } else {
                ErrorDialogHelper.showError(it, throwable)
            }
        }
    }

    /**
     * Shared by add and update handling, so a rejected rename shows the same create-error title
     * and message.
     */
    private fun showCreateError() {
        context?.let {
            AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(StringResources2.bookmark_item_list_create_error_title)
                .setMessage(StringResources2.bookmark_item_list_create_error_message)
                .setPositiveButton(StringResources2.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Same branching as showSaveError, but used for add events.
     */
    private fun showParseError(throwable: Throwable) {
        context?.let {
            if (ErrorParser.parseAPIError(throwable).isBadRequest()) {
                showCreateError()
            } else {
                ErrorDialogHelper.showError(it, throwable)
            }
        }
    }

    private fun showSaveBffError(error: BFFFeatureError) = context?.let {
        ErrorDialogHelper.showError(it, error)
    }

    /**
     * Builds a fresh binding and dialog on each call, so the input always starts empty.
     */
    private fun showCreateDialog() {
        context?.let {
            val dialogBinding = CreateListDialogBinding.inflate(LayoutInflater.from(it))
            val dialog = AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setDismissOnButtonClick(false)
                .setTitle(StringResources2.bookmark_item_list_create_dialog_title)
                .setView(dialogBinding.root)
                .setPositiveButton(StringResources2.confirm) { dialog, _ ->
                    viewModel.createList(dialogBinding.inputView.text.toString())
                    // Dismissed as soon as the create request is sent; the outcome arrives later
                    // on addEvents.
                    dialog.dismiss()
                }
                .setNegativeButton(StringResources2.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
            // Must run after show(), which creates the buttons. Confirm starts disabled because
            // the input is empty, and CreateNameWatcher enables it on the first typed character.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
            dialogBinding.inputView.addTextChangedListener(CreateNameWatcher(dialog))
        }
    }

    private fun showLimitReachedDialog() {
        context?.let {
            AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(StringResources2.bookmark_item_list_limit_reached_title)
                .setMessage(StringResources2.bookmark_item_list_limit_reached_message)
                .setPositiveButton(StringResources2.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Prefills the current display name with the cursor at its end; for a five-character name the
     * selection is set to 5.
     */
    private fun showEditDialog(item: BookmarkItemListSelectAdapterItem) {
        context?.let {
            val dialogBinding = CreateListDialogBinding.inflate(LayoutInflater.from(it))
            // orEmpty turns a null display name into an empty field.
            val name = with(BookmarkListDefaults) { item.data.getListDisplayName(it) }.orEmpty()
            dialogBinding.inputView.setText(name)
            dialogBinding.inputView.setSelection(name.length)
            val dialog = AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setDismissOnButtonClick(false)
                .setTitle(StringResources2.bookmark_item_list_edit_dialog_title)
                .setView(dialogBinding.root)
                .setPositiveButton(StringResources2.confirm) { dialog, _ ->
                    val newName = dialogBinding.inputView.text.toString()
                    // The old name is worked out again at confirm time with the same defaults
                    // lookup used for the prefill, so an unchanged name can be detected.
                    val oldName = with(BookmarkListDefaults) { item.data.getListDisplayName(it) }
                    // Renames only when the list has an id, the name changed and it is not empty;
                    // otherwise the dialog just closes. A prefilled name left as it is, or cleared
                    // to an empty string, sends nothing.
                    if (item.data.listId != null && newName != oldName && newName.isNotEmpty()) {
                        viewModel.renameList(item, newName)
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                    }
                }
                .setNegativeButton(StringResources2.cancel) { dialog, _ -> dialog.dismiss() }
                .show()

            // Unlike in the create dialog, confirm is not disabled up front because the field is
            // prefilled; the watcher disables it once the text is cleared.
            dialogBinding.inputView.addTextChangedListener(EditNameWatcher(dialog))
        }
    }

    // Enables the confirm button only while a name is entered.
    private class CreateNameWatcher(private val dialog: androidx.appcompat.app.AlertDialog) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Runs after every edit: typing one character enables the button, and deleting it back
            // to empty disables it again.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !s.isNullOrEmpty()
        }
    }

    // Enables the confirm button only while a name is entered.
    private class EditNameWatcher(private val dialog: androidx.appcompat.app.AlertDialog) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // The same rule holds while renaming: clearing the prefilled name disables confirm,
            // and the confirm handler also skips empty names.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !s.isNullOrEmpty()
        }
    }
}
