/*
 * Defines the closed set of Parcelable events for the search filter screen. Most events carry the
 * current value of one filter section to open, OpenItemCondition carries none, and FocusChanged
 * reports a view's focus change. Parcelize generates the parceling code, so events can be written
 * to a Bundle or Parcel.
 */
package jp.co.valvilio.ichiba.search.filter

import android.os.Parcelable
import androidx.annotation.IdRes
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuOption
import jp.co.valvilio.ichiba.search.filter.sections.review.ReviewOption
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.recyclerview.TagGroupAdapterItem
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over Event can cover every subclass without an else branch.
 */
sealed class Event : Parcelable {

    @Parcelize
    class OpenGenre(val genreId: Int) : Event()

    @Parcelize
    class OpenTagGroup(val tagGroup: TagGroupAdapterItem.TagGroup) : Event()

    @Parcelize
    class OpenShippingFeeGroup(val tagGroup: TagGroupAdapterItem.ShippingFeeFilter) : Event()

    @Parcelize
    class OpenPrefecture(val prefectureCode: Int) : Event()

    @Parcelize
    class OpenAsuraku(val asuraku: AsurakuOption) : Event()

    @Parcelize
    class OpenReview(val review: ReviewOption) : Event()

    /**
     * The shop is nullable, so this event can open the shop filter even when no shop is selected.
     */
    @Parcelize
    class OpenShopFilter(val shop: BookmarkShop?) : Event()

    @Parcelize
    class OpenSorting(val sortType: SortTypeOption) : Event()

    /**
     * This is an object because it has no data to carry, and all uses share one instance.
     */
    @Parcelize
    object OpenItemCondition : Event()

    /**
     * The IdRes annotation lets lint check that viewId is a view id resource.
     */
    @Parcelize
    class FocusChanged(@IdRes val viewId: Int, val hasFocus: Boolean) : Event()
}
