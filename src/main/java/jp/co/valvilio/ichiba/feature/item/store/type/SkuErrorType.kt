/*
 * Holds the result of SKU selection checks as three Parcelable states, each with a string resource
 * for the warning to show. None uses 0 as its message, which is never a valid Android resource id,
 * so callers have no text to resolve for it. Each state writes one marker int and is read back as
 * its shared instance.
 */
package jp.co.valvilio.ichiba.feature.item.store.type

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import unnamed.StringResourceIds10

sealed class SkuErrorType(@StringRes val errorMsg: Int) : Parcelable {

    class None : SkuErrorType(0) {
        companion object CREATOR : Parcelable.Creator<None> {
            @JvmField
            val instance = None()

            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt()
                // Consuming the marker keeps the parcel aligned for whatever is read next. Its
                // value is not checked, so any int yields None.
                return instance
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Every state writes the same 1. The Creator used to read the parcel, not this value,
            // decides which state comes back, so the written value carries no information.
            parcel.writeInt(1)
        }
    }

    class SelectionRequired : SkuErrorType(StringResourceIds10.sku_unselected_items_warning) {
        companion object CREATOR : Parcelable.Creator<SelectionRequired> {
            @JvmField
            val instance = SelectionRequired()

            override fun createFromParcel(parcel: Parcel): SelectionRequired {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<SelectionRequired?> {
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

    class SoldOutSelection : SkuErrorType(StringResourceIds10.sku_sold_out_warning) {
        companion object CREATOR : Parcelable.Creator<SoldOutSelection> {
            @JvmField
            val instance = SoldOutSelection()

            override fun createFromParcel(parcel: Parcel): SoldOutSelection {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<SoldOutSelection?> {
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
