/*
 * Backs a screen where the user picks, creates, renames and deletes bookmark item lists.
 * getBookmarkList pulls the lists from BookmarkRepository, keeps the response and publishes
 * adapter rows into _adapterItems, with _isLoading true while the request runs. Add, update and
 * delete go through the repository as Singles whose success hooks start a forced reload, so the
 * shown rows follow server state. The dialog methods subscribe to those Singles themselves and
 * report results with snackbars or error dialogs. The chosen list id lives in BookmarkPreferences,
 * and the track methods send page-view and click params to ratTracker.
 */
package jp.co.valvilio.ichiba.bookmark.item.list

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.dialog.IchibaConfirmationDialog
import jp.co.valvilio.android.common.dialog.IchibaEditDialog
import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.android.databinding.FragmentBookmarkListItemSelectBinding
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.delete.BookmarkItemListDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.delete.BookmarkItemListDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.update.BookmarkItemListUpdateParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.update.BookmarkItemListUpdateResponse
import jp.co.valvilio.ichiba.bookmark.BookmarkPreferences
import jp.co.valvilio.ichiba.bookmark.BookmarkUtils
import jp.co.valvilio.ichiba.bookmark.item.list.recyclerview.BookmarkListItemAdapterItem
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.ErrorDialogHelper
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.widget.SnackBar

/**
 * Injected ViewModel that extends CoreViewModel, whose Application is used later to build the "all
 * items" row.
 */
class BookmarkListItemSelectFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val bookmarkRepository: BookmarkRepository
) : CoreViewModel(app) {

    companion object {}

    /**
     * Holds the persisted id of the selected list; it is read once for _currentBookmarkList and
     * written by onListItemClick and onDeleteBookmarkListSuccess.
     */
    private val bookmarkPreferences = BookmarkPreferences(app)

    /**
     * Seeded once from preferences at construction. After that only onDeleteBookmarkListSuccess
     * changes it; a plain list click saves to preferences but leaves this value as it was.
     */
    private val _currentBookmarkList = MutableLiveData<Int?>().apply {
        value = bookmarkPreferences.getBookmarkListId()
    }

    val currentBookmarkList: LiveData<Int?>
        get() = _currentBookmarkList

    /**
     * Becomes true as soon as getBookmarkList is called and false in its doFinally, which runs
     * when the returned Single ends or is disposed.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _adapterItems = MutableLiveData<ArrayList<BookmarkListItemAdapterItem>>()
    private var requestCode: Int? = null
    /**
     * Last successful list response, kept by onBookmarkListLoaded and cleared only when a forced
     * reload fails.
     */
    private var response: BookmarkItemListGetResponse? = null

    /**
     * Returns a cold Single, so nothing is fetched until the caller subscribes, and forceRefresh
     * is handed to the repository. Success publishes new rows, a forced failure empties them, and
     * both paths clear the loading flag. Because _isLoading is assigned with setValue, which
     * LiveData only allows on the main thread, this method must be called from there.
     */
    fun getBookmarkList(forceRefresh: Boolean = false): Single<BookmarkItemListGetResponse> {
        _isLoading.value = true
        return bookmarkRepository.fetchItemLists(
            "BookmarkListFragmentViewModel",
            BookmarkItemListGetParam(), forceRefresh
        )
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { result ->
                onBookmarkListLoaded(result)
            }
            .doOnError { error ->
                onBookmarkListLoadError(forceRefresh, error)
            }
            .doFinally {
                onBookmarkListLoadFinally()
            }
    }

    fun getAdapterItems(): LiveData<ArrayList<BookmarkListItemAdapterItem>> {
        return _adapterItems
    }

    private fun onBookmarkListLoaded(response: BookmarkItemListGetResponse) {
        this.response = response
        _adapterItems.value = createAdapterItems(response)
    }

    /**
     * Only a forced reload wipes the rows. A normal load that fails leaves the previously shown
     * rows in place; the error itself is not reported here.
     */
    private fun onBookmarkListLoadError(forceRefresh: Boolean, error: Throwable) {
        when {
            forceRefresh -> {
                response = null
                _adapterItems.value = arrayListOf()
            }
        }
    }

    private fun onBookmarkListLoadFinally() {
        _isLoading.value = false
    }

    /**
     * In selection mode a tap opens the rename dialog and returns false. Otherwise it saves the
     * tapped list id, if there is one, and returns true even when listId is null, so the caller
     * sees true for any tap outside selection mode.
     */
    fun onListItemClick(
        context: Context,
        item: BookmarkListItemAdapterItem,
        position: Int,
        isSelectionMode: Boolean
    ): Boolean {
        return when (isSelectionMode) {
            true -> {
                showEditBookmarkListDialog(
                    context, item.data
                )
                false
            }
            else -> {
                item.data.listId?.let { bookmarkPreferences.saveBookmarkListId(it) }
                true
            }
        }
    }

    fun trackCreateListView() {
        ratTracker.track(createNewListPageParam())
    }

    fun trackDeleteClick() {
        ratTracker.track(deleteListClickParam())
    }

    fun trackEditListView() {
        ratTracker.track(editListPageParam())
    }

    fun trackListView() {
        ratTracker.track(bookmarkListPageParam())
    }

    /**
     * With a null bundle requestCode becomes null. With a bundle that lacks the key it becomes
     * 2000.
     */
    fun loadRequestCode(bundle: Bundle?) {
        requestCode = bundle?.getInt(
            "EXTRA_REQUEST_CODE",
            2000
        )
    }

    fun trackScreenView() {
        // Instead of sending an event, this stores the page type in the shared RatConstants.value.
        RatConstants.value = "item_bookmark_list"
    }

    /**
     * Shows a delete confirmation for the given rows. trackDeleteClick runs right after show(), so
     * the click is tracked whether or not the user confirms.
     */
    fun showConfirmDeleteBookmarkListDialog(
        binding: FragmentBookmarkListItemSelectBinding,
        fragment: BookmarkListItemSelectFragment,
        items: List<BookmarkListItemAdapterItem>
    ) {
        val context = binding.root.context
        IchibaConfirmationDialog.Builder(context)
            .setMessage(context.getString(R.string.delete_dialog_title))
            .setPositiveButtonText(context.getString(R.string.delete_exec))
            .setDeletion(true)
            .setPositiveListener(
                object : IchibaConfirmationDialog.ButtonClickListener {
                    override fun onConfirm(isCheckBoxSelected: Boolean) {
                        // Only the first row of items is deleted; an empty list, or a first row
                        // without a listId, makes the confirm do nothing.
                        val delItem = items.firstOrNull()
                        // The empty subscribe error consumer keeps RxJava from passing the failure
                        // to its global handler. The user-facing report comes from doOnError, and
                        // the list reload from deleteBookmarkList's own success hook.
                        delItem?.data?.listId?.let { deleteListId ->
                            deleteBookmarkList(
                                context,
                                deleteListId
                            )
                                .doOnSuccess { deleteItemSingle ->
                                    onDeleteSuccess(
                                        fragment,
                                        deleteItemSingle
                                    )
                                }
                                .doOnError { onDeleteError(context, it) }
                                .subscribe({ }, { })
                        }
                    }

                    // Only shows a snackbar; the reload and the fallback to the all-items list
                    // already happen inside deleteBookmarkList.
                    private fun onDeleteSuccess(
                        fragment: BookmarkListItemSelectFragment,
                        response: BookmarkItemListDeleteResponse?
                    ) {
                        (fragment.getFragmentActivity<CoreActivity>())?.showSnackBarRes(
                            R.string.bookmark_list_removed,
                            SnackBar.Duration.Long
                        )
                    }

                    private fun onDeleteError(context: Context, error: Throwable) {
                        ErrorDialogHelper.showErrorDialog(context, error)
                    }
                }
            )
            .build()
            .show()
        trackDeleteClick()
    }

    /**
     * Opens an empty name dialog for a new list and records the create-list page view right after
     * showing it.
     */
    fun showCreateBookmarkListDialog(
        binding: FragmentBookmarkListItemSelectBinding,
        fragment: BookmarkListItemSelectFragment
    ) {
        val context = binding.root.context
        IchibaEditDialog(
            context,
            context.getString(R.string.create_new_list),
            context.getString(R.string.create_new_bookmark_list_dialog_message),
            text = null,
            hint = context.getString(R.string.create_new_bookmark_list_hint),
            callback = object : IchibaEditDialog.TextChangeListener {
                // Each submit sends one add request. The dialog closes only in the success branch
                // of onCreateSuccess, so after a rejected name the user can edit it and submit
                // again.
                override fun onTextSubmitted(dialog: IchibaEditDialog, input: String) {
                    addBookmarkList(input)
                        .doOnSuccess { addSingle ->
                            onCreateSuccess(fragment, dialog, context, addSingle)
                        }
                        .doOnError { onCreateError(context, it) }
                        .subscribe({ }, { })
                }

                private fun onCreateSuccess(
                    fragment: BookmarkListItemSelectFragment,
                    dialog: IchibaEditDialog,
                    context: Context,
                    bookmarkListAddResponse: BookmarkItemListAddResponse?
                ) {
                    // Creation counts as done only when the response carries the new list data.
                    // Without it, the status code decides: NoCreateExecuted shows the list-count
                    // limit dialog, and any other code, null included, shows the maintenance
                    // dialog.
                    if (bookmarkListAddResponse?.itemBookmarkAddListInfo?.bookmarkItemListData != null) {
                        (fragment.getFragmentActivity<CoreActivity>())?.showSnackBarRes(
                            R.string.msg_new_bookmark_list_created,
                            SnackBar.Duration.Long
                        )
                        dialog.dismiss()
                    } else {
                        val bookmarkStatusCode =
                            bookmarkListAddResponse?.itemBookmarkAddListInfo?.data?.status?.code
                        if (bookmarkListAddResponse?.itemBookmarkAddListInfo?.bookmarkItemListData == null &&
                            bookmarkStatusCode == BookmarkStatusCode.Success.NoCreateExecuted.apiValue
                        ) {
                            IchibaSimpleDialog(
                                context,
                                context.getString(R.string.bookmark_list_number_limitation_title),
                                context.getString(R.string.bookmark_list_number_limitation_message)
                            ).showStyled()
                        } else {
                            IchibaSimpleDialog(
                                context,
                                context.getString(R.string.maintenance_title),
                                context.getString(R.string.maintenance_message)
                            ).showStyled()
                        }
                    }
                }

                private fun onCreateError(context: Context, error: Throwable) {
                    // A bad-request error is reported as an unsupported-character message, and
                    // every other error goes to the shared error dialog; the same split is used
                    // when renaming.
                    if (ErrorParser.parse(error).isBadRequest) {
                        IchibaSimpleDialog(
                            context,
                            context.getString(R.string.toast_system_error_title),
                            context.getString(R.string.error_unsupported_character_message)
                        ).showStyled()
                    } else {
                        ErrorDialogHelper.showErrorDialog(context, error)
                    }
                }
            }
        )
            .show()
        trackCreateListView()
    }

    /**
     * Rename dialog, pre-filled with the current list name.
     */
    fun showEditBookmarkListDialog(
        context: Context,
        item: BookmarkItemListData
    ) {
        val dialog = IchibaEditDialog(
            context,
            context.getString(R.string.create_new_bookmark_list_dialog_title),
            context.getString(R.string.create_new_bookmark_list_dialog_message),
            text = item.listName,
            hint = context.getString(R.string.create_new_bookmark_list_hint),
            callback = object : IchibaEditDialog.TextChangeListener {
                override fun onTextSubmitted(dialog: IchibaEditDialog, input: String) {
                    // Sends a request only for a real change. For example, with listName "Shoes",
                    // submitting "Shoes" or "" just closes the dialog, while "Boots" sends an
                    // update for listId. The dialog closes after success, or at once when nothing
                    // is sent.
                    if (item.listName != input && input.isNotEmpty() && item.listId != null) {
                        updateBookmarkList(item.listId!!, input)
                            .doOnSuccess { successResponse ->
                                onEditSuccess(dialog, successResponse)
                            }
                            .doOnError { onEditError(context, it) }
                            .subscribe({ }, { })
                    } else {
                        dialog.dismiss()
                    }
                }

                private fun onEditSuccess(
                    dialog: IchibaEditDialog,
                    updateResponse: BookmarkItemListUpdateResponse?
                ) {
                    dialog.dismiss()
                }

                private fun onEditError(context: Context, error: Throwable) {
                    if (ErrorParser.parse(error).isBadRequest) {
                        IchibaSimpleDialog(
                            context,
                            context.getString(R.string.toast_system_error_title),
                            context.getString(R.string.error_unsupported_character_message)
                        ).showStyled()
                    } else {
                        ErrorDialogHelper.showErrorDialog(context, error)
                    }
                }
            }
        )
        // Set before show() so the keyboard opens together with the dialog.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
    }

    /**
     * Turns a response into rows that always start with the synthetic all-items entry. If the
     * response has no list, that entry is the only row.
     */
    fun createAdapterItems(response: BookmarkItemListGetResponse): ArrayList<BookmarkListItemAdapterItem> {
        if (response.getItemBookmarkGetListInfo()?.bookmarkItemList == null) {
            val adapterItems = ArrayList<BookmarkListItemAdapterItem>()
            adapterItems.add(
                BookmarkListItemAdapterItem(
                    BookmarkUtils.createAllItemList(getApplication<Application>())
                )
            )
            return adapterItems
        }

        // The server list is sorted in place, so the order of the list held in response changes as
        // well.
        val items = response.getItemBookmarkGetListInfo()?.bookmarkItemList as MutableList<BookmarkItemListData>
        if (items.size > 1) {
            // The sort is ascending by listId, and null ids come first under Kotlin's
            // compareValues. For example, ids 5, 2, 9 give the rows all-items, 2, 5, 9.
            items.sortBy { item -> item.listId }
        }
        // The all-items row is inserted after sorting, so it stays at index 0 whatever its own id
        // is.
        val adapterItems = ArrayList(items.map { item -> BookmarkListItemAdapterItem(item) })

        adapterItems.add(
            0,
            BookmarkListItemAdapterItem(
                BookmarkUtils.createAllItemList(getApplication<Application>())
            )
        )

        return adapterItems
    }

    /**
     * A forced reload starts only when the add response carries the created list. A limit or
     * status-only reply leaves the rows unchanged.
     */
    fun addBookmarkList(listName: String): Single<BookmarkItemListAddResponse> {
        return bookmarkRepository.addItemList(
            BookmarkItemListAddParam(listName)
        )
            .doOnSuccess { response ->
                onAddBookmarkListSuccess(response)
            }
    }

    private fun onAddBookmarkListSuccess(response: BookmarkItemListAddResponse) {
        response.itemBookmarkAddListInfo?.bookmarkItemListData?.let { addedItem ->
            getBookmarkList(true)
                .compose(Transformers.defaultAndroidSingle())
                .subscribe({ }, { })
        }
    }

    /**
     * The create and edit page views share the page type "item_bookmark_list" and differ only in
     * page name.
     */
    fun createNewListPageParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setPageType("item_bookmark_list")
            setPageName("create_new_item_bookmark_list")
        }
    }

    /**
     * Click event for the delete action, tagged with the same page type as the page views.
     */
    fun deleteListClickParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            setTargetElement("item_bookmark_list.Delete.BookmarkList")
            setPageType("item_bookmark_list")
        }
    }

    fun editListPageParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setPageType("item_bookmark_list")
            setPageName("edit_item_bookmark_list")
        }
    }

    /**
     * Unlike the other page-view params, this one sets only a page name and no page type.
     */
    fun bookmarkListPageParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setPageName("item_bookmark_list")
        }
    }

    /**
     * The context is passed through so that, on success, the all-items list can be built for the
     * fallback selection.
     */
    fun deleteBookmarkList(context: Context, listId: Int): Single<BookmarkItemListDeleteResponse> {
        return bookmarkRepository
            .deleteItemList(BookmarkItemListDeleteParam(listId))
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { response ->
                onDeleteBookmarkListSuccess(listId, context, response)
            }
    }

    /**
     * Runs on every successful delete response, whatever its content, and starts a forced reload
     * before checking the current selection.
     */
    private fun onDeleteBookmarkListSuccess(
        listId: Int,
        context: Context,
        response: BookmarkItemListDeleteResponse?
    ) {
        getBookmarkList(true)
            .compose(Transformers.defaultAndroidSingle())
            .subscribe({ }, { })
        // The list on display was deleted, so fall back to the "all items" list
        val currentListId = _currentBookmarkList.value
        // Only a deletion of the list held in _currentBookmarkList triggers the fallback. Deleting
        // any other list leaves the selection alone.
        if (currentListId != null && currentListId == listId) {
            val allItemList = BookmarkUtils.createAllItemList(context)
            // If the all-items list has no id, nothing is persisted, but the LiveData below is
            // still set, to null.
            allItemList.listId?.let {
                bookmarkPreferences.saveBookmarkListId(it)
            }
            _currentBookmarkList.value = allItemList.listId
        }
    }

    /**
     * Rename request that sends a fixed false as the second param field next to the id and the new
     * name.
     */
    fun updateBookmarkList(
        editListId: Int,
        updatedListName: String
    ): Single<BookmarkItemListUpdateResponse> {
        return bookmarkRepository
            .updateItemList(BookmarkItemListUpdateParam(editListId, false, updatedListName))
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { response ->
                onUpdateBookmarkListSuccess(response)
            }
    }

    /**
     * Any successful rename response triggers a forced reload, so the renamed list shows its new
     * name from the server data.
     */
    private fun onUpdateBookmarkListSuccess(response: BookmarkItemListUpdateResponse?) {
        getBookmarkList(true)
            .compose(Transformers.defaultAndroidSingle())
            .subscribe({ }, { })
    }
}
