/*
 * Models the two kinds of entry in the ranking list and makes both Parcelable. Each kind carries
 * the integer type that the adapter returns as its view type.
 */
package jp.co.valvilio.ichiba.shop.top.sections.rankingflick

import android.os.Parcel
import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingListItem

sealed class RankingFlickViewType(val type: Int) : Parcelable {

    /**
     * As a data class, two entries are equal when their product data is equal. The data is written
     * as a nested Parcelable and may be null.
     */
    data class Item(val data: ShopRankingListItem? = null) : RankingFlickViewType(Type.ITEM) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(data, flags)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel.readParcelable(Item::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Because the constructor is private, only the single shared instance exists.
     */
    class SeeMore private constructor() : RankingFlickViewType(Type.SEE_MORE) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A placeholder int is written so that createFromParcel has one value to read back.
            // Reading it keeps the parcel position in step before the shared instance is returned.
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<SeeMore> {
            override fun createFromParcel(parcel: Parcel): SeeMore {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<SeeMore?> = arrayOfNulls(size)
            val instance = SeeMore()
        }
    }

    object Type {
        const val ITEM = 0
        const val SEE_MORE = 1
    }
}
