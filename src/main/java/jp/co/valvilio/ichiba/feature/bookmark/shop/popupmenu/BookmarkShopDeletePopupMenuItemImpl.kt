/*
 * Implements the popup menu item that deletes a shop bookmark. A click reads the bookmark id from
 * the menu metadata and deletes it through the bookmark repository on a main-thread coroutine. It
 * then shows a confirmation tooltip or an error dialog. Once that coroutine finishes, it sends a
 * click tracking event that records whether the deletion succeeded. The delete and tracking
 * coroutines share one scope, which this item creates.
 */
package jp.co.valvilio.ichiba.feature.bookmark.shop.popupmenu

import jp.co.valvilio.android.R
import android.content.Context

import androidx.annotation.VisibleForTesting

import com.google.gson.JsonArray

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteParam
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
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkShopDeletePopupMenuItem
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.putIfExists

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch


class BookmarkShopDeletePopupMenuItemImpl(
    private val bookmarkRepository: BookmarkRepository,
    private val trackingRepository: TrackingRepository,
) : BookmarkShopDeletePopupMenuItem() {

    /**
     * The scope's own Job keeps these coroutines apart from any caller's coroutine, and they run
     * on the main dispatcher, where the tooltips and dialogs are shown.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_bookmark_outline

    override val stringRes: Int = R.string.menu_item_bookmark_shop_delete

    override val suffixDrawableRes: Int? = null

    override val isEnabled: Boolean = true

    override val isLoginRequired: Boolean = true

    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        val shopBookmarkId = metadata?.bookmarkShopDeleteMetadata?.id

        // Without an id, nothing is deleted and no tracking is sent. Only the error tooltip
        // appears, and the click still counts as handled.
        if (shopBookmarkId == null) {
            ToolTip.queue(
                ToolTip.Metadata(
                    context = context,
                    stringRes = R.string.snackbar_bookmark_delete_error,
                    duration = ToolTip.Duration.Long
                )
            )

            return true
        }

        // Becomes 1 once the bookmark was deleted; sent with the tracking event
        var result = 0
        // launch returns at once, so performClick returns true before the deletion has finished.
        scope.launch {
            try {
                bookmarkRepository.deleteBookmarkShop(
                    BookmarkShopDeleteParam(shopBookmarkId)
                )

                // result becomes 1 only after deleteBookmarkShop returns without throwing. An
                // exception leaves it at 0.
                result = 1
                ToolTip.queue(
                    ToolTip.Metadata(
                        context = context,
                        stringRes = R.string.snackbar_bookmark_delete,
                        duration = ToolTip.Duration.Long
                    )
                )
                // onSuccess runs only on success, after the confirmation tooltip is queued.
                metadata?.bookmarkShopDeleteMetadata?.onSuccess?.invoke()
            } catch (exception: Exception) {
                // On failure, an error dialog replaces the tooltip and onSuccess is not called.
                ErrorDialogHelper.showError(context, exception)
            }
        }
            .invokeOnCompletion {
                // The completion handler runs whether the coroutine succeeded, failed or was
                // cancelled, so every click with an id sends one event carrying result 1 or 0.
                metadata?.let { sendTracking(it, result) }
            }

        return true
    }

    @VisibleForTesting
    fun sendTracking(metadata: PopupMenu.Metadata, result: Int) {
        // Tracking is launched as a separate coroutine on the same scope.
        scope.launch { trackingRepository.sendTrackingCatching(buildTrackingParam(metadata, result)) }
    }

    @VisibleForTesting
    fun buildTrackingParam(metadata: PopupMenu.Metadata, result: Int): TrackingParam {
        val referrer = metadata.bookmarkShopDeleteMetadata?.referrer

        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            this.referrer = referrer
            targetElement = TrackingUtil.createTargetElement(referrer, "Delete")
            putIfExists("shopurllist", metadata.commonMetadata?.shopCode)
            // When shopId is present, it is sent as a one-element JSON array holding it as a Long.
            // Otherwise shopidlist is left out.
            metadata.commonMetadata?.shopId?.let {
                val shopIdArray = JsonArray()
                shopIdArray.add(it.toLong())
                putIfExists("shopidlist", shopIdArray)
            }
            conversionParameter {
                // A value of 1 means the bookmark was deleted; 0 means it was not.
                putIfExists("bookmark_delete_shop", result)
            }
        }
    }

}
