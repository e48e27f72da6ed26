/*
 * Three field-less Parcelable states describe how an item's stock is shown: as a low-stock status,
 * as a count, or as unknown. None of them holds data, so each writes a single marker int. Its
 * Creator reads that int back and returns a shared instance instead of building a new object.
 */
package jp.co.valvilio.ichiba.feature.item.store.type

import android.os.Parcel
import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class StockDisplayType : Parcelable {

    class StatusFew : StockDisplayType() {
        companion object CREATOR : Parcelable.Creator<StatusFew> {
            @JvmField
            val instance = StatusFew()

            override fun createFromParcel(parcel: Parcel): StatusFew {
                // Reading the int keeps the parcel aligned with the one writeToParcel wrote. Every
                // StatusFew restored from a parcel is the same instance.
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<StatusFew?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    class StockCount : StockDisplayType() {
        companion object CREATOR : Parcelable.Creator<StockCount> {
            @JvmField
            val instance = StockCount()

            override fun createFromParcel(parcel: Parcel): StockCount {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<StockCount?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * This Unknown is a separate type from ShippingFeeType.Unknown despite the shared name.
     */
    class Unknown : StockDisplayType() {
        companion object CREATOR : Parcelable.Creator<Unknown> {
            @JvmField
            val instance = Unknown()

            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
