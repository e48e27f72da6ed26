/*
 * Carries a recommendation result, made of a tracking tag and an item list, that Gson can fill and
 * Android can parcel. Both fields travel inside one Bundle under the companion keys. writeToParcel
 * and the Parcel constructor must therefore agree on those keys and on using
 * readBundle/writeBundle.
 */
package jp.co.valvilio.ichiba.api.recommend

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.util.Objects
import jp.co.valvilio.ichiba.api.common.gson.Gsonable
import kotlin.jvm.JvmField

class RecommendItemResponse : Gsonable, Parcelable {
    var trackingTag: String? = null
    var itemList: List<RecommendItem> = ArrayList()

    constructor()

    constructor(parcel: Parcel) : this() {
        val bundle = parcel.readBundle(javaClass.classLoader)
        bundle?.run {
            // If the Bundle has no list under ITEM_TAG, itemList keeps its empty ArrayList default
            // rather than becoming null.
            getParcelableArrayList<RecommendItem>(ITEM_TAG)?.let { itemList = it }
            trackingTag = getString(TRACKING_TAG)
        }
    }

    companion object {
        const val ITEM_TAG = "item"
        const val TRACKING_TAG = "tracking_tag"

        @JvmField
        val CREATOR: Parcelable.Creator<RecommendItemResponse> =
            object : Parcelable.Creator<RecommendItemResponse> {
                override fun createFromParcel(parcel: Parcel): RecommendItemResponse =
                    RecommendItemResponse(parcel)

                override fun newArray(size: Int): Array<RecommendItemResponse?> = arrayOfNulls(size)
            }
    }

    /**
     * Equal only to an object of the exact same class with equal lists and tags; hashCode hashes
     * the same two fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as RecommendItemResponse
        return (itemList == that.itemList) && (trackingTag == that.trackingTag)
    }

    override fun hashCode(): Int {
        return Objects.hash(itemList, trackingTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val bundle = Bundle()
        bundle.putString(TRACKING_TAG, trackingTag)
        // Copies into an ArrayList because putParcelableArrayList needs that type, while itemList
        // is declared only as List.
        bundle.putParcelableArrayList(ITEM_TAG, ArrayList(itemList))

        out.writeBundle(bundle)
    }

}
