/*
 * Binds the share section's buttons to share intents, bookmark events and click tracking. bindView
 * attaches five click listeners that read the holder it is given; each outbound share either
 * starts an activity or falls back to an error screen, message or snackbar, and several paths send
 * the shared trackerParam to the optional tracker. Bookmark taps are not tracked here: they become
 * an ItemBookmarkEvent for the listener, and tracking arrives later through trackRatEvent, which
 * builds a shop click parameter and merges the event's values into it.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.share

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.CallExternalAppUtil
import jp.co.valvilio.android.common.error.ExternalAppErrorActivity
import jp.co.valvilio.android.common.message.Messages
import jp.co.valvilio.android.databinding.ItemShareSectionBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.item.ItemDetailActivity
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.analytics.rat.RatInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.widget.SnackBar

class ShareViewHelper : BaseViewHelper<ItemShareSectionBinding>() {

    override fun bindView(
        binding: ItemShareSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initialState: ItemDetailStore?
    ) {
        val context = binding.root.context
        // The room button is disabled up front when the holder cannot be shared there, yet the
        // click handler still null-checks the intent.
        binding.itemDetailRoomButton.isEnabled = ShareUtil.canShareToRoom(data)
        binding.itemDetailRoomButton.setOnClickListener { view: View? ->
            val intent = ShareUtil.createRoomShareIntent(data, "wi_ich_androidapp_item_roomshare")
            if (intent != null) {
                context.startActivity(intent)
                ratTracker?.track(trackerParam)
            }
        }
        binding.itemDetailViberButton.setOnClickListener { view: View? ->
            val viberParam = ClickTrackerParam()
            // Each tap builds a fresh parameter so the URL set below never lands on the shared
            // trackerParam.
            viberParam.setReferrer(RatConstants.value)
            if (ShareUtil.isViberInstalled(context)) {
                ShareUtil.createViberShareIntent(context, data)?.let {
                    // The recorded URL is the share intent's data URI; when no intent can be built
                    // nothing is tracked here and the error screen opens instead.
                    viberParam.setUrl(it.data?.toString())
                    ratTracker?.track(viberParam)
                    context.startActivity(it)
                } ?: openExternalAppError(context, "com.viber.voip")
            } else {
                // With the app missing, the package name is recorded as the URL and the same
                // package is handed to callExternalApp.
                viberParam.setUrl("com.viber.voip")
                ratTracker?.track(viberParam)
                CallExternalAppUtil.callExternalApp(
                    context, "com.viber.voip"
                )
            }
            // Runs on every branch, so one tap can send two tracking calls: the per-tap parameter
            // and the shared one.
            ratTracker?.track(trackerParam)
        }
        binding.itemDetailLineButton.setOnClickListener { view: View? ->
            if (ShareUtil.isLineInstalled(context)) {
                // intent holds the let result, Unit after a start or null when no share intent was
                // built, so the elvis below fires only on null.
                val intent = ShareUtil.createLineShareIntent(context, data)?.let {
                    context.startActivity(it)
                }
                intent ?: run {
                    openExternalAppError(context, "jp.naver.line.android")
                }
            } else {
                // The cast requires the binding's context to be an ItemDetailActivity; any other
                // context throws ClassCastException.
                Messages.create(context)
                    .setMessageResId(R.string.line_error_not_install_message)
                    .show(context as ItemDetailActivity)
            }
            ratTracker?.track(trackerParam)
        }
        binding.itemDetailShareButton.setOnClickListener { view: View? ->
            val intent = ShareUtil.createShareIntent(context, data)
            // Unlike the messaging buttons, this one tracks only after a start; a null intent
            // shows a long snackbar instead.
            if (intent != null) {
                context.startActivity(intent)
                ratTracker?.track(trackerParam)
            } else {
                SnackBar.showWithResId(
                    context, R.string.snackbar_share_none, SnackBar.Duration.Long
                )
            }
        }
        binding.bookmarkButton.setOnClickListener { v: View? ->
            val id = data?.itemInfoData?.itemId
            val shopId = data?.shopInfoData?.shopId
            listener?.onEvent(
                ItemInfoEvent.ItemBookmarkEvent(
                    ItemViewType.ShareSection, id, shopId
                )
            )
        }
    }

    fun openExternalAppError(
        context: Context,
        packageName: String
    ) {
        context.startActivity(
            ExternalAppErrorActivity.createIntent(
                context, packageName
            )
        )
    }

    /**
     * One instance built at construction and reused by the room, messaging and share taps, so they
     * all report target share_button.Tap and contents_pos 200.
     */
    val trackerParam: ClickTrackerParam = ClickTrackerParam().apply {
        setReferrer(RatConstants.value)
        setTargetElement(TARGET_SHARE_BUTTON)
        putParam(
            "contents_pos",
            200
        )
    }

    override fun trackRatEvent(
        ratTracker: RatTracker,
        event: RatInfoEvent,
        holder: ItemDetailInfoHolder
    ) {
        // Only BookmarkRatEvent is handled; any other event is ignored.
        when (event) {
            is RatInfoEvent.BookmarkRatEvent -> {
                val trackParam = buildShopClickParam(holder)
                trackParam.mergeFrom(event.param)
                ratTracker.track(trackParam)
            }
        }
    }

    @VisibleForTesting
    fun buildShopClickParam(data: ItemDetailInfoHolder): ClickTrackerParam {
        val itemInfo = data.itemInfoData
        val shopInfoData = data.shopInfoData
        // The page type is read from ItemDetailMainFragmentViewModel rather than the holder; a
        // page name of item gives target shop:item.Add.
        val pageName = ItemDetailMainFragmentViewModel.itemPageType
        val ratClickTrackerParam = ItemClickTrackerParam()
        ratClickTrackerParam.setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK)
        ratClickTrackerParam.setReferrerBySectionAndPage(
            "shop", pageName
        )
        ratClickTrackerParam.setTargetElement("shop:" + pageName + ".Add")
        ratClickTrackerParam.setTargetPositions(1)
        ratClickTrackerParam.putParam("contents_pos", 100)
        val shopId = shopInfoData?.shopId
        val itemId = itemInfo?.itemId
        // The item id is set only when both ids exist.
        if (shopId != null && itemId != null) {
            ratClickTrackerParam.setItemId(shopId.toString(), itemId.toString())
        }
        shopInfoData?.shopUrl?.let { ratClickTrackerParam.setShopUrl(it) }
        itemInfo?.specialGenre?.let { ratClickTrackerParam.setIgenre(it) }
        itemInfo?.standardPrice?.let { ratClickTrackerParam.setPrice(it.toDouble()) }
        // Null tags are dropped first, so [3, null, 7] becomes 3 and 7; a null list sets no tags.
        itemInfo?.tags?.filterNotNull()?.let { ratClickTrackerParam.setItemTags(it.toIntArray()) }
        return ratClickTrackerParam
    }

    companion object {
        private const val TARGET_SHARE_BUTTON = "share_button.Tap"
    }
}
