/*
 * Binds a content page footer to shop info and bookmark state and turns its clicks into tracking
 * events. bindEventTriggers wires the clicks and creates the animation callback that
 * enableBookmark later re-registers, so it must run before an Unknown bookmark status arrives for
 * that registration to happen. subscribe launches two blocks on the supplied runner. Each one
 * passes ContentPageState through ifChanged with a selector, then a small Flow wrapper maps each
 * state to its sub-state for a collector that updates the views. The bookmark moves between
 * enabled, animating and disabled through setFooterEnabled, enableBookmark and disableBookmark.
 */
package unnamed

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter.ContentPageEventListener
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BookmarkState.BookmarkPosition
import unnamed.BookmarkState.BookmarkedStatus

class ShopFooterBinder : BaseWidgetBinder<FooterBinding>() {

    /**
     * Null until bindEventTriggers runs, and enableBookmark skips registration while it is null.
     * Its onAnimationEnd dims the icon only after the Deep bookmark animation finishes.
     */
    private var bookmarkCallback: Animatable2.AnimationCallback? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun disableBookmark(binding: FooterBinding) {
        binding.bookmarkIcon.apply {
            // Dims the icon to 30% opacity; enableBookmark restores it to 1.
            alpha = 0.3f
        }
        binding.bookmarkButton.isEnabled = false
        binding.bookmarkIcon.setBookmarkDisabledIcon()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun enableBookmark(binding: FooterBinding) {
        binding.bookmarkIcon.apply {
            alpha = 1f
            setBookmarkEnableIcon()
        }
        binding.bookmarkButton.isEnabled = true
        // Registers the callback again so that a later playAnimation ends by disabling the
        // bookmark.
        bookmarkCallback?.let {
            binding.bookmarkIcon.registerCallback(it)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: FooterBinding,
        eventTriggerListener: ContentPageEventListener,
    ) {
        // Captures this binding so that disableBookmark runs on the same views when the icon's
        // animation ends.
        bookmarkCallback =
            object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    disableBookmark(binding)
                }
            }
        binding.bookmarkIcon.registerCallback(bookmarkCallback!!)
        // Reports a Deep-position bookmark and disables the footer at once, blocking repeated
        // taps. Only an Unknown status in BookmarkStatusCollector enables it again.
        binding.contentPageFooterBookmarkContainer.onClick {
            eventTriggerListener.onEvent(TrackingEvent.ConstPositionEvent(BookmarkPosition.Deep))
            setFooterEnabled(binding, false)
        }

        with(binding.contentPagePopmenu) {
            // Passes the clicked view itself so the listener can anchor to it.
            onClick { view ->
                eventTriggerListener.onEvent(TrackingEvent.AnchorViewEvent(view))
            }
        }
        with(binding.footerShopInfoLayout) {
            // A tap on the shop info area sends DismissEvent.
            onClick { eventTriggerListener.onEvent(TrackingEvent.DismissEvent) }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: FlowBlockRunner,
        binding: FooterBinding,
        eventTriggerListener: ContentPageEventListener,
        dispatcher: ActionDispatcher,
    ) {
        // The block receives the state flow as it, narrows it with ifChanged and ShopInfoSelector,
        // then maps each state to shopInfoState.
        subscriptionProvider.launch {
            ShopInfoFlow(
                it
                    .ifChanged(ShopInfoSelector),
            ).collect(ShopInfoCollector(binding))
        }
        subscriptionProvider.launch {
            BookmarkStatusFlow(
                it
                    .ifChanged(BookmarkStatusSelector),
            ).collect(BookmarkStatusCollector(binding))
        }
    }

    /**
     * Changes only the icon and its container; bookmarkButton is toggled separately by
     * enableBookmark and disableBookmark.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun setFooterEnabled(
        binding: FooterBinding,
        isEnable: Boolean,
    ) {
        binding.bookmarkIcon.isEnabled = isEnable
        binding.contentPageFooterBookmarkContainer.isEnabled = isEnable
    }

    private object ShopInfoSelector : (ContentPageState) -> ShopInfoState {
        override fun invoke(contentState: ContentPageState): ShopInfoState = contentState.shopInfoState
    }

    private class ShopInfoCollector(
        private val binding: FooterBinding,
    ) : FlowCollector<ShopInfoState> {
        override suspend fun emit(value: ShopInfoState) {
            bindShopInfo(value)
        }

        /**
         * A missing shopInfo or data passes null for the name and the introduction.
         */
        private suspend fun bindShopInfo(shopInfoState: ShopInfoState) {
            val shopInfo = shopInfoState.shopInfo
            shopInfo
                ?.data
                ?.shopName
                .let {
                    binding.contentPageFooterShopName.showTextElseGone(it)
                }
            shopInfo
                ?.data
                ?.shopIntroduction
                .let {
                    binding.contentPageShopIntro.showTextElseGone(it)
                }
            // The URL is built only for a non-null shopCode; otherwise setImageUrl receives null.
            shopInfo?.data?.shopCode.let {
                binding.contentPageFooterShopIcon.setImageUrl(
                    it?.let { shopCode ->
                        ShopImageUtil.createShopImageUrl(
                            "https://thumbnail.image.shop.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d",
                            shopCode,
                        )
                    },
                )
            }
        }
    }

