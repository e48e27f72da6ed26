/*
 * Shows or removes a banner on the item screen, loads its image, opens its landing link on tap and
 * sends a one-time appear tracking event once the image is visible on screen. bind subscribes
 * tracking first and then rendering. bindState runs again whenever the tablet flag or the banner
 * config changes, and it re-attaches a layout listener that checks visibility on each bounds
 * change; checkVisibility runs the same check from outside. Impression sends are gated by exposed,
 * which is taken from the state's appear-tracker flag, and by sendingFlag, which blocks repeat
 * sends until state reports back or a send fails. A non-displayable state, missing resources or
 * context, or an image load with no bitmap each ask the listener to remove the banner.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonArray
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick

class MnoBannerBinder : TrackedItemView<MnoBannerBinding>() {

    /**
     * Holds the listener currently on the image so the next bindState can detach it before adding
     * a new one, rather than stacking listeners.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    /**
     * Set in bindEvents and cleared in onRecycle; checkVisibility reports MnoBannerAppearTracked
     * only while this is set.
     */
    private var eventTriggerListener: ItemAdapter.EventListener? = null
    /**
     * Goes true when an appear send starts. It goes back to false when a send throws, or when
     * subscribeTracking sees isAppearTrackerSent change.
     */
    private var sendingFlag = AtomicBoolean(false)

    override fun subscribe(
            subscriptionProvider: ItemStateCollector,
            binding: MnoBannerBinding,
            eventTriggerListener: ItemAdapter.EventListener,
            dispatcher: EventDispatcher?
    ) {
        // bindState re-runs only when the tablet flag or the config changes, not on every state
        // emission.
        subscriptionProvider.collectState { state ->
            state.ifAnyChanged { arrayOf(it.mnoBanner.isTablet, it.mnoBanner.config) }
                    .collect { bindState(binding, eventTriggerListener, it) }
        }
    }

    fun bind(
            subscriptionProvider: ItemStateCollector,
            trackingSubscriber: ItemStateCollector,
            binding: MnoBannerBinding,
            eventTriggerListener: ItemAdapter.EventListener,
            dispatcher: EventDispatcher
    ) {
        // Tracking is subscribed before rendering, so an exposed value delivered there is already
        // in place if it arrives before the layout listener's first check.
        subscribeTracking(trackingSubscriber)
        subscribe(subscriptionProvider, binding, eventTriggerListener, dispatcher)
    }

    override fun checkVisibility(binding: MnoBannerBinding, containerRect: Rect, state: ItemState, sendTrackingAction: (TrackingParam) -> Unit) {
        // After state confirms the appear tracker, no further checks are made.
        if (exposed) return
        if (isBannerVisible(binding)) {
            // trackImpression returns false when a send is already in flight or the send threw, so
            // the tracked event is reported only for a send that went through.
            if (trackImpression(binding, state, sendTrackingAction)) {
                eventTriggerListener?.onEvent(ItemScreenEvent.MnoBannerAppearTracked)
            }
        }
    }

    private fun MnoBannerBinding.applyBannerImage(bannerState: MNOBannerState, eventTriggerListener: ItemAdapter.EventListener) {
        val bannerMetaData = bannerState.config
        val bannerImageUrl = bannerMetaData?.imageUrl
        image.also { imageView ->
            if (bannerState.isTablet == true) {
                // Returning the call leaves the function at once, so no image url is set after
                // removal is requested.
                val context = root.context ?: return eventTriggerListener.onEvent(ItemScreenEvent.RemoveMnoBanner)

                val width = imageView.resources.getDimensionPixelSize(R.dimen.item_mno_banner_width)
                val height = imageView.resources.getDimensionPixelSize(R.dimen.item_mno_banner_height)
                val horizontalMargin = ItemUtil.getHorizontalMarginForItemScreen(context)
                // Shrink the banner height in proportion when the available width is below the banner's width
                imageView.layoutParams.apply {
                    this.width = imageView.resources.displayMetrics.widthPixels - (horizontalMargin * 2)
                    // Example: a 600x200 banner dimen and a 720px screen with 80px margins give a
                    // width of 560, which is below 600, so the height is 560 / (600 / 200) = 186.
                    // A width of 600 or more keeps the height at 200.
                    this.height = if (this.width < width) (this.width / (width.toFloat() / height)).toInt() else height
                }

                // Tablets crop to fill the resized view, while other devices fit the whole image
                // inside it.
                imageView.setRequestOptions(RequestOptions().centerCrop())
            } else {
                imageView.setRequestOptions(RequestOptions().fitCenter())
            }
        }.setImageUrl(bannerImageUrl)
    }

    private fun MnoBannerBinding.bindClick(eventTriggerListener: ItemAdapter.EventListener, state: ItemState) {
        val bannerMetaData = state.mnoBanner.config
        // The link and ids are captured when the click is bound, so a tap uses this state until
        // bindClick runs again.
        val bannerLink = bannerMetaData?.landingUrl
        image.onClick {
            // With no landing url the tap does nothing, though the click listener is still
            // installed.
            if (bannerLink != null) {
                eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenMnoBanner(
                                bannerLink, transitionTrackingParam(
                                state.itemResponse.itemId,
                                state.shop.shopId.toString(),
                                state.shop.shopCode,
                                bannerLink
                        )
                        )
                )
            }
        }
    }

    private fun MnoBannerBinding.applyBenefitsPadding(state: ItemState) {
        root.also { rootLayout ->
            if (state.itemResponse.benefitsStatus?.rate != null) {
                rootLayout.setPadding(
                        0,
                        0,
                        0,
                        rootLayout.resources.getDimensionPixelSize(R.dimen.spacing_small)
                )
            } else {
                // Resetting to zero clears padding left by an earlier state that had a rate.
                rootLayout.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun subscribeTracking(trackingSubscriber: ItemStateCollector) {
        trackingSubscriber.collectState { state ->
            state.ifChanged { it.mnoBanner.isAppearTrackerSent }
                    .collect {
                        // A confirmed send stops further checks. Clearing sendingFlag on every
                        // change also lets a new send start if state later reports the tracker as
                        // unsent.
                        exposed = it.mnoBanner.isAppearTrackerSent
                        sendingFlag.set(false)
                    }
        }
    }

    private fun bindState(binding: MnoBannerBinding, eventTriggerListener: ItemAdapter.EventListener, state: ItemState) = binding.run {
        val bannerState = state.mnoBanner
        val resources: Resources? = root.resources
        // Missing resources are handled the same way as a non-displayable banner: the banner is
        // removed.
        if (bannerState.isDisplayable && resources != null) {
            attachLayoutListener(binding, state, eventTriggerListener)
            applyBenefitsPadding(state)
            applyBannerImage(bannerState, eventTriggerListener)
            bindClick(eventTriggerListener, state)
        } else {
            eventTriggerListener.onEvent(ItemScreenEvent.RemoveMnoBanner)
        }
    }

    override fun onRecycle() {
        layoutChangeListener = null
        eventTriggerListener = null
        super.onRecycle()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    private fun appearTrackingParam(itemId: Int?, shopId: String, shopCode: String?): TrackingParam {
        Logger.d("DbgTk", "Sending MNO Banner Appear Tracking, itemId: $itemId, shopId: $shopId, shopCode: $shopCode")
        return trackingParam {
            aid = 2
            pageType = "shop_item"
            section = "shop"
            eventType = EventType.Appear
            targetElement = "item_mno_banner.Appear"
            // The item id goes out as a one-entry JSON array of "shopId/itemId", e.g. shop 123 and
            // item 456 give "123/456".
            putIfExists("itemid", JsonArray().apply { add("$shopId/$itemId") })
            putIfExists("shopurl", shopCode)
            // The ref key is dropped from this appear event.
            remove("ref")
        }
    }

    /**
     * Uses the same item and shop fields as the appear event, and adds the click action and the
     * landing url.
     */
    private fun transitionTrackingParam(itemId: Int?, shopId: String, shopCode: String?, bannerTap: String): TrackingParam {
        return transitionTrackingParam {
            acc = 101
            aid = 2
            pageType = "shop_item"
            section = "shop"
            actionType = ActionType.Click
            eventType = EventType.Click
            targetElement = "item_mno_banner.Tap"
            putIfExists("itemid", JsonArray().apply { add("$shopId/$itemId") })
            putIfExists("shopurl", shopCode)
            url = bannerTap
        }
    }

    override fun trackImpression(binding: MnoBannerBinding, state: ItemState, sendTrackingAction: (TrackingParam) -> Unit): Boolean {
        // compareAndSet lets only one caller start a send; every other caller gets false until the
        // flag is reset.
        if (!sendingFlag.compareAndSet(false, true)) return false
        return try {
            sendTrackingAction(appearTrackingParam(state.itemResponse.itemId, state.shop.shopId.toString(), state.shop.shopCode))
            true
        } catch (e: Exception) {
            Logger.e("Failed to send MNO Banner appear tracking", e)
            // Reopening the gate lets a later visibility check retry the send.
            sendingFlag.set(false)
            false
        }
    }

    override fun bindEvents(binding: MnoBannerBinding, eventTriggerListener: ItemAdapter.EventListener) {
        this.eventTriggerListener = eventTriggerListener
        // A load that yields no bitmap is treated as a failure and removes the banner; a loaded
        // bitmap needs no action.
        binding.image.setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                if (bitmap == null) {
                    eventTriggerListener.onEvent(ItemScreenEvent.RemoveMnoBanner)
                }
            }
        })
    }

    private fun isBannerVisible(binding: MnoBannerBinding): Boolean {
        val visibilityRect = Rect()
        // true when any part of the image is visible on screen; the rect itself is not used.
        return binding.image.getGlobalVisibleRect(visibilityRect)
    }

    private fun attachLayoutListener(binding: MnoBannerBinding, state: ItemState, eventTriggerListener: ItemAdapter.EventListener) {
        binding.image.also { imageView ->
            layoutChangeListener?.let {
                imageView.removeOnLayoutChangeListener(it)
            }

            layoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (exposed) {
                    // Once exposed, the listener removes itself, so later layouts cost nothing.
                    view.removeOnLayoutChangeListener(layoutChangeListener)
                    return@OnLayoutChangeListener
                }

                // Layout passes that leave the bounds unchanged are skipped.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    if (isBannerVisible(binding)) {
                        // Here the send is routed through the listener as a SendTracking event
                        // instead of a caller-supplied action.
                        if (trackImpression(binding, state, { tracking ->
                                    eventTriggerListener.onEvent(ItemScreenEvent.SendTracking(tracking))
                                })) {
                            eventTriggerListener.onEvent(ItemScreenEvent.MnoBannerAppearTracked)
                        }
                    }
                }
            }

            imageView.addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    companion object
}
