/*
 * Models the rows of the purchase history list as three Parcelable kinds: an emergency notice, an
 * order-date row, and an order with its items and delivery statuses. Each variant writes its
 * fields in a fixed order, and its CREATOR reads them back in exactly that order. Order stores
 * each list as a count followed by that many elements, and rebuilds the list by reading the count
 * first. Any field added to a variant must be handled at the same position in both writeToParcel
 * and createFromParcel.
 */
package jp.co.valvilio.ichiba.purchasehistory.recyclerview

import android.os.Parcel
import android.os.Parcelable

import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryInfoDataEmergency
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsItems
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders

/**
 * Because the class is sealed, a when over the row kinds can be exhaustive without an else branch.
 */
sealed class PurchaseHistoryAdapterItem : Parcelable {
    data class Emergency(
        val data: PurchaseHistoryInfoDataEmergency
    ) : PurchaseHistoryAdapterItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(data, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Emergency> {
            override fun createFromParcel(parcel: Parcel): Emergency {
                return Emergency(parcel.readParcelable(Emergency::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Emergency?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the same order model as Order but no items or delivery statuses.
     */
    data class OrderDate(val data: PurchaseHistoryV3InfoDataMyOrderDetailsOrders) : PurchaseHistoryAdapterItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(data, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderDate> {
            override fun createFromParcel(parcel: Parcel): OrderDate {
                return OrderDate(parcel.readParcelable(OrderDate::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<OrderDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Order(
        val data: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        val items: List<PurchaseHistoryV3InfoDataMyOrderDetailsItems>,
        val deliveryStatus: List<PurchaseHistoryDeliveryStatusAdapterItem>
    ) : PurchaseHistoryAdapterItem() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(data, flags)
            // The count prefix tells createFromParcel how many elements to read. For example, two
            // items write 2 followed by two parcelables.
            parcel.writeInt(items.size)
            items.forEach { item ->
                parcel.writeParcelable(item, flags)
            }
            // The delivery status list comes after all items, so reading must use up every item
            // before it reads this count.
            parcel.writeInt(deliveryStatus.size)
            deliveryStatus.forEach { status ->
                parcel.writeParcelable(status, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                // The read order must match the write order: data, item count, items, status
                // count, statuses.
                val data = parcel.readParcelable<PurchaseHistoryV3InfoDataMyOrderDetailsOrders>(Order::class.java.classLoader)
                val itemCount = parcel.readInt()
                // The list is presized to the count read, and a count of 0 gives an empty list
                // with no element reads.
                val items = ArrayList<PurchaseHistoryV3InfoDataMyOrderDetailsItems>(itemCount).apply {
                    repeat(itemCount) {
                        add(parcel.readParcelable<PurchaseHistoryV3InfoDataMyOrderDetailsItems>(Order::class.java.classLoader))
                    }
                }
                val deliveryStatusCount = parcel.readInt()
                val deliveryStatus = ArrayList<PurchaseHistoryDeliveryStatusAdapterItem>(deliveryStatusCount).apply {
                    repeat(deliveryStatusCount) {
                        add(parcel.readParcelable<PurchaseHistoryDeliveryStatusAdapterItem>(Order::class.java.classLoader))
                    }
                }
                return Order(data, items, deliveryStatus)
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }
}
