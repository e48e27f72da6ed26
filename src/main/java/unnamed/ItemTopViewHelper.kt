/*
 * Binds the top section of an item screen: the title and catch copy, the review button, a strip of
 * sale labels, and the bookmark and share buttons. bindEvents runs first. It wires the bookmark
 * click and an animation-end callback, and keeps that callback in bookmarkCallback so it can be
 * registered again later. subscribe then starts five collectors. Each one reacts only when its own
 * slice of ItemState changes. Several of them read and rewrite the same binding.saleLabels.items
 * list, and each one adds or removes only its own label type. trackImpression sends one appear
 * event unless the item is in the medicine genre.
 */
package unnamed

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter.EventListener
import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.widget.SaleLabelType
import jp.co.valvilio.ichiba.feature.item.widget.SaleLabelWidget
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewTab
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlinx.coroutines.flow.map

class ItemTopViewHelper : TrackedItemView<ItemTopBinding>() {

    /**
     * Null until bindEvents runs. The NotBookmarked branch in subscribe registers it again, and
     * skips that step while it is still null.
     */
    private var bookmarkCallback: Animatable2.AnimationCallback? = null
    var enabled = true
    override fun isEnabled(): Boolean = true

    companion object

    /**
     * The item name always goes to titleText. The catch copy is shown only for a non-empty title,
     * so a null or "" title hides itemCatchCopy and leaves only the name.
     */
    private fun bindTitleAndCatchCopy(binding: ItemTopBinding, title: String?, itemName: String?) {
        if (!title.isNullOrEmpty()) {
            binding.titleText.text = itemName
            binding.itemCatchCopy.text = title
            binding.itemCatchCopy.visibleElseGone(true)
        } else {
            binding.titleText.text = itemName
            binding.itemCatchCopy.visibleElseGone(false)
        }
    }

