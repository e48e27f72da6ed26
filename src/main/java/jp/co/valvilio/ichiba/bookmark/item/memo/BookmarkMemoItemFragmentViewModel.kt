/*
 * Holds the bookmark being annotated and offers calls that save or delete its memo through the
 * bookmark repository, along with analytics events for the screen. loadBookmarkFromIntent must run
 * before the other methods, because the requests use the bookmark's id and the page view event
 * reads its memo and the origin flag. Each request returns a Single composed with the default
 * Android transformer. On success it sends a click event, and on failure it shows an error dialog.
 * Both happen only once the caller subscribes.
 */
package jp.co.valvilio.ichiba.bookmark.item.memo

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.add.BookmarkItemMemoAddParam
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteParam
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.ErrorDialogHelper
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.network.ErrorParser

class BookmarkMemoItemFragmentViewModel @Inject constructor(
        app: Application,
        val ratTracker: RatTracker,
        val bookmarkRepository: BookmarkRepository
) : CoreViewModel(app) {

    /**
     * Private and mutable, but exposed read-only through getBookmarkItem, so only this class
     * changes the bookmark.
     */
    private val bookmarkItem = MutableLiveData<ItemBookmark>()
    /**
     * Chooses the page view referrer: true gives "bookmark:top_item", false gives the action-menu
     * referrer.
     */
    var isFromBookmarkItem: Boolean = false

    fun getBookmarkItem(): LiveData<ItemBookmark> {
        return bookmarkItem
    }

    fun deleteBookmarkMemo(context: Context): Single<BookmarkItemMemoDeleteResponse> {
        // If no bookmark was loaded, the id falls back to 0 and the request is still sent.
        val deleteMemoParam = BookmarkItemMemoDeleteParam(bookmarkItem.value?.id ?: 0)
        return bookmarkRepository.deleteItemMemo(deleteMemoParam)
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess {
                    // The delete click event is sent only after a successful response, so a failed
                    // delete sends no event.
                    sendDeleteMemoSuccessTracking()
                }
                .doOnError {
                    ErrorDialogHelper.showErrorDialog(context, it)
                }
    }

    fun addOrUpdateBookmarkMemo(context: Context, memo: String): Single<BookmarkItemMemoAddResponse> {
        val addMemoParam = BookmarkItemMemoAddParam(bookmarkItem.value?.id ?: 0, memo)
        return bookmarkRepository.addItemMemo(addMemoParam)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                sendSaveMemoSuccessTracking()
            }
            .doOnError { t ->
                val exception = ErrorParser.parse(t)
                // A bad-request error shows an unsupported-character message instead of the
                // generic error dialog that every other failure gets.
                if (exception.isBadRequest) {
                    IchibaSimpleDialog(context, context.getString(R.string.toast_system_error_title),
                        context.getString(R.string.error_unsupported_character_message)).showStyled()
                } else {
                    ErrorDialogHelper.showErrorDialog(context, t)
                }
            }
    }

    fun loadBookmarkFromIntent(intent: Intent?) {
        // A null intent or a missing extra leaves the bookmark null and the flag false.
        this.bookmarkItem.value = intent?.getParcelableExtra("EXTRA_BOOKMARK_ITEM")
        this.isFromBookmarkItem = intent?.getBooleanExtra("EXTRA_FROM_BOOKMARK_ITEM", false)
                ?: false
    }

    fun sendMemoPageViewTracking() {
        ratTracker.track(buildMemoPageViewParam())
    }

    fun sendSaveMemoSuccessTracking() {
        ratTracker.track(buildSaveMemoClickParam())
    }

    fun sendDeleteMemoSuccessTracking() {
        ratTracker.track(buildDeleteMemoClickParam())
    }

    fun buildMemoPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        // Example: a memo of "abc" gives "edit_item_bookmark_memo", and a null or empty memo gives
        // "create_item_bookmark_memo".
        param.setPageName(if (bookmarkItem.value?.itemMemo?.isNotEmpty() == true) {
            "edit_item_bookmark_memo"
        } else {
            "create_item_bookmark_memo"
        })
        param.setReferrer(if (isFromBookmarkItem) {
            "bookmark:top_item"
        } else {
            "bookmark:top_item:actionmenu"
        })
        return param
    }

    /**
     * The save and delete parameters differ only in their target element. Both use the memo screen
     * as referrer and a click action.
     */
    fun buildSaveMemoClickParam(): ClickTrackerParam {
        val clickParam = ClickTrackerParam()
        clickParam.setReferrer("item_bookmark_memo")
        clickParam.setTargetElement("item_bookmark_memo.Save.Memo")
        clickParam.setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK)
        clickParam.eventType = "click"
        return clickParam
    }

    fun buildDeleteMemoClickParam(): ClickTrackerParam {
        val clickParam = ClickTrackerParam()
        clickParam.setReferrer("item_bookmark_memo")
        clickParam.setTargetElement("item_bookmark_memo.Delete.Memo")
        clickParam.setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK)
        clickParam.eventType = "click"
        return clickParam
    }

    companion object
}
