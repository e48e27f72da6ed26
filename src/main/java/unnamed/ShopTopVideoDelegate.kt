package unnamed

import androidx.lifecycle.LifecycleOwner

import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerWidget
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible

class ShopTopVideoDelegate: TrackingBindingItem<VideoItemBinding>() {
    private var videoWidget: VideoPlayerWidget? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var movieNavigatorParam: VideoPlayerNavigator.MovieNavigatorParam
    private var position: Int? = null

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun bindItem(
        binding: VideoItemBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Binding needs a lifecycle owner, so onLifecycleAttached must run before bindItem;
        // otherwise the call returns with nothing bound.
        if (data !is TopItem.VideoItem || !::lifecycleOwner.isInitialized) return

        val context = binding.root.context
        val movieNavigator = EntryPointAccessor.get(context, VideoNavigatorProvider::class.java).navigator
        movieNavigatorParam = data.movieNavigatorParam
        position = data.position
        // The player widget is created and attached only when the context resolves to an activity.
        // Otherwise the video slot stays empty, but the link still binds.
        context.getActivityContext()?.let {
            videoWidget = movieNavigator.createEmbeddedView(
                it,
                lifecycleOwner,
                movieNavigatorParam,
                object: VideoPlayerNavigator.VideoEventListener {
                    override fun videoDisplayed() {
                        // The container is shown only once the player reports the video as
                        // displayed.
                        binding.viewContainer.visible()

                        eventTriggerListener.onEvent(TopAction.MovieClickAction(
                            position = itemPosition,
                            movieId = movieNavigatorParam.movieId
                        ))
                    }

                    override fun videoExpanded() {
                        eventTriggerListener.onEvent(TopAction.MovieImpressionAction(
                            position = itemPosition,
                            movieId = movieNavigatorParam.movieId
                        ))
                    }

                    override fun videoPlayed() {
                        eventTriggerListener.onEvent(TopAction.MovieToggleAction(
                            position = itemPosition,
                            movieId = movieNavigatorParam.movieId
                        ))
                    }
                }
            )

            videoWidget?.attachTo(binding.videoPlayer)
        }

        // The link views are made visible only for non-empty link text. Null or empty text leaves
        // them untouched.
        data.linkText?.takeIf { it.isNotEmpty() }?.run {
            binding.linkText.visible()
            binding.linkArrow.visible()
            // The text and the arrow send the same event. It is built at click time from the data
            // captured at bind.
            binding.linkText.onClick {
                eventTriggerListener.onEvent(buildLinkEvent(data))
            }
            binding.linkArrow.onClick {
                eventTriggerListener.onEvent(buildLinkEvent(data))
            }
        }
    }

    /**
     * Both bundles describe the same shop, position and VideoSpec. The click bundle also carries
     * isVideo = true.
     */
    private fun buildLinkEvent(data: TopItem.VideoItem): TopAction.LinkAction {
        val topTrackingBundle = data.shop.run {
            TopTrackingBundle(
                shopCode = shopCode,
                shopId = shopId,
                adapterSpec = ShopTopTracking.TrackingSpec.VideoSpec,
                itemPosition = itemPosition,
                itemUrl = data.shop.shopUrl,
                position = data.position
            )
        }
        val clickTrackingBundle =  data.shop.run {
            ClickTrackingBundle(
                shopId = shopId,
                shopCode = shopCode,
                position = data.position,
                shopUrl = data.shop.shopUrl,
                itemPosition = itemPosition,
                adapterSpec = ShopTopTracking.TrackingSpec.VideoSpec,
                isVideo = true
            )
        }

        return TopAction.LinkAction(data.linkText, shouldPersist = false, topTrackingBundle, clickTrackingBundle)
    }

    /**
     * Resolved through EntryPointAccessor from the view's context on every bind.
     */
    interface VideoNavigatorProvider {
        val navigator: VideoPlayerNavigator
    }
}
