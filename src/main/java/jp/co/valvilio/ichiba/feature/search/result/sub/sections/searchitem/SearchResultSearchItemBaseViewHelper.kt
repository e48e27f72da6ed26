package jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem

import android.view.View
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial.ProductFilterTutorialStateActions
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.ItemTrackingInfo
import unnamed.SearchEventContract.SearchEventListener

/**
 * Groups the click, tutorial, popup and tracking callbacks for a search result item; each holds
 * the helper and reads its inputs when invoked.
 */
class SearchResultSearchItemBaseViewHelper {

    /**
     * Opens the item screen when the item view is clicked
     */
    class ItemViewClickHandler(
        private val helper: SearchResultSearchItemBaseViewHelper,
        private val setuper: SearchItemSetuper
    ) : (View) -> Unit {
        /**
         * Setuper values are read at click time, not when the handler is created.
         */
        override fun invoke(view: View) {
            helper.openItemScreen(
                setuper.context,
                setuper.trackingInfo,
                setuper.listener,
                setuper.itemData
            )
        }
    }

    /**
     * Handle tutorial dismissal
     */
    class TutorialDismissHandler(
        private val helper: SearchResultSearchItemBaseViewHelper,
        private val setuper: SearchItemSetuper
    ) : () -> Unit {
        override fun invoke() {
            // Clearing the reference before dispatching makes dismissal run once: a repeated or
            // re-entrant call finds it null and sends neither Dismiss nor the Close event.
            if (helper.productFilterTutorialView != null) {
                helper.productFilterTutorialView = null
                setuper.dispatcher?.handle(ProductFilterTutorialStateActions.Dismiss)
                setuper.listener?.onEvent(
                    Event.UpdateProductFilterLocalConfiguration(
                        SearchTutorialEventType.Close
                    )
                )
            }
        }
    }

