/*
 * Adds an item to bookmarks from a popup menu and reports the outcome. A click reads the shop and
 * item ids from the menu metadata and launches a coroutine that calls the bookmark repository. The
 * returned status picks a tooltip, the limit dialog or an error tooltip. When that coroutine ends,
 * a completion handler sends click tracking with a flag that is 1 only when a new record was made.
 * Braze and Adjust events are logged for both new and existing bookmarks, and all launches share
 * one scope per instance.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.popupmenu

import jp.co.valvilio.android.R
import android.content.Context

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingEvent
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingParam
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingProduct
import jp.co.valvilio.ichiba.framework.adjust.sendTrackingCatching
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddParam
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.bookmark.BookmarkLimitationHandler
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkTab
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemAddPopupMenuItem
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.StringResources

class BookmarkItemAddPopupMenuItemImpl(
    private val bookmarkRepository: BookmarkRepository,
    private val trackingRepository: TrackingRepository,
    private val brazeManager: BrazeManager,
    private val adjustTracker: AdjustTracker,
    private val bookmarkLimitationHandler: BookmarkLimitationHandler
) : BookmarkItemAddPopupMenuItem() {

    override val prefixDrawableRes: Int?
        get() = R.drawable.ic_menu_item_bookmark_outline

    override val stringRes: Int
        get() = R.string.menu_item_bookmark_item_add

    override val suffixDrawableRes: Int?
        get() = null

    override val isEnabled: Boolean
        get() = true

    override val isLoginRequired: Boolean
        get() = true

    /**
     * Both the click handling and the later tracking send are launched in this scope, which has
     * its own Job.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Returns true at once, before the repository call has run, so the caller cannot learn the
     * outcome from this value.
     */
    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // 1 when a new bookmark record was created, sent with the click tracking
        var result = 0
        // Read before launching and captured by the coroutine; a null metadata makes all four
        // null.
        val shopId = metadata?.commonMetadata?.shopId
        val itemId = metadata?.commonMetadata?.itemId
        val shopCode = metadata?.commonMetadata?.shopCode
        val genreId = metadata?.commonMetadata?.genreId
        coroutineScope.launch {
            // Without both ids the repository is never called. The completion handler still runs
            // and reports result 0 if metadata is present.
            if (shopId == null || itemId == null) {
                showErrorToolTip(context)
                return@launch
            }
            try {
                val response =
                    bookmarkRepository.addBookmarkItem(
                        BookmarkItemAddParam(itemId, shopId)
                    )
                // An error body counts as a failure even when a body is also present.
                val errorBody = response?.error
                if (errorBody != null) {
                    showErrorToolTip(context)
                    return@launch
                }
                // Any null link in this chain passes null to the parser, and any status the when
                // does not list goes to the error branch.
                val statusCode =
                    BookmarkStatusCode.parse(response?.body?.bookmarkItemAddInfo?.data?.status?.code)
                when (statusCode) {
                    is BookmarkStatusCode.Success.NewRecordCreated -> {
                        ToolTip.queue(
                            ToolTip.Metadata(
                                context = context,
                                stringRes = R.string.snackbar_bookmark_add,
                                duration = ToolTip.Duration.Long
                            )
                        )
                        // Written inside the coroutine and read by the completion handler, which
                        // runs after the coroutine body has finished, so it sees this value.
                        result = 1
                        brazeManager.logCustomEvent(BrazeTracking.CustomEvent.AddToBookmark)
                        // The product id joins shop code and item id, for example shop code abc
                        // and item 123 give abc:123. A null shop code is interpolated as the text
                        // null, while the separate fields fall back to an empty string and 0.
                        adjustTracker.sendTrackingCatching(
                            param = AdjustTrackingParam(
                                AdjustTrackingEvent.AddToBookmark,
                                item = AdjustTrackingProduct.create(
                                    "$shopCode:$itemId",
                                    shopId = shopId.toInt(),
                                    shopCode = shopCode ?: "",
                                    genreId = genreId ?: 0,
                                ),
                                shopId = shopId
                            )
                        )
                    }
                    is BookmarkStatusCode.Success.RecordExists -> {
                        // An existing record shows the update message and leaves result at 0, yet
                        // Braze and Adjust still log an add.
                        ToolTip.queue(
                            ToolTip.Metadata(
                                context = context,
                                stringRes = R.string.snackbar_bookmark_update,
                                duration = ToolTip.Duration.Long
                            )
                        )
                        brazeManager.logCustomEvent(BrazeTracking.CustomEvent.AddToBookmark)
                        adjustTracker.sendTrackingCatching(
                            param = AdjustTrackingParam(
                                AdjustTrackingEvent.AddToBookmark,
                                item = AdjustTrackingProduct.create(
                                    "$shopCode:$itemId",
                                    shopId = shopId.toInt(),
                                    shopCode = shopCode ?: "",
                                    genreId = genreId ?: 0,
                                ),
                                shopId = shopId
                            )
                        )
                    }
                    is BookmarkStatusCode.Success.NoCreateExecuted -> {
                        // The create was refused, so the item-tab limitation dialog is shown
                        // instead of a tooltip or any events.
                        bookmarkLimitationHandler.showDialog(context, BookmarkTab.Item)
                    }
                    else -> {
                        showErrorToolTip(context)
                    }
                }
            } catch (error: Exception) {
                // Any exception from the call or the handling becomes the error tooltip, so the
                // coroutine completes normally and tracking still fires.
                showErrorToolTip(context)
            }
        }.invokeOnCompletion {
            // Tracking needs the metadata, so a click without it sends nothing.
            if (metadata != null) {
                sendTrackingEvent(metadata, result)
            }
        }
        return true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    @VisibleForTesting
    fun showErrorToolTip(context: Context) {
        ToolTip.queue(
            ToolTip.Metadata(
                context = context,
                stringRes = R.string.snackbar_bookmark_add_error,
                duration = ToolTip.Duration.Long
            )
        )
    }

    @VisibleForTesting
    fun sendTrackingEvent(metadata: PopupMenu.Metadata, result: Int) {
        // The send runs as a separate coroutine started from the completion handler, not inside
        // the click coroutine.
        coroutineScope.launch {
            trackingRepository.sendTrackingCatching(param = createTrackingParam(metadata, result))
        }
    }

    @VisibleForTesting
    fun createTrackingParam(metadata: PopupMenu.Metadata, result: Int): TrackingParam = trackingParam {
        // aid is set only when present and is converted to an Int.
        metadata.bookmarkItemAddMetadata?.aid?.let { aid = it.toInt() }
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = metadata.bookmarkItemAddMetadata?.referrer
        // The target element is built from the referrer together with the fixed label Add.
        targetElement = TrackingUtil.createTargetElement(metadata.bookmarkItemAddMetadata?.referrer, "Add")

        // Item ids, genres and tags are wrapped as JSON arrays, and price is sent as a string.
        // Each value is null when its source field is missing.
        putIfExists("itemid", metadata.commonMetadata?.shopItemId()?.let { gsonArrayOf(it) })
        putIfExists("price", metadata.bookmarkItemAddMetadata?.price?.toString())
        putIfExists(
            "igenre",
            metadata.bookmarkItemAddMetadata?.genre?.let { gsonArrayOf(*it.toTypedArray()) }
        )
        putIfExists(
            "itag",
            metadata.bookmarkItemAddMetadata?.tags?.let { gsonArrayOf(*it.toTypedArray()) }
        )
        putIfExists("shopurl", metadata.bookmarkItemAddMetadata?.shopUrl)

        conversionParameter {
            // 1 when performClick saw a new record created, otherwise 0.
            putIfExists("bookmark_add", result)
        }
    }
}
