/*
 * Binds a shop-top video item. It creates an embedded player through a navigator taken from the
 * Hilt application component, attaches the player to the item's view, and turns player callbacks
 * into TopAction events that carry the item's position and movie id. It also shows or hides the
 * link views and sends a LinkAction with two tracking bundles when either one is clicked. The
 * lifecycle owner must be attached before bindItem, or bindItem returns without binding anything.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.EntryPointAccessors

import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerWidget
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible

class ShopTopVideoDelegate: TrackingBindingItem<VideoItemBinding>() {
    /**
     * Replaced on each bind that finds an activity context, so it holds the most recently created
     * player.
     */
    private var videoWidget: VideoPlayerWidget? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Overwritten on every Video bind and handed to that bind's player.
     */
    private lateinit var movieNavigatorParam: VideoPlayerNavigator.MovieNavigatorParam

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun bindItem(
        binding: VideoItemBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Non-Video data leaves the views exactly as an earlier bind left them.
        if (data !is TopItem.Video || !::lifecycleOwner.isInitialized) return

        val context = binding.root.context
        // The navigator is looked up again on every bind through the VideoNavigatorProvider entry
        // point.
        val movieNavigator = EntryPointAccessors.fromApplication(context, VideoNavigatorProvider::class.java).navigator
        movieNavigatorParam = data.param
        // Kept per bind, so a player from an earlier bind still reports its own movie.
        val movieId = data.param.movieId
        // Without an activity context no player is created, and videoWidget keeps the previous
        // bind's player.
        context.getActivityContext()?.let {
            videoWidget = movieNavigator.createEmbeddedView(
                it,
                lifecycleOwner,
                movieNavigatorParam,
                object: VideoPlayerNavigator.VideoEventListener {
                    // position is read when the callback fires, not when the item is bound.
                    override fun videoDisplayed() {
                        binding.viewContainer.visible()

                        eventTriggerListener.onEvent(TopAction.MovieClickAction(
                            position = position,
                            movieId = movieId
                        ))
                    }

                    override fun videoExpanded() {
                        eventTriggerListener.onEvent(TopAction.MovieImpressionAction(
                            position = position,
                            movieId = movieId
                        ))
                    }

                    override fun videoPlayed() {
                        eventTriggerListener.onEvent(TopAction.MovieToggleAction(
                            position = position,
                            movieId = movieId
                        ))
                    }
                }
            )

            videoWidget?.attachTo(binding.videoPlayer)
        }

        // The link views are made visible only for non-empty link text. Null or empty text hides
        // them and drops an earlier item's click handlers.
        data.linkUrl?.takeIf { it.isNotEmpty() }?.run {
            binding.linkText.visible()
            binding.linkArrow.visible()
            // Both views send equal events, built at click time.
            binding.linkText.onClick {
                eventTriggerListener.onEvent(buildLinkEvent(data))
            }
            binding.linkArrow.onClick {
                eventTriggerListener.onEvent(buildLinkEvent(data))
            }
        } ?: run {
            binding.linkText.gone()
            binding.linkArrow.gone()
            binding.linkText.setOnClickListener(null)
            binding.linkArrow.setOnClickListener(null)
        }
    }

    /**
     * Builds the same tracking data in two bundle shapes from the item's tracking bundle. Both are
     * tagged as the video element, and contentPos is taken from position when the link is clicked.
     */
    private fun buildLinkEvent(data: TopItem.Video): TopAction.LinkAction {
        val topTrackingBundle = data.topTrackingBundle.run {
            TopTrackingBundle(
                shopCode = shopCode,
                shopId = shopId,
                targetElement = ShopTopTracking.TrackingSpec.VideoSpec,
                contentPos = position,
                layoutId = layoutId,
                order = data.order
            )
        }
        val clickTrackingBundle =  data.topTrackingBundle.run {
            ClickTrackingBundle(
                shopId = shopId,
                shopUrl = shopCode,
                widgetOrder = data.order,
                layoutId = layoutId,
                contentPos = position,
                targetElement = ShopTopTracking.TrackingSpec.VideoSpec,
                isRemoveRef = true
            )
        }

        return TopAction.LinkAction(data.linkUrl, forceWebview = false, topTrackingBundle = topTrackingBundle, clickTrackingBundle = clickTrackingBundle)
    }

    /**
     * Hilt entry point read through EntryPointAccessors.fromApplication in bindItem to reach the
     * video navigator.
     */
    interface VideoNavigatorProvider {
        val navigator: VideoPlayerNavigator
    }
}