    /**
     * Handle tutorial appear
     */
    class TutorialAppearHandler(
        private val helper: SearchResultSearchItemBaseViewHelper,
        private val setuper: SearchItemSetuper
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            // Only the shake depends on the tutorial view still being held; Appear and the Visible
            // event are sent even when it is null.
            helper.productFilterTutorialView?.shake()
            setuper.dispatcher?.handle(ProductFilterTutorialStateActions.Appear)
            setuper.listener?.onEvent(
                Event.UpdateProductFilterLocalConfiguration(SearchTutorialEventType.Visible
                )
            )
        }
    }

    /**
     * Shows the item popup menu if one is available
     */
    class ItemPopupMenuShower(
        private val popupMenu: PopupMenu?,
        private val setuper: SearchItemSetuper,
        private val helper: SearchResultSearchItemBaseViewHelper
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            // Without a popup menu the click is ignored and no referrer is built.
            if (popupMenu != null) {
                // Both referrer parts are the current page name, since the menu opens from this
                // page.
                val referrer = TrackingUtil.createReferrer(setuper.trackingInfo.pageName, setuper.trackingInfo.pageName)
                popupMenu.show(
                    view,
                    helper.getPopupMenuItemClasses(setuper.data, setuper.adapterData),
                    helper.createPopupMenuMetadata(
                        setuper.data, setuper.adapterData, setuper.trackingInfo,
                        setuper.listener
                    ),
                    referrer
                )
            }
        }
    }

    /**
     * Sends the tracking param built from [trackingInfo]
     */
    private class TrackingSendCoroutine(
        private val repository: TrackingRepository,
        private val helper: SearchResultSearchItemBaseViewHelper,
        private val trackingInfo: ItemTrackingInfo
    ) {

        /**
         * The param is built when send runs, so it reflects trackingInfo at that time.
         */
        suspend fun send() {
            val param = helper.createSearchTrackingParam(trackingInfo)
            repository.sendTrackingCatching(param)
        }
    }

    /**
     * Sends the transition tracking with the given referrer
     */
    private class TransitionTrackingSendCoroutine(
        private val setuper: SearchItemSetuper,
        private val helper: SearchResultSearchItemBaseViewHelper,
        private val referrer: String
    ) {

        suspend fun send() {
            val repository = setuper.trackingRepository
            // With no tracking repository, no param is built and nothing is sent.
            if (repository != null) {
                val param = helper.createTransitionTrackingParam(referrer, setuper.trackingInfo)
                repository.sendTrackingCatching(param)
            }
        }
    }

    /**
     * Track when transition
     */
    private class TransitionTrackingBuilder(
        private val referrerValue1: String,
        private val referrerValue2: String,
        private val targetElementValue1: String,
        private val targetElementValue2: String,
        private val targetPositionValues: IntArray,
        private val position: Int?,
        private val positionRelative: Int?,
        private val data: Item
    ) : (TrackingParamBuilder) -> Unit {

        override fun invoke(builder: TrackingParamBuilder) {
            builder.eventType = EventType.PageView
            builder.actionType = ActionType.Click
            builder.referrer = TrackingUtil.createReferrer(referrerValue1, referrerValue2)
            builder.targetElement =
                TrackingUtil.createTargetElement(targetElementValue1, targetElementValue2, ActionType.Open.value)
            // The target positions are taken as given; this builder does not derive them from
            // position.
            builder.targetPosition = targetPositionValues
            builder.customParameter(
                PositionParameterFiller(
                    position,
                    positionRelative,
                    data
                )
            )
        }

        class PositionParameterFiller(
            private val position: Int?,
            private val positionRelative: Int?,
            val data: Item
        ) : (HashMapParameter) -> Unit {

            override fun invoke(parameter: HashMapParameter) {
                parameter.putIfExists(
                    "position_absolute",
                    if (data.isCPCItem) null else position // when item belongs to CPC on page, position_absolute tracking would be null
                )
                parameter.putIfExists("position_relative", positionRelative)
                // The coupon text goes through gsonArrayOf, so it is sent as an array value rather
                // than a plain string.
                parameter.putIfExists(
                    "coupon_texts",
                    gsonArrayOf(data.couponText)
                )
            }
        }
    }

    /**
     * Builds the product filter tap tracking param
     */
    private class ProductFilterTapTracking(
        private val trackingInfo: ItemTrackingInfo,
        private val position: Int,
        private val rancode: String?,
        private val entryPoint: SearchNavigator.EntryPoint?
    ) : (TrackingParamBuilder) -> Unit {
        override fun invoke(builder: TrackingParamBuilder) {
            builder.apply {
                eventType = EventType.Click
                actionType = ActionType.Click
                page = trackingInfo.pageName
                aid = 4
                targetElement =
                    "product_filter.Tap"
                // The tap position is sent as a one-element target position array.
                targetPosition = intArrayOf(position)
                putIfExists(
                    "rancode",
                    rancode
                )
                entryPoint?.let {
                    // Appends to the referrer the builder already holds, e.g. "x" with entry point
                    // value "y" becomes "x:y"; a null entryPoint leaves it unchanged.
                    referrer = "$referrer:${it.value}"
                }
            }
        }
    }

    private class SimilarImageTapTracking(
        private val trackingInfo: ItemTrackingInfo,
        private val genreId: Int?,
        private val entryPoint: SearchNavigator.EntryPoint?
    ) : (TrackingParamBuilder) -> Unit {
        override fun invoke(builder: TrackingParamBuilder) {
            builder.apply {
                eventType = EventType.Click
                actionType = ActionType.Click
                page = trackingInfo.pageName
                aid = 4
                targetElement =
                    "similar_image.Tap"
                putIfExists(
                    "genre",
                    genreId
                )
                entryPoint?.let {
                    // Same referrer suffixing as the product filter tap, applied after the genre
                    // parameter.
                    referrer = "$referrer:${it.value}"
                }
            }
        }
    }

    internal class TutorialAppearTracking(
        private val pageName: String,
        private val section: String?
    ) : (TrackingParamBuilder) -> Unit {

        override fun invoke(builder: TrackingParamBuilder) {
            builder.apply {
                eventType = EventType.Appear
                aid = 4
                page = pageName
                pageType = pageName
                // The qualifier is needed because inside apply a bare section resolves to the
                // builder's own property, not this class's.
                this.section = this@TutorialAppearTracking.section
                // Same qualifier as above, so the referrer combines the constructor's section with
                // pageName.
                referrer = TrackingUtil.createReferrer(
                    this@TutorialAppearTracking.section,
                    pageName
                );
                targetElement =
                    "product_filter_tutorial.Appear"
            }
        }
    }

    /**
     * Sends the genre tracking of the item
     */
    private class GenreTrackingSendCoroutine(
        private val setuper: SearchItemSetuper,
        private val helper: SearchResultSearchItemBaseViewHelper
    ) {

        suspend fun send() {
            val repository = setuper.trackingRepository
            // As with transition tracking, a missing repository skips building the genre param.
            if (repository != null) {
                val param = helper.createGenreTrackingParam(
                    setuper.data.genreId,
                    setuper.trackingInfo
                )
                repository.sendTrackingCatching(param)
            }
        }
    }

    /**
     * Tracks the RPP ad event for CPC items
     */
    private class RppAdEventAction(
        private val data: Item,
        private val listener: SearchEventListener?
    ) : () -> Unit {

        override fun invoke() {
            // Only CPC items report the ad event; the shop URL is passed even when null.
            if (data.isCPCItem) {
                listener?.onEvent(
                    Event.TrackRPPAd(data.shop?.url)
                )
            }
        }
    }
}