    /**
     * Wraps the downstream collector so that each upstream ContentPageState is forwarded as its
     * shopInfoState inside the same collect call, with no buffering.
     */
    private class ShopInfoFlow(
        private val flow: Flow<ContentPageState>,
    ) : Flow<ShopInfoState> {
        override suspend fun collect(collector: FlowCollector<ShopInfoState>) {
            flow.collect(ShopInfoFlowCollector(collector))
        }

        private class ShopInfoFlowCollector(
            private val collector: FlowCollector<ShopInfoState>,
        ) : FlowCollector<ContentPageState> {
            override suspend fun emit(value: ContentPageState) {
                collector.emit(value.shopInfoState)
            }
        }
    }

    /**
     * Selects only bookmarkedStatus, while BookmarkStatusFlow emits the whole bookmarkState, whose
     * position the collector also reads.
     */
    private object BookmarkStatusSelector : (ContentPageState) -> BookmarkedStatus {
        override fun invoke(contentPageState: ContentPageState): BookmarkedStatus = contentPageState.bookmarkState.bookmarkedStatus
    }

    /**
     * Declared inner so that it can call the outer instance's disableBookmark and enableBookmark.
     */
    private inner class BookmarkStatusCollector(
        private val binding: FooterBinding,
    ) : FlowCollector<BookmarkState> {
        override suspend fun emit(value: BookmarkState) {
            bindBookmarkStatus(value)
        }

        private suspend fun bindBookmarkStatus(bookmarkState: BookmarkState) {
            when (bookmarkState.bookmarkedStatus) {
                BookmarkedStatus.Marked -> {
                    // Example: Marked with Deep plays the animation, and the callback disables the
                    // bookmark when it ends. Marked with any other position disables it right
                    // away. In both cases the footer is then disabled.
                    if (bookmarkState.bookmarkPosition == BookmarkPosition.Deep) {
                        binding.bookmarkIcon.playAnimation()
                    } else {
                        disableBookmark(binding)
                    }
                    setFooterEnabled(binding, false)
                }
                // Unknown turns the footer back on and restores the full-opacity, enabled
                // bookmark.
                BookmarkedStatus.Unknown -> {
                    setFooterEnabled(binding, true)
                    enableBookmark(binding)
                }
                else -> { // do nothing
                }
            }
        }
    }

    /**
     * Same forwarding pattern as ShopInfoFlow, emitting each state's bookmarkState.
     */
    private class BookmarkStatusFlow(
        private val flow: Flow<ContentPageState>,
    ) : Flow<BookmarkState> {
        override suspend fun collect(collector: FlowCollector<BookmarkState>) {
            flow.collect(BookmarkStatusFlowCollector(collector))
        }

        private class BookmarkStatusFlowCollector(
            private val collector: FlowCollector<BookmarkState>,
        ) : FlowCollector<ContentPageState> {
            override suspend fun emit(value: ContentPageState) {
                collector.emit(value.bookmarkState)
            }
        }
    }
}
