/*
 * Provides the popup menu entry that deletes a bookmarked item for a logged-in user and reports
 * the outcome to tracking. A click starts a main-thread coroutine that calls the bookmark
 * repository and then, on success, queues a confirmation tooltip and runs the caller's success
 * callback. On an exception, it shows an error dialog instead. In both cases it then sends a click
 * tracking event whose conversion parameter records success as 1 or failure as 0. Without metadata
 * or an item id, only the delete-error tooltip is shown.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.popupmenu

import jp.co.valvilio.android.R
import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteParam
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.network.ErrorDialogHelper
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemDeletePopupMenuItem
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.StringResources2

class BookmarkItemDeletePopupMenuItemImpl(
    private val bookmarkRepository: BookmarkRepository,
    private val trackingRepository: TrackingRepository
) : BookmarkItemDeletePopupMenuItem() {
    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_bookmark_outline

    override val suffixDrawableRes: Int? = null
    override val stringRes: Int = StringResources2.menu_item_bookmark_shop_delete
    override val isEnabled: Boolean = true
    override val isLoginRequired: Boolean = true

    /**
     * One scope on the main dispatcher, shared by the delete coroutines and the tracking
     * coroutines and never cancelled in this class.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    @VisibleForTesting
    fun createTrackingParam(metadata: PopupMenu.Metadata, result: Int): TrackingParam {
        val referrer = metadata.bookmarkItemDeleteMetadata?.referrer
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            this.referrer = referrer
            targetElement = TrackingUtil.createTargetElement(referrer, "Delete")
            putIfExists(
                "itemid",
                metadata.commonMetadata?.shopItemId()?.let { gsonArrayOf(it) }
            )
            putIfExists("price", metadata.bookmarkItemDeleteMetadata?.price)
            putIfExists(
                "shopidlist",
                metadata.commonMetadata?.shopId?.let { gsonArrayOf(it.toLong()) }
            )
            conversionParameter {
                // Carries the passed result, for example 1 after a successful delete or 0 after a
                // failed one.
                putIfExists("bookmark_delete", result)
            }
        }
    }

    @VisibleForTesting
    fun sendTracking(metadata: PopupMenu.Metadata, result: Int) {
        // Runs in its own coroutine, so the caller does not wait for the send; the catching send
        // call handles failures itself.
        coroutineScope.launch { trackingRepository.sendTrackingCatching(createTrackingParam(metadata, result)) }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showDeleteErrorToolTip(context: Context) {
        ToolTip.queue(
            ToolTip.Metadata(
                context = context,
                stringRes = StringResources2.snackbar_bookmark_delete_error,
                duration = ToolTip.Duration.Long
            )
        )
    }

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // Uses let without a safe call, so the block also runs for a null id, and the check below
        // routes that case to the error tooltip.
        metadata?.bookmarkItemDeleteMetadata?.sbmItemId.let {
            if (metadata != null && it != null) {
                // Stays 0 unless the repository call returns normally.
                var result = 0
                coroutineScope.launch {
                    try {
                        bookmarkRepository.deleteBookmarkItem(BookmarkItemDeleteParam(it))
                        // Set before the tooltip and the callback run, so an exception thrown by
                        // either of those is still tracked as 1.
                        result = 1
                        ToolTip.queue(
                            ToolTip.Metadata(
                                context = context,
                                stringRes = StringResources2.snackbar_bookmark_delete,
                                duration = ToolTip.Duration.Long
                            )
                        )

                        // Runs only after a successful delete, for example so the caller can
                        // refresh its list.
                        metadata.bookmarkItemDeleteMetadata?.onSuccess?.invoke()
                    } catch (e: Exception) {
                        // Leaves the result at 0, and no success tooltip or callback runs.
                        ErrorDialogHelper.showError(context, e)
                    }
                    // Runs after both the success path and the caught-failure path, inside the
                    // same coroutine.
                    sendTracking(metadata, result)
                }
            } else {
                showDeleteErrorToolTip(context)
            }
        }

        // Returns true right away, before the asynchronous delete has finished.
        return true
    }
}
