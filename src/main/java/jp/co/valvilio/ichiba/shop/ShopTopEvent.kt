/*
 * Defines the closed set of events the shop top screen emits, and each subtype carries its own
 * data so receivers can match on them exhaustively. Every subtype hands its simple class name to
 * the base. The ranking and link events build their own tracking parameters from section tracker
 * targets.
 */
package jp.co.valvilio.ichiba.shop

import android.content.Intent
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker

/**
 * Each subtype supplies className itself, so a new subtype must pass its own name.
 */
sealed class ShopTopEvent(val className: String) : ShopTopEventContract {
    /**
     * @param itemId        this param is optional
     * @param targetElement a constant denoting which item of interest
     */
    class OpenItemDetailActivity(
        val itemId: Long?,
        val targetElement: String?
    ) : ShopTopEvent(OpenItemDetailActivity::class.java.simpleName)

    object NavigateToRanking : ShopTopEvent(NavigateToRanking::class.java.simpleName) {
        /**
         * Returns a new parameter on each call, aimed at the ranking section's page-view target.
         */
        fun buildTrackerParam(): TransitionTrackerParam {
            return TransitionTrackerParam().apply {
                targetElement = ShopTopSectionTracker.TrackerTarget.Ranking.pageViewTarget
            }
        }
    }

    /**
     * @param sendPvTrackOnDismiss determines whether to fire pv track on dismiss
     */
    class ShowDialog(
        val title: String?,
        val message: String?,
        val transitionTrackerParams: TransitionTrackerParam?,
        val sendPvTrackOnDismiss: Boolean
    ) : ShopTopEvent(ShowDialog::class.java.simpleName)

    class NavigateWithLink(
        val linkUrl: String?,
        val forceWebview: Boolean = true,
        val targetElement: ShopTopSectionTracker.TrackerTarget? = null,
        val position: Int? = null
    ) : ShopTopEvent(NavigateWithLink::class.java.simpleName) {
        fun buildClickTrackerParam(): ClickTrackerParam {
            return ClickTrackerParam().apply {
                // The labelled this is required because, inside apply, a bare targetElement would
                // name the tracker parameter's own property. When no target is given, the element
                // stays null.
                targetElement = this@NavigateWithLink.targetElement?.tapTarget
                putParam("url", linkUrl)
                // The position is set only when one was given; for example, position 3 sets 3. The
                // url is passed to putParam even when it is null.
                position?.let { setContentsPos(it) }
            }
        }
    }

    class OpenIntent(val intent: Intent) : ShopTopEvent(OpenIntent::class.java.simpleName)
    object ReloadTopContents : ShopTopEvent(ReloadTopContents::class.java.simpleName)
    class SendTracking(val trackingParam: RatTrackerParam) : ShopTopEvent(SendTracking::class.java.simpleName)
}
