/*
 * Defines the closed set of one-shot events that the search screens emit: navigation, opening
 * filter or sort pickers, tracking, and changes to disclaimer and tutorial state. Because Event is
 * sealed, a consumer's `when` over it can be exhaustive, so adding a subtype forces every such
 * `when` to handle it. Parcelize generates the Parcelable implementation for every subtype. Events
 * with no payload are singleton objects, and the rest carry the data their handler needs. Every
 * constructor is internal, so code outside this module can match on events but cannot create them.
 */
package jp.co.valvilio.ichiba.feature.search

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.recyclerview.TagGroupAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendfilters.recyclerview.SearchResultRecommendedFilterAdapterItem
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.SearchTutorialEventType
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer.ShippingDisclaimerType
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCouponData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.Tracking
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class Event : Parcelable {

    /**
     * Carries the sort option for the activity variant. OpenSortTypePopUp below carries the same
     * payload for the pop-up variant.
     */
    @Parcelize
    class OpenSortTypeActivity internal constructor(val sortType: SortTypeOption) : Event()

    @Parcelize
    class OpenSortTypePopUp internal constructor(val sortType: SortTypeOption) : Event()

    @Parcelize
    object OpenItemCondition : Event()

    @Parcelize
    object OpenDisplayModeActivity : Event()

    @Parcelize
    class OpenTagGroup internal constructor(val tagGroup: DataTag) : Event()

    /**
     * Generic over any Parcelable item type, so different item models share one event. As a data
     * class, two instances with an equal item and tracking param compare equal.
     */
    @Parcelize
    data class OpenItemScreen<T : Parcelable> internal constructor(
        val item: T,
        val transParam: TrackingParam
    ) : Event()

    @Parcelize
    class OpenShopScreen internal constructor(val item: Item) : Event()

    @Parcelize
    class OpenSmartCouponBannerScreen internal constructor(val response: SmartCouponData) : Event()

    @Parcelize
    class TrackAdUrl internal constructor(val url: String) : Event()

    /**
     * The points text arrives already formatted, so the handler shows it as given.
     */
    @Parcelize
    data class OpenRemainingPointsDisclaimer internal constructor(
        val remainingPointsFormatted: String
    ) : Event()

    @Parcelize
    class ShippingDisclaimerStateChange internal constructor(
        val disclaimerType: ShippingDisclaimerType
    ) : Event()

    @Parcelize
    object FinalPriceDisclaimerClose : Event()

    @Parcelize
    class TrackRelevantSortTap internal constructor(val value: Boolean) : Event()

    @Parcelize
    class TrackSearchTypeChangeTap internal constructor(val value: Boolean) : Event()

    @Parcelize
    class TrackRecommendedFilter internal constructor(val filter: RecommendedFilter) : Event()

    /**
     * transitionTrackingParam defaults to null, so callers without tracking data can pass only the
     * url.
     */
    @Parcelize
    class OpenWebview internal constructor(
        val url: String,
        val transitionTrackingParam: TrackingParam? = null
    ) : Event()

    @Parcelize
    class OpenFilterOptions internal constructor(val item: SearchResultRecommendedFilterAdapterItem) : Event()

    @Parcelize
    class OpenCommonFilter internal constructor(val item: TagGroupAdapterItem.CommonFilter) : Event()

    @Parcelize
    class OpenGenre internal constructor(val genreId: Int) : Event()

    /**
     * shop is nullable, so handlers must cover the case of no shop.
     */
    @Parcelize
    class OpenShopFilter internal constructor(val shop: BookmarkShop?) : Event()

    @Parcelize
    class OpenPrefecture internal constructor(val prefectureCode: Int) : Event()

    @Parcelize
    class OpenReview internal constructor(val review: ReviewOption) : Event()

    @Parcelize
    class FocusChanged internal constructor(@IdRes val viewId: Int, val hasFocus: Boolean) : Event()

    @Parcelize
    class LaunchNewKeywordSearch internal constructor(val keyword: String) : Event()

    /**
     * Shares SearchTutorialEventType with UpdateProductFilterLocalConfiguration, so the same type
     * values drive both events.
     */
    @Parcelize
    class UpdateFinalPriceTutorial internal constructor(val type: SearchTutorialEventType) : Event()

    @Parcelize
    class UpdateProductFilterLocalConfiguration internal constructor(
        val type: SearchTutorialEventType
    ) : Event()

    /**
     * Unlike TrackAdUrl, url is nullable here, so handlers must accept a missing url.
     */
    @Parcelize
    class TrackRPPAd internal constructor(val url: String?) : Event()

    @Parcelize
    class TrackViewImpression internal constructor(
        val tracking: Tracking,
        val root: @RawValue View
    ) : Event()

    @Parcelize
    class OpenDcpLabelInfoScreen internal constructor(val filterInfo: CommonFilter) : Event()

    /**
     * Both fields are nullable, so the event can be sent without filter data, without a current
     * selection, or without either.
     */
    @Parcelize
    class OpenDeliveryDate internal constructor(
        val filterInfo: CommonFilter?,
        val selected: DeliveryDateOption?
    ) : Event()
}
