/*
 * Adds a shop to the user's bookmarks from a popup menu item, which is always enabled but requires
 * login. A click checks that the metadata holds a shop ID, then launches a coroutine on the main
 * dispatcher that calls the bookmark repository and maps the returned status code to a tooltip or
 * to the bookmark-limit dialog. When that coroutine finishes, a tracking event is launched in the
 * same scope. The event carries a conversion flag that is 1 only when a new bookmark record was
 * created.
 */
package jp.co.valvilio.ichiba.feature.bookmark.shop.popupmenu

import jp.co.valvilio.android.R
import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import com.google.gson.JsonArray

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddParam
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.bookmark.BookmarkLimitationHandler
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkTab
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkShopAddPopupMenuItem
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.putIfExists

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.StringResources2

class BookmarkShopAddPopupMenuItemImpl(
    private val bookmarkRepository: BookmarkRepository,
    private val trackingRepository: TrackingRepository,
    private val limitationHandler: BookmarkLimitationHandler
) : BookmarkShopAddPopupMenuItem() {
    @DrawableRes
    override val prefixDrawableRes: Int = R.drawable.ic_menu_item_bookmark_outline

    @StringRes
    override val stringRes: Int = StringResources2.menu_item_bookmark_shop_add

    @DrawableRes
    override val suffixDrawableRes: Int? = null

    /**
     * Instance-owned scope whose parent is a plain Job rather than a supervisor, so an uncaught
     * failure in any child would cancel the whole scope and later launches would not run. The
     * click coroutine catches every Exception, so its own failures do not reach the Job.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    override val isEnabled: Boolean
        get() = true

    override val isLoginRequired: Boolean
        get() = true

    /**
     * Always returns true, whatever the outcome, because the bookmark request and its feedback run
     * asynchronously after this method returns.
     */
    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {
        // Missing metadata or a null shop ID shows the error tooltip and exits without launching
        // anything, so no tracking event is sent in that case.
        if (metadata == null || metadata.commonMetadata?.shopId == null) {
            ToolTip.queue(
                ToolTip.Metadata(
                    context = context,
                    stringRes = StringResources2.snackbar_bookmark_add_error,
                    duration = ToolTip.Duration.Long
                )
            )
        } else {
            // Written inside the coroutine and read in the completion handler. It stays 0 for
            // every outcome except NewRecordCreated, so an existing record, a limit hit, an error
            // or an exception are all tracked as 0.
            var addResult = 0
            coroutineScope.launch {
                try {
                    // The non-null assertion relies on the null check above, since the shop ID is
                    // read from the metadata again when the coroutine runs.
                    val param = BookmarkShopAddParam(
                        shopId = metadata.commonMetadata?.shopId!!,
                    )
                    val result = bookmarkRepository.addBookmarkShop(param)
                    // A non-null error ends the coroutine early, but the completion handler still
                    // runs and tracking goes out with 0. A null result passes this check, and its
                    // status code then reaches parse as null.
                    if (result?.error != null) {
                        ToolTip.queue(
                            ToolTip.Metadata(
                                context = context,
                                stringRes = StringResources2.snackbar_bookmark_add_error,
                                duration = ToolTip.Duration.Long
                            )
                        )
                        return@launch
                    }
                    val code =
                        BookmarkStatusCode.parse(result?.body?.bookmarkShopAddInfo?.data?.status?.code)
                    // Only NewRecordCreated sets the success flag. RecordExists shows the update
                    // message instead, and any other code falls through to the error tooltip.
                    when (code) {
                        is BookmarkStatusCode.Success.NewRecordCreated -> {
                            ToolTip.queue(
                                ToolTip.Metadata(
                                    context = context,
                                    stringRes = StringResources2.snackbar_bookmark_add,
                                    duration = ToolTip.Duration.Long
                                )
                            )
                            addResult = 1
                        }
                        is BookmarkStatusCode.Success.RecordExists -> {
                            ToolTip.queue(
                                ToolTip.Metadata(
                                    context = context,
                                    stringRes = StringResources2.snackbar_bookmark_update,
                                    duration = ToolTip.Duration.Long
                                )
                            )
                        }
                        is BookmarkStatusCode.Success.NoCreateExecuted -> {
                            // When the server creates no record, the limit dialog opens on the
                            // shop tab instead of a tooltip.
                            limitationHandler.showDialog(
                                context = context,
                                defaultTab = BookmarkTab.Shop
                            )
                        }
                        else -> {
                            ToolTip.queue(
                                ToolTip.Metadata(
                                    context = context,
                                    stringRes = StringResources2.snackbar_bookmark_add_error,
                                    duration = ToolTip.Duration.Long
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the request, the parse or the assertion lands here and
                    // shows the same error tooltip as a failed response.
                    ToolTip.queue(
                        ToolTip.Metadata(
                            context = context,
                            stringRes = StringResources2.snackbar_bookmark_add_error,
                            duration = ToolTip.Duration.Long
                        )
                    )
                }
            }.invokeOnCompletion {
                // The completion handler runs once the coroutine completes, whether it ends
                // normally, returns early, catches an exception or is cancelled. This gives one
                // tracking event per launched click.
                sendTracking(metadata, addResult)
            }
        }

        return true
    }

    @VisibleForTesting
    fun sendTracking(metadata: PopupMenu.Metadata, result: Int) {
        // Launched in the same scope on Dispatchers.Main, so the completion handler only schedules
        // the send and does not wait for it.
        coroutineScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam(metadata, result))
        }
    }

    @VisibleForTesting
    fun createTrackingParam(metadata: PopupMenu.Metadata, result: Int): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = metadata.bookmarkItemAddMetadata?.referrer
        targetElement = TrackingUtil.createTargetElement(
            referrer = metadata.bookmarkItemAddMetadata?.referrer,
            target = "Add"
        )
        // The shop ID is sent as a string inside a one-element JSON array rather than as a plain
        // value.
        putIfExists(
            "shopid",
            JsonArray().apply { add(metadata.commonMetadata?.shopId?.toString()) }
        )
        putIfExists(
            "shopurl",
            metadata.commonMetadata?.shopCode
        )
        // The 0 or 1 outcome from performClick goes into the conversion parameters under the shop
        // bookmark key.
        conversionParameter {
            putIfExists(
                "bookmark_add_shop",
                result
            )
        }
    }
}
