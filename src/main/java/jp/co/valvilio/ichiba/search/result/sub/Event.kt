/*
 * Models search result actions as a closed, parcelable set of events, each carrying what is needed
 * to open a screen or send tracking. Every subclass passes its own simple class name, such as
 * OpenSort, up as className.
 */
package jp.co.valvilio.ichiba.search.result.sub

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.search.response.module.SmartCouponData
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags.SearchResultRecommendRatTagGroup
import kotlinx.parcelize.Parcelize

/**
 * Base class for search result events.
 */
sealed class Event(val className: String) : Parcelable {
    /**
     * Generic over any Parcelable item, so one event type covers every item kind; transParam
     * travels with it for transition tracking.
     */
    @Parcelize
    class OpenItemScreen<T : Parcelable>(
        val item: T,
        val transParam: TransitionTrackerParam
    ) : Event(OpenItemScreen::class.java.simpleName)

    /**
     * Only primary-constructor properties go into the parcel; className is not written but is set
     * again from the class name whenever the event is constructed.
     */
    @Parcelize
    class OpenSort(val option: SortTypeOption) : Event(OpenSort::class.java.simpleName)

    @Parcelize
    class OpenPrefecture(val prefectureCode: Int) : Event(OpenPrefecture::class.java.simpleName)

    @Parcelize
    class TrackAdUrl(val url: String) : Event(TrackAdUrl::class.java.simpleName)

    @Parcelize
    class OpenTagGroup(val tagGroup: DataTag) : Event(OpenTagGroup::class.java.simpleName)

    @Parcelize
    class OpenSmartCouponBannerScreen(
        val response: SmartCouponData
    ) : Event(OpenSmartCouponBannerScreen::class.java.simpleName)

    @Parcelize
    class TrackRecommendTagGroup(
        val group: SearchResultRecommendRatTagGroup
    ) : Event(TrackRecommendTagGroup::class.java.simpleName)

    @Parcelize
    class TrackRelevantSortTap(val value: Boolean) : Event(TrackRelevantSortTap::class.java.simpleName)

    @Parcelize
    class OpenWebview(val url: String) : Event(OpenWebview::class.java.simpleName)
}
