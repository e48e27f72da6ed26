/*
 * Backs a screen for moving selected item bookmarks into a bookmark list: it reads the selected
 * items and a request code from the arguments, loads the user's item bookmark lists from the
 * repository, and publishes them as sorted adapter rows through read-only LiveData. A new list can
 * be created from an edit dialog; a successful creation schedules a forced reload, so the adapter
 * rows and lastResponse are rewritten by the same load path. Each load sets isLoading true and
 * resets it when the Single finishes. Page-view events are built as PageViewTrackerParam values
 * and sent through RatTracker. restoreArguments must run before requestCode or selectedItems are
 * read, or they stay null.
 */
package jp.co.valvilio.ichiba.bookmark.item.list

import android.app.Application
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.dialog.IchibaEditDialog
import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.android.databinding.FragmentBookmarkListItemMoveBinding
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetParam
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.bookmark.BookmarkPreferences
import jp.co.valvilio.ichiba.bookmark.item.list.recyclerview.BookmarkListItemAdapterItem
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.ErrorDialogHelper
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.widget.SnackBar

class BookmarkListItemMoveFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val bookmarkRepository: BookmarkRepository
) : CoreViewModel(app) {

    private val bookmarkPreferences = BookmarkPreferences(app)
    /**
     *Use to uniquely identify the request between different screen
     */
    var requestCode: Int? = null

    /**
     * Replaced on every successful load; cleared only when a forced refresh fails, so a failed
     * plain load keeps the previous response.
     */
    var lastResponse: BookmarkItemListGetResponse? = null

    /** Selected items passed in the arguments*/
    private val selectedItems = MutableLiveData<ArrayList<ItemBookmark>?>()

    /**
     * Seeded once from the preferences when the view model is built; nothing in this class updates
     * it afterwards.
     */
    private val count = MutableLiveData<Int>().apply { value = bookmarkPreferences.getBookmarkListId() }

    private val isLoading = MutableLiveData(false)

    /** bookmark lists shown in the adapter*/
    private val adapterItems = MutableLiveData<ArrayList<BookmarkListItemAdapterItem>>()

    fun trackCreateNewList() {
        ratTracker.track(buildCreateListTrackerParam())
    }

    fun buildCreateListTrackerParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.referrer = "move_item_bookmark_list"
        param.pageName = "create_new_item_bookmark_list"
        return param
    }

    fun trackMoveScreen() {
        ratTracker.track(buildMoveTrackerParam())
    }

    fun buildMoveTrackerParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.pageName = "move_item_bookmark_list"
        return param
    }

    /**
     * A null bundle leaves both requestCode and selectedItems null, while a bundle without the
     * request-code key yields 2000.
     */
    fun restoreArguments(bundle: Bundle?) {
        requestCode = bundle?.getInt("EXTRA_REQUEST_CODE", 2000)
        selectedItems.value = bundle?.getParcelableArrayList("EXTRA_SELECTED_ITEM")
    }

    fun showCreateListDialog(
        binding: FragmentBookmarkListItemMoveBinding,
        fragment: BookmarkListItemMoveFragment
    ) {
        val context = binding.root.context

        val title = context.getString(R.string.create_new_list)
        val message = context.getString(R.string.create_new_bookmark_list_dialog_message)
        val hint = context.getString(R.string.create_new_bookmark_list_hint)

        // The subscription passes empty callbacks, so every outcome is handled in doOnSuccess and
        // doOnError. The edit dialog is dismissed only when the list was created, so the user can
        // retry after the limit or error dialogs.
        IchibaEditDialog(context, title, message, null,
            null, null, hint,
            object : IchibaEditDialog.TextChangeListener {
                override fun onTextSubmitted(dialog: IchibaEditDialog, text: String) {
                    addBookmarkList(text).doOnSuccess {
                        if (it.itemBookmarkAddListInfo?.bookmarkItemListData != null) {
                            (fragment.activity as CoreActivity?)?.showSnackBarRes(
                                R.string.msg_new_bookmark_list_created, SnackBar.Duration.Long
                            )
                            dialog.dismiss()
                        } else if (it.itemBookmarkAddListInfo?.bookmarkItemListData == null &&
                            it.itemBookmarkAddListInfo?.data?.status?.code == BookmarkStatusCode.Success.NoCreateExecuted.apiValue) {
                            IchibaSimpleDialog(
                                context,
                                context.getString(R.string.bookmark_list_number_limitation_title),
                                context.getString(R.string.bookmark_list_number_limitation_message)
                            ).showStyled()
                        } else {
                            IchibaSimpleDialog(
                                context, context.getString(R.string.maintenance_title),
                                context.getString(R.string.maintenance_message)
                            ).showStyled()
                        }
                    }.doOnError {
                        // A bad-request error is shown as an unsupported-character message for the
                        // entered name; any other error goes to the shared error dialog.
                        if (ErrorParser.parse(it).isBadRequest) {
                            IchibaSimpleDialog(
                                context,
                                context.getString(R.string.toast_system_error_title),
                                context.getString(R.string.error_unsupported_character_message)
                            ).showStyled()
                        } else {
                            ErrorDialogHelper.showErrorDialog(context, it)
                        }
                    }.subscribe({}, {})
                }
            }).show()
        // Tracks when the dialog is opened, before and regardless of any submission.
        trackCreateNewList()
    }

    /**
     * handle the creation of adapter items
     */
    fun createAdapterItems(response: BookmarkItemListGetResponse): ArrayList<BookmarkListItemAdapterItem> {
        // A response without a list yields an empty ArrayList. Otherwise the cast lets sortBy
        // reorder that same list object in place, for example listIds 3, 1, 2 become 1, 2, 3.
        val items = (response.getItemBookmarkGetListInfo()?.bookmarkItemList ?: return ArrayList())
                as MutableList<BookmarkItemListData>
        // Sorting is skipped for zero or one entries, where the order cannot change.
        if (items.size > 1)
            items.sortBy { it.listId }
        return ArrayList(
            items.map{
                BookmarkListItemAdapterItem(
                    data = it
                )
            }
        )
    }

    /**
     * The returned Single is cold, so nothing is sent until it is subscribed. onListAdded runs
     * before any doOnSuccess the caller adds.
     */
    fun addBookmarkList(name: String): Single<BookmarkItemListAddResponse> {
        return bookmarkRepository.addItemList(BookmarkItemListAddParam(name))
            .doOnSuccess(::onListAdded)
    }

    private fun onListAdded(response: BookmarkItemListAddResponse) {
        // A response without list data schedules no reload, because nothing new was created.
        val data = response.itemBookmarkAddListInfo?.bookmarkItemListData
        if (data != null) {
            // Handler() binds to the calling thread's Looper and posts the forced reload 100 ms
            // later.
            Handler().postDelayed({
                refreshBookmarkList()
            }, 100)
        }
    }

    private fun refreshBookmarkList() {
        // Results arrive through the LiveData fields via getBookmarkList's side effects, so both
        // callbacks here are empty.
        getBookmarkList(true).subscribe({}, {})
    }

    /**
     * fetch the item bookmark lists from the repository
     */
    fun getBookmarkList(forceRefresh: Boolean = false): Single<BookmarkItemListGetResponse> {
        // This runs when the Single is built, not when it is subscribed. doFinally resets the flag
        // on success or error, which only happens once someone subscribes.
        isLoading.value = true
        return bookmarkRepository.fetchItemLists(
            "BookmarkListFragmentViewModel",
            BookmarkItemListGetParam(),
            forceRefresh
        )
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess(::onListLoaded)
            .doOnError{ onListLoadError(forceRefresh, this, it)}
            .doFinally { onLoadFinished(this) }
    }

    private fun onListLoaded(response: BookmarkItemListGetResponse) {
        lastResponse = response
        adapterItems.value = createAdapterItems(response)
    }

    /**
     * A failed plain load leaves the last shown lists in place. A failed forced refresh empties
     * them, so stale lists are not shown after a requested reload.
     */
    private fun onListLoadError(forceRefresh: Boolean, viewModel: BookmarkListItemMoveFragmentViewModel, throwable: Throwable) {
        if (forceRefresh) {
            viewModel.lastResponse = null
            viewModel.adapterItems.value = ArrayList()
        }
    }

    private fun onLoadFinished(viewModel: BookmarkListItemMoveFragmentViewModel) {
        viewModel.isLoading.value = false
    }

    /**
     * This and the following getters return the mutable fields typed as LiveData, so only this
     * class can set their values.
     */
    fun getAdapterItems(): LiveData<ArrayList<BookmarkListItemAdapterItem>> {
        return adapterItems
    }

    fun getCount(): LiveData<Int> {
        return count
    }

    fun getIsLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun getSelectedItems(): LiveData<ArrayList<ItemBookmark>?> {
        return selectedItems
    }
}