    /**
     * Called again on every itemResponse change, so each call replaces the click listener. The
     * listener captures the item and shop of that state.
     */
    private fun bindReview(
        binding: ItemTopBinding,
        state: ItemState,
        eventTriggerListener: EventListener
    ) {
        val item = state.itemResponse
        val shop = state.shop

        // Visibility is set outside the let block so that a later state without a review summary
        // hides a button that an earlier state showed.
        binding.reviewBtn.visibleElseGone(state.reviews.review != null)

        state.reviews.review?.let { summary ->
            binding.reviewBtn.apply {
                // A missing average is shown as a 0 rating, and a missing count as 0 reviews.
                setRating(summary.average?.toFloat() ?: 0f)
                setReviewCount(summary.count ?: 0)

                onClick {
                    // genreId goes through toIntOrNull, so a non-numeric genre becomes null
                    // instead of failing, and null entries are dropped from the tags.
                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenReview(
                            ReviewNavigatorParam(
                                itemId = item.itemId?.toLong(),
                                genreId = item.genreId?.toIntOrNull(),
                                itags = item.tags?.filterNotNull(),
                                shopId = shop.shopId?.toLong(),
                                shopUrl = shop.shopUrl,
                                shopName = shop.shopName,
                                shopCode = shop.shopCode,
                                contentsPos = 100,
                                defaultTab = ReviewTab.Item
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds labels in a fixed order: subscription, then the ongoing-event label, then saleBadge,
     * then hanpukai. The labels owned by the collectors in subscribe are kept after these.
     */
    private fun bindSaleLabels(binding: ItemTopBinding, state: ItemState) {
        val shop = state.shop
        val items = buildList<SaleLabelWidget.LabelDataBuilder> {
            if (state.itemResponse.isSubscriptionEligible == true) {
                add(SaleLabelWidget.LabelDataBuilder.subscription())
            }

            state.onGoingEvent?.let {
                it.content.displayInfo?.long?.let { label ->
                    val text = label.text ?: return@let
                    val textColor = label.textColor() ?: return@let
                    val backgroundColor = label.backgroundColor() ?: return@let
                    val labelData = SaleLabelWidget.LabelConfig(
                        backgroundColor = backgroundColor,
                        textColor = textColor,
                        text = text
                    )

                    // Only HalfPriceSuperSale and SuperSale get a label. Any other status adds
                    // nothing, even when the display info is complete.
                    when (it.eventStatus) {
                        EventStatus.HalfPriceSuperSale -> {
                            add(
                                SaleLabelWidget.LabelDataBuilder.halfPriceSuperSale(labelData)
                            )
                        }
                        EventStatus.SuperSale -> {
                            add(
                                SaleLabelWidget.LabelDataBuilder.superSale(labelData)
                            )
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }

            if (state.itemResponse.isMnoLabel == true) {
                add(SaleLabelWidget.LabelDataBuilder.saleBadge())
            }

            if (state.itemResponse.detailSellType is DetailSellType.Hanpukai) {
                add(SaleLabelWidget.LabelDataBuilder.hanpukai())
            }
        }

        binding.saleLabels.apply {
            // The strip is only made visible here, never hidden. An empty result leaves its
            // visibility as it was.
            if (items.size > 0) visibility = View.VISIBLE
            // Labels of type Shop39, GenreKaimawari and SuperDealItem are carried over from the
            // current list, because separate collectors add and remove them. For example, current
            // [subscription, Shop39] and a new state with only hanpukai give [hanpukai, Shop39].
            this.items = ArrayList(
                items.map { it.build() } + this.items.filter { label ->
                    label.widget is SaleLabelType.Shop39 ||
                        label.widget is SaleLabelType.GenreKaimawari ||
                        label.widget is SaleLabelType.SuperDealItem
                }
            )
        }
    }

    /**
     * Changes only the enabled flag. Unlike disableBookmark, it keeps the current icon.
     */
    private fun setBookmarkEnabled(
        binding: ItemTopBinding,
        isEnable: Boolean
    ) {
        binding.ivBookmark.isEnabled = isEnable
    }

    /**
     * Must run before subscribe so that bookmarkCallback is set when the NotBookmarked branch
     * tries to register it again.
     */
    override fun bindEvents(
        b: ItemTopBinding,
        eventTriggerListener: EventListener,
    ) {
        val context = b.root.context
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val callback = object : Animatable2.AnimationCallback() {

            // Fires when the bookmark animation started in the Bookmarked branch of subscribe
            // finishes, and switches to the disabled icon.
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                disableBookmark(b)
            }
        }
        bookmarkCallback = callback
        with(b.ivBookmark) {
            registerCallback(callback)
            // Sends MiddlePosition and disables the button at once, so repeated taps send nothing
            // until the bookmark state comes back.
            onClick {
                eventTriggerListener.onEvent(ItemScreenEvent.ConstPositionChanged(BookmarkState.ItemBookmarkPosition.MiddlePosition))
                setBookmarkEnabled(b, false)
            }
        }

        b.layoutTopSection.addDynamicMarginsByDimension(
            ItemUtil.getHorizontalMarginForItemScreen(b.root.context)
        )
    }

    /**
     * Leaves the bookmark both disabled and showing the disabled icon. Only the NotBookmarked
     * branch of subscribe turns it back on.
     */
    fun disableBookmark(
        binding: ItemTopBinding
    ) {
        binding.ivBookmark.isEnabled = false
        binding.ivBookmark.setBookmarkDisabledIcon()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getTrackingParam(): TrackingParam = trackingParam {
        acc = 101
        aid = 2
        eventType = EventType.Click
        actionType = ActionType.Click
        targetElement = "share_button.Tap"
        contentPosition = 100
    }

    /**
     * Returns false without sending anything for medicine-genre items. Otherwise it sends one
     * Appear event with the item id, shop URL and genre, and returns true.
     */
    override fun trackImpression(
        binding: ItemTopBinding,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit,
    ): Boolean {
        val item = state.itemResponse

        if (item.isMedicineGenre) return false
        sendTrackingAction(
            trackingParam {
                eventType = EventType.Appear
                acc = 101
                aid = 1
                section = "shop"
                page = ItemFragmentViewModel.pageName
                targetElement = "itemreview_numrate.Appear"
                putIfExists("itemid", item.itemId)
                putIfExists("shopurl", state.shop.shopUrl)
                // The genre is wrapped in a one-element array even when genreId is null.
                putIfExists("igenre", arrayOf(item.genreId))
            }
        )
        return true
    }

    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemTopBinding,
        eventTriggerListener: EventListener,
        dispatcher: EventDispatcher?,
    ) {
        val context = binding.root.context

        // Runs again only when itemResponse changes, and then rebinds the review, the title, both
        // click listeners and the non-collector sale labels from that state.
        subscriptionProvider.collectState { flow ->
            flow.ifChanged { itemState ->
                itemState.itemResponse
            }.collect { state ->
                val item = state.itemResponse
                bindReview(binding, state, eventTriggerListener)
                bindTitleAndCatchCopy(binding, item.tagline, item.itemName)
                with(binding) {
                    // Repeats the click behaviour set in bindEvents and replaces that listener
                    // with one created for this state.
                    ivBookmark.onClick {
                        eventTriggerListener.onEvent(ItemScreenEvent.ConstPositionChanged(BookmarkState.ItemBookmarkPosition.MiddlePosition))
                        setBookmarkEnabled(binding, false)
                    }

                    ivShare.onClick {
                        // If no intent can be built from this state, a long tooltip is queued in
                        // place of starting an activity.
                        val shareIntent = ShareHelper.buildShareIntentFromState(context, state)
                        if (shareIntent != null) {
                            context.startActivity(shareIntent)
                        } else {
                            ToolTip.queue(
                                ToolTip.Metadata(
                                    context,
                                    stringRes = R.string.snackbar_share_none,
                                    duration = ToolTip.Duration.Long
                                )
                            )
                        }
                        eventTriggerListener.onEvent(ItemScreenEvent.SendTracking(getTrackingParam()))
                    }

                    bindSaleLabels(binding, state)
                }
            }
        }

        // Reacts only to changes in shopBookmarkStatus, so a change in itemBookmarkPosition alone
        // does not trigger this.
        subscriptionProvider.collectState { flow ->
            flow.ifChanged { itemState ->
                itemState.bookmark.shopBookmarkStatus
            }.map { itemState ->
                itemState.bookmark
            }.collect { bookmarkState ->
                if (bookmarkState.shopBookmarkStatus == BookmarkState.BookmarkStatus.Bookmarked) {
                    // MiddlePosition marks a bookmark made by tapping this button. The animation
                    // plays with the button disabled, and the callback swaps the icon when it
                    // ends. A bookmark from any other position switches to the disabled state at
                    // once, without animating.
                    if (bookmarkState.itemBookmarkPosition == BookmarkState.ItemBookmarkPosition.MiddlePosition) {
                        binding.ivBookmark.playAnimation()
                        setBookmarkEnabled(binding, false)
                    } else {
                        disableBookmark(binding)
                    }
                } else if (bookmarkState.shopBookmarkStatus == BookmarkState.BookmarkStatus.NotBookmarked) {
                    // Re-enables the button and restores its icon, and registers the callback
                    // again so that the next bookmark animation still ends in disableBookmark. A
                    // status other than these two only logs.
                    setBookmarkEnabled(binding, true)
                    binding.ivBookmark.setBookmarkEnableIcon()
                    bookmarkCallback?.let {
                        binding.ivBookmark.registerCallback(it)
                    }
                }
                Logger.d("ItemTopViewHelper isItemBookmarked=> ${bookmarkState.shopBookmarkStatus}")
            }
        }

        // region SD & Kaimawari

        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged { itemState ->
                arrayOf(
                    itemState.itemResponse.is39shop,
                    itemState.itemDisplay
                )
            }.collect { state ->
                binding.saleLabels.run {
                    // Reruns when is39shop or itemDisplay changes. The shipping label is added
                    // only when no Shop39 label is present, so repeated emissions do not add
                    // duplicates.
                    if (state.itemResponse.is39shop == true) {
                        // Edits a copy of the list and assigns it back only when something was
                        // added.
                        ArrayList(items).apply {
                            val hasShipping = any { label -> label.widget is SaleLabelType.Shop39 }
                            if (!hasShipping) {
                                visible()
                                add(SaleLabelWidget.LabelDataBuilder.shipping().build())
                                this@run.items = this
                            }
                        }
                    } else {
                        ArrayList(items).apply {
                            // The list is assigned only when a label was actually removed. The
                            // strip is hidden when that leaves it empty.
                            val removed = removeIf { label -> label.widget is SaleLabelType.Shop39 }
                            if (removed) {
                                this@run.items = this
                                if (size == 0) gone()
                            }
                        }
                    }
                }
            }
        }


        // Reruns only when genreKaimawari.display changes. A change in the kaimawari data alone is
        // not seen until display changes.
        subscriptionProvider.collectState { flow ->
            flow.ifChanged { itemState ->
                itemState.genreKaimawari.display
            }.collect { state ->
                binding.saleLabels.run {
                    val collectedState = state.genreKaimawari.display
                    val collectedData = state.genreKaimawari.kaimawari

                    // The label is removed when there is no data or the state is anything other
                    // than DisplayState.Display.
                    if (collectedData == null || collectedState !is DisplayState.Display) {
                        ArrayList(items).apply {
                            val removed =
                                removeIf { label -> label.widget is SaleLabelType.GenreKaimawari }
                            if (removed) {
                                this@run.items = this
                                if (size == 0) {
                                    gone()
                                }
                            }
                        }
                    } else {
                        ArrayList(items).apply {
                            // Any missing color or text ends this emission through return@collect,
                            // leaving the list and visibility untouched.
                            val backgroundColor = collectedData.backgroundColor()
                                ?: return@collect
                            val textColor = collectedData.textColor()
                                ?: return@collect
                            val borderColor = collectedData.borderColor()
                                ?: return@collect
                            val text = collectedData.iconText
                                ?: return@collect
                            // Unlike the event labels, this config also takes a border color.
                            val config = SaleLabelWidget.LabelConfig(borderColor, backgroundColor, textColor, text)
                            val kaimawari = any { label -> label.widget is SaleLabelType.GenreKaimawari }
                            if (!kaimawari) {
                                visible()
                                add(SaleLabelWidget.LabelDataBuilder.kaimawari(config).build())
                                this@run.items = this
                            }
                        }
                    }
                }
            }
        }

        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged { itemState ->
                arrayOf(itemState.itemResponse, itemState.itemDisplay)
            }.collect { state ->
                binding.saleLabels.run {
                    // Shown only when superDeal is present, no event is ongoing, and the item is
                    // either not for sale or not displayable. For example, superDeal set,
                    // onGoingEvent null, isForSale true and isDisplayable false adds the label.
                    // The same state with an ongoing event removes it.
                    if (state.itemResponse.superDeal != null && state.onGoingEvent == null && (!state.isForSale || !state.isDisplayable)) {
                        ArrayList(items).apply {
                            val superDeal = any { label -> label.widget is SaleLabelType.SuperDealItem }
                            if (!superDeal) {
                                visible()
                                add(SaleLabelWidget.LabelDataBuilder.superDeal().build())
                                this@run.items = this
                            }
                        }
                    } else {
                        ArrayList(items).apply {
                            // The removal only takes effect when a SuperDealItem label existed,
                            // and the strip is hidden if nothing else remains.
                            val removed = removeIf { label -> label.widget is SaleLabelType.SuperDealItem }
                            if (removed) {
                                this@run.items = this
                                if (size == 0) gone()
                            }
                        }
                    }
                }
            }
        }

        // endregion
    }
}
