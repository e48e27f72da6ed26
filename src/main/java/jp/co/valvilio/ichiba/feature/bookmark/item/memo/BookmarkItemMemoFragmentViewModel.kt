/*
 * Holds the state of the memo screen for one bookmarked item: it restores the navigation parameter
 * from a Bundle, exposes the item as LiveData, and saves or deletes the memo through the bookmark
 * repository. Each save or delete result goes to the screen as a one-time UiEvent on its own
 * channel, and only success sends a click tracking event. restoreNavigatorParam should run before
 * saveMemo, deleteMemo or sendPageViewTracking, because until then the item id falls back to 0 and
 * the page-view referrer to an empty string.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.memo

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddParam
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkItemMemoNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class BookmarkItemMemoFragmentViewModel(
    app: Application,
    private val bookmarkRepository: BookmarkRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object

    /**
     * Stays null until restoreNavigatorParam finds a parameter in the Bundle. It is read again on
     * every save, delete and page-view build, so later changes to it take effect on the next call.
     */
    var navigatorParam: BookmarkItemMemoNavigatorParam? = null

    private val mutableItem: MutableLiveData<ItemBookmark?> = MutableLiveData()
    val item = mutableItem.toLiveData()

    // One Time Event
    private val _saveEventChannel = Channel<UiEvent>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * With the default capacity and DROP_OLDEST, send never suspends, and an event nobody has read
     * yet is replaced by the next one. receiveAsFlow hands each event to one collector only.
     */
    val saveEventFlow = _saveEventChannel.receiveAsFlow()

    private val _deleteEventChannel = Channel<UiEvent>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val deleteEventFlow = _deleteEventChannel.receiveAsFlow()

    /**
     * The id falls back to 0 when no parameter or item was restored. An error in the response body
     * becomes BFFError. A null response or a body without an error counts as success, and a thrown
     * exception becomes Error.
     */
    fun saveMemo(memo: String) {
        viewModelScope.launch {
            try {
                val response = bookmarkRepository.addOrUpdateBookmarkMemo(
                    BookmarkItemMemoAddParam(
                        sbmItemId = navigatorParam?.item?.id ?: 0,
                        memo = memo
                    )
                )
                // let returns the Unit from send, which is not null, so the run branch executes
                // only when the error is null.
                response?.body?.bookmarkItemMemoAddInfo?.error?.let {
                    _saveEventChannel.send(UiEvent.BFFError(it))
                } ?: run {
                    // Tracking starts in a separate coroutine, so Success is sent without waiting
                    // for it.
                    sendSaveMemoTracking()

                    _saveEventChannel.send(UiEvent.Success)
                }
            } catch (e: Exception) {
                _saveEventChannel.send(UiEvent.Error(e))
            }
        }
    }

    /**
     * Uses the same fallback id of 0 and the same event rules as saveMemo, but reports on the
     * delete channel.
     */
    fun deleteMemo() {
        viewModelScope.launch {
            try {
                val response = bookmarkRepository.deleteBookmarkMemo(
                    BookmarkItemMemoDeleteParam(sbmItemId = navigatorParam?.item?.id ?: 0)
                )
                response?.body?.bookmarkItemMemoDeleteInfo?.error?.let {
                    _deleteEventChannel.send(UiEvent.BFFError(it))
                } ?: run {
                    sendDeleteMemoTracking()
                    _deleteEventChannel.send(UiEvent.Success)
                }
            } catch (e: Exception) {
                _deleteEventChannel.send(UiEvent.Error(e))
            }
        }
    }

    /**
     * A null bundle or a missing "EXTRA_PARAM" entry leaves both navigatorParam and item
     * unchanged. The LiveData value is set directly, so this must run on the main thread.
     */
    fun restoreNavigatorParam(bundle: Bundle?) {
        bundle?.let {
            it.getParcelableCompat(
                "EXTRA_PARAM",
                BookmarkItemMemoNavigatorParam::class.java
            )?.let { param ->
                navigatorParam = param
                mutableItem.value = param.item
            }
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPageViewTrackingParam())
        }
    }

    @VisibleForTesting
    fun buildPageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        // set the "referrer" and "page" component according to the entry point of this page.
        referrer = when (navigatorParam?.entryPoint) {
            BookmarkItemMemoNavigatorParam.EntryPoint.PopupMenuItem -> {
                "bookmark:top_item:actionmenu"
            }
            BookmarkItemMemoNavigatorParam.EntryPoint.BookmarkItem -> {
                "bookmark:top_item"
            }
            else -> ""
        }
        // This checks the memo passed in at navigation time, not the text being edited. A null or
        // "" memo gives "create_item_bookmark_memo", and "note" gives "edit_item_bookmark_memo".
        page = if (navigatorParam?.item?.itemMemo.isNullOrEmpty()) {
            "create_item_bookmark_memo"
        } else {
            "edit_item_bookmark_memo"
        }
    }

    @VisibleForTesting
    fun sendSaveMemoTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildSaveMemoTrackingParam())
        }
    }

    @VisibleForTesting
    fun buildSaveMemoTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = "item_bookmark_memo"
        targetElement = "item_bookmark_memo.Save.Memo"
    }

    @VisibleForTesting
    fun sendDeleteMemoTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildDeleteMemoTrackingParam())
        }
    }

    @VisibleForTesting
    fun buildDeleteMemoTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = "item_bookmark_memo"
        targetElement = "item_bookmark_memo.Delete.Memo"
    }

    /**
     * Error carries the exception thrown by the repository call, and BFFError carries the error
     * object from the response body.
     */
    sealed class UiEvent {
        data object Success : UiEvent()
        data class Error(val error: Exception) : UiEvent()
        data class BFFError(val error: BFFFeatureError) : UiEvent()
    }
}
