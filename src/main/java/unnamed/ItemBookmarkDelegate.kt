/*
 * Binds the item screen's share section, which holds a bookmark control and several share buttons.
 * bindEvents wires the bookmark tap, which reports a bottom-sticky bookmark position and disables
 * the bookmark controls until a status comes back. It also registers an animation-end callback
 * that switches the icon to its disabled look. subscribe collects two state slices: the bookmark
 * status decides the enabled or disabled look, and item or shop changes rebind the share click
 * handlers with the latest item data. bookmarkCallback is shared between bindEvents and
 * showEnabledBookmark; while it is still null, showEnabledBookmark registers nothing.
 */
package unnamed

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.util.PlayStoreUtil
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.map

class ItemBookmarkDelegate : TrackedItemView<ItemShareSectionBinding>() {

    /**
     * Set once per bindEvents call and registered on the icon again each time the enabled look is
     * shown, so the end-of-animation handler is attached again after a reset to NotBookmarked.
     */
    private var bookmarkCallback: Animatable2.AnimationCallback? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: ItemShareSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        super.bindEvents(binding, eventTriggerListener)

        // The disabled look after an animated bookmark comes from here, because
        // handleBookmarkState only starts the animation for the bottom sticky position and leaves
        // the look change to this callback.
        bookmarkCallback = object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                showDisabledBookmark(binding)
            }
        }.also {
            binding.itemDetailBookmarkButtonIcon.registerCallback(it)
        }

        binding.itemDetailBookmarkButton.onClick {
            eventTriggerListener.onEvent(
                ItemScreenEvent.ConstPositionChanged(BookmarkState.ItemBookmarkPosition.BottomStickyPosition)
            )
            // Disables the icon and button at once, so further taps cannot send more events before
            // a status arrives; only the NotBookmarked branch below turns them back on.
            setButtonsEnabled(binding, false)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemShareSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState {

            // Emits only when itemBookmarkStatus changes, so a change of bookmark position under
            // the same status does not re-run this block.
            it.ifChanged { itemState -> itemState.bookmark.itemBookmarkStatus }
                .map { states ->
                    states.bookmark
                }
                .collect { state ->
                    when (state.itemBookmarkStatus) {
                        // A Bookmarked status keeps the controls disabled whichever way the look
                        // is reached.
                        BookmarkState.BookmarkStatus.Bookmarked -> {
                            handleBookmarkState(binding, state)
                        }
                        // Restores full opacity and the enabled icon, and re-registers the
                        // animation callback.
                        BookmarkState.BookmarkStatus.NotBookmarked -> {
                            setButtonsEnabled(binding, true)
                            showEnabledBookmark(binding)
                        }
                        else -> {
                            // DO Nothing
                        }
                    }
                }
        }

        subscriptionProvider.collectState {
            // Re-runs when either the item response or the shop id changes; each run replaces
            // every click listener with one that captures the current code, name, URL and shop id.
            it.ifAnyChanged { itemState -> arrayOf(itemState.itemResponse, itemState.shop.shopId) }
                .collect { viewState ->
                    val context = binding.root.context
                    val itemCode = viewState.itemResponse.itemCode
                    val itemName = viewState.itemResponse.itemName
                    val shopId = viewState.shop.shopId
                    // The share text for Viber, LINE and the generic share is the item name
                    // itself.
                    val shareMessage = viewState.itemResponse.itemName
                    val itemUrl = viewState.itemResponse.itemUrl

                    // The Room button is enabled only when ShareUtil accepts this item code and
                    // shop id pair.
                    binding.itemDetailRoomButton.isEnabled = ShareUtil
                        .isRoomSharable(itemCode, shopId)
                    binding.itemDetailRoomButton.onClick {
                        eventTriggerListener.onEvent(ItemScreenEvent.HighlightElement("room_share.Tap"))
                        val shareItemToRoomIntent = ShareUtil
                            .createShareItemToRoomIntent(
                                context, itemName,
                                "wi_ich_androidapp_item_roomshare"
                            )
                        // A null intent does nothing; a built intent with no activity that
                        // resolves under MATCH_DEFAULT_ONLY is only logged, which avoids the
                        // ActivityNotFoundException startActivity would throw.
                        if (shareItemToRoomIntent != null) {
                            val resolveActivity = context.packageManager.resolveActivity(
                                shareItemToRoomIntent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                            if (resolveActivity != null) {
                                context.startActivity(shareItemToRoomIntent)
                            } else {
                                Logger.i("Browser to receive this intent is either not available or disabled")
                            }
                        }
                    }

                    binding.itemDetailViberButton.onClick {
                        eventTriggerListener.onEvent(ItemScreenEvent.HighlightElement("viber_share.Tap"))
                        // Without Viber installed, the Play Store page for the given package opens
                        // instead; a null Viber intent is silently ignored.
                        if (ShareUtil.isViberInstalled(context)) {
                            val shareItemToViberIntent =
                                ShareUtil.createShareItemToViberIntent(context, shareMessage, itemUrl)
                            if (shareItemToViberIntent != null) {
                                context.startActivity(shareItemToViberIntent)
                            }
                        } else {
                            PlayStoreUtil.openGooglePlayStore(context, "com.viber.voip")
                        }
                    }

                    binding.itemDetailShareButton.onClick {
                        eventTriggerListener.onEvent(
                            ItemScreenEvent.HighlightElement(
                                "share_button.Tap",
                                200
                            )
                        )
                        // Unlike the Room path, no resolveActivity check is made here; a null
                        // intent falls to the tooltip branch.
                        val intent = ShareUtil.createShareItemIntent(context, shareMessage, itemUrl)
                        if (intent != null) {
                            context.startActivity(intent)
                        } else {
                            // Queues a long tooltip with the no-share message instead of launching
                            // anything.
                            context?.let {
                                ToolTip.queue(
                                    ToolTip.Metadata(
                                        context = it,
                                        stringRes = R.string.snackbar_share_none,
                                        duration = ToolTip.Duration.Long
                                    )
                                )
                            }
                        }
                    }

                    binding.itemDetailLineButton.onClick { view ->
                        eventTriggerListener.onEvent(ItemScreenEvent.HighlightElement("line_share.Tap"))
                        // Without LINE installed, a dialog built from the tapped view's context
                        // shows an error message whose OK button only dismisses it; a null LINE
                        // intent is ignored.
                        if (ShareUtil.isLineInstalled(context)) {
                            val shareItemToLineIntent =
                                ShareUtil.createShareItemToLineIntent(context, shareMessage, itemUrl)
                            if (shareItemToLineIntent != null) {
                                context.startActivity(shareItemToLineIntent)
                            }
                        } else {
                            AlertDialog.Builder(view.context)
                                .setMessage(R.string.line_error_not_install_message)
                                .setPositiveButton(R.string.ok) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                    }

                    // Only reports a ScrollToElement event; this button launches no intent.
                    binding.itemDetailAffiliateLinkButton.onClick {
                        eventTriggerListener.onEvent(ItemScreenEvent.ScrollToElement("affiliate_link.Tap"))
                    }
                }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showDisabledBookmark(binding: ItemShareSectionBinding) {
        // Dims the icon to 30% opacity and disables the label before swapping in the disabled
        // drawable.
        binding.itemDetailBookmarkButtonIcon.alpha = 0.3f
        binding.itemDetailBookmarkButtonText.isEnabled = false
        binding.itemDetailBookmarkButtonIcon.setBookmarkDisabledIcon()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showEnabledBookmark(binding: ItemShareSectionBinding) {
        binding.itemDetailBookmarkButtonIcon.alpha = 1.0f
        binding.itemDetailBookmarkButtonText.isEnabled = true
        binding.itemDetailBookmarkButtonIcon.setBookmarkEnableIcon()
        // Re-attaches the animation-end handler, so the next animated bookmark again ends in the
        // disabled look.
        bookmarkCallback?.let {
            binding.itemDetailBookmarkButtonIcon.registerCallback(it)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun handleBookmarkState(binding: ItemShareSectionBinding, state: BookmarkState) {
        // Example: a tap on the bookmark button sends BottomStickyPosition, so when Bookmarked
        // arrives the icon animates and the callback disables it at the end; any other position
        // goes straight to the disabled look.
        if (state.itemBookmarkPosition == BookmarkState.ItemBookmarkPosition.BottomStickyPosition) {
            binding.itemDetailBookmarkButtonIcon.playAnimation()
        } else {
            showDisabledBookmark(binding)
        }
        // Runs in both branches, so the controls stay disabled for as long as the item is
        // bookmarked.
        setButtonsEnabled(binding, false)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun setButtonsEnabled(binding: ItemShareSectionBinding, isEnable: Boolean) {
        // Turns both the icon and the button on or off together, so neither can be tapped while
        // the other is disabled.
        binding.itemDetailBookmarkButtonIcon.isEnabled = isEnable
        binding.itemDetailBookmarkButton.isEnabled = isEnable
    }

    companion object
}
