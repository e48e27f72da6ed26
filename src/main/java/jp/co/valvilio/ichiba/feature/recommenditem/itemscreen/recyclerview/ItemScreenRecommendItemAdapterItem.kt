/*
 * Wraps a RecommendItem in one of two Parcelable list-item variants, so the recycler view can tell
 * plain recommendations from ad recommendations and either can be saved to a Parcel. Each variant
 * writes only its data to the parcel and reads it back through its own Parcel constructor, which
 * its CREATOR calls. The ad variant also implements IchibaAdItem by exposing the item URL as its
 * advertising URL.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.recyclerview

import android.os.Parcel
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.RecommendItem
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Wrapper for recommend item data to be displayed in recycler view item.
 */
sealed class ItemScreenRecommendItemAdapterItem : Indexable, Parcelable {

    /**
     * The only state each variant holds, and the only value written to or read from a parcel.
     */
    abstract val data: RecommendItem

    /**
     * Wrapper for recommend item data to be displayed in recycler view item.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RecommendItemAdapterItem(override val data: RecommendItem) :
        ItemScreenRecommendItemAdapterItem(), Parcelable {
        /**
         * Reads back the single value that writeToParcel wrote, using this class's class loader;
         * the !! throws NullPointerException if the parcel holds null in that slot.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(RecommendItemAdapterItem::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(data, flags)
        }

        /**
         * 0 means the parcelled contents declare no special objects such as file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
         * Android looks up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<RecommendItemAdapterItem> {
            override fun createFromParcel(parcel: Parcel): RecommendItemAdapterItem =
                RecommendItemAdapterItem(parcel)

            /**
             * Returns an array of nulls for the framework to fill with unparcelled items.
             */
            override fun newArray(size: Int): Array<RecommendItemAdapterItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wrapper for recommend ad item data to be displayed in recycler view item.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class RecommendAdItemAdapterItem(override val data: RecommendItem) :
        ItemScreenRecommendItemAdapterItem(), IchibaAdItem, Parcelable {

        /**
         * Mirrors the plain variant: one nullable-checked readParcelable, matching the single
         * writeParcelable below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(RecommendAdItemAdapterItem::class.java.classLoader)!!
        )

        /**
         * Read from data on each access, so it is null whenever the item's itemUrl is null.
         */
        override val advertisingUrl: String?
            get() = data.itemUrl

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(data, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RecommendAdItemAdapterItem> {
            override fun createFromParcel(parcel: Parcel): RecommendAdItemAdapterItem {
                return RecommendAdItemAdapterItem(parcel)
            }

            override fun newArray(size: Int): Array<RecommendAdItemAdapterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
