/*
 * Binds a video widget of a content page into its view binding. observeLifecycle must run before
 * bindData, which otherwise returns early. bindData gets VideoPlayerNavigator through a Hilt entry
 * point, builds an embedded player in binding.videoPlayer, and relays player callbacks to the
 * event listener as tracking events. When the widget has a link, the link text and arrow are shown
 * and both report one LinkClickEvent built by buildViewData; otherwise they are hidden and their
 * click listeners cleared.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.EntryPointAccessors
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerWidget
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class VideoPlayerItem :
    BaseWidgetBinder<VideoItemBinding>() {
    /**
     * Set only by observeLifecycle; while it is null, bindData binds nothing.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var widgetOrder: Int? = null
    /**
     * Assigned on each bind just before createEmbeddedView reads it, so it is never read
     * uninitialised inside bindData.
     */
    private lateinit var movieNavigatorParam: VideoPlayerNavigator.MovieNavigatorParam
    /**
     * Replaced only when an activity context is found; otherwise the widget from an earlier bind
     * stays here.
     */
    private var videoPlayerWidget: VideoPlayerWidget? = null

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: VideoItemBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        // A local copy lets the null check below smart-cast, which a mutable property would not
        // allow.
        val lifecycleOwner = lifecycleOwner
        // Non-video widgets and a missing owner leave the views exactly as the previous bind left
        // them.
        if (data !is ContentPageViewWidget.Video || lifecycleOwner == null) {
            return
        }

        // The lookup result is used with a safe call below, so a null navigator means no player is
        // created.
        val videoPlayerNavigator = EntryPointAccessors
            .fromApplication(binding.root.context, NavigatorProvider::class.java)
            .navigatorFactory
            .get(VideoPlayerNavigator::class.java)

        // The listener below keeps the movieId of this bind, so after a rebind an older
        // listener still reports its own movieId.
        movieNavigatorParam = data.param
        widgetOrder = data.widgetOrder
        val movieId = data.param.movieId

        // The container is made visible only once the player reports videoDisplayed. Unlike
        // movieId, position is read when each callback fires, not at bind time.
        val movieEventHandler =
            object : VideoPlayerNavigator.VideoEventListener {
                override fun videoDisplayed() {
                    binding.viewContainer.visible()
                    eventTriggerListener.onEvent(
                        TrackingEvent.MovieClickEvent(
                            position, movieId
                        )
                    )
                }

                override fun videoExpanded() {
                    eventTriggerListener.onEvent(
                        TrackingEvent.MovieViewEvent(
                            position, movieId
                        )
                    )
                }

                override fun videoPlayed() {
                    eventTriggerListener.onEvent(
                        TrackingEvent.MovieImpressionEvent(
                            position, movieId
                        )
                    )
                }
            }

        // No player is built when the context does not resolve to an activity.
        binding.root.context.getActivityContext()?.let {
            videoPlayerWidget = videoPlayerNavigator
                ?.createEmbeddedView(it, lifecycleOwner, movieNavigatorParam, movieEventHandler)
            videoPlayerWidget?.attachTo(binding.videoPlayer)
        }

        // A null, empty or whitespace-only linkUrl such as "  " counts as no link.
        if (data.linkUrl.isNullOrBlank().not()) {
            binding.linkText.visible()
            binding.linkArrow.visible()
            val webViewUrl = WebViewNavigatorParam(
                data.linkUrl,
                transitionTrackingParam = transitionTrackingParam(TransitionTrackingConfigurer.TRANSITION_TRACKING_PARAM)
            )

            // Both views send the same event, built afresh on each click, so position is read at
            // click time.
            binding.linkText.onClick {
                eventTriggerListener.onEvent(buildViewData(data))
            }
            binding.linkArrow.onClick {
                eventTriggerListener.onEvent(buildViewData(data))
            }
        } else {
            // Clearing listeners matters when a view that showed a link is rebound to a widget
            // without one; the old handlers would otherwise still fire.
            binding.linkText.visibility = View.GONE
            binding.linkArrow.visibility = View.GONE
            binding.linkText.setOnClickListener(null)
            binding.linkArrow.setOnClickListener(null)
        }
    }

    /**
     * Both bundles take the same shop, layout, order and position values. They differ in that only
     * the click bundle carries revisionId and isMovie = true.
     */
    private fun buildViewData(data: ContentPageViewWidget.Video): TrackingEvent.LinkClickEvent {
        val widgetTrackingBundle = WidgetTrackingBundle(
            shopCode = data.widgetTrackingBundle.shopCode,
            shopId = data.widgetTrackingBundle.shopId,
            targetElement = WidgetTracking.TrackingTargets.Video,
            contentPos = position,
            layoutId = data.widgetTrackingBundle.layoutId,
            order = data.widgetOrder
        )

        val clickTrackingBundle =
            WidgetClickTrackingBundle(
                shopId = data.widgetTrackingBundle.shopId,
                shopUrl = data.widgetTrackingBundle.shopCode,
                widgetOrder = data.widgetOrder,
                layoutId = data.widgetTrackingBundle.layoutId,
                revisionId = data.widgetTrackingBundle.revisionId,
                contentPos = position,
                isMovie = true,
                targetElement = WidgetTracking.TrackingTargets.Video
            )

        return TrackingEvent.LinkClickEvent(data.linkUrl, false, widgetTrackingBundle, clickTrackingBundle)
    }

    /**
     * Looked up with EntryPointAccessors.fromApplication in bindData to reach the
     * NavigatorFactory.
     */
    interface NavigatorProvider {
        val navigatorFactory: NavigatorFactory
    }

    /**
     * A function object that transitionTrackingParam receives and applies to a
     * TrackingParamBuilder, marking the transition as a click for both event and action type.
     */
    internal class TransitionTrackingConfigurer : (TrackingParamBuilder) -> Unit {
        override fun invoke(builder: TrackingParamBuilder) {
            builder.eventType = EventType.Click
            builder.actionType = ActionType.Click
            builder.aid = 1
        }

        companion object {
            /**
             * The configurer holds no state, so this one instance is shared by every bind.
             */
            internal val TRANSITION_TRACKING_PARAM = TransitionTrackingConfigurer()
        }
    }
}
