/*
 * Carries either a delivery status response or the error from obtaining it, in a form that can go
 * into a Parcel and be restored. writeToParcel writes the response and then the error, and
 * createFromParcel reads them in that same order.
 */
package jp.co.valvilio.ichiba.purchasehistory.recyclerview

import android.os.Parcel
import android.os.Parcelable

import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusV2Response

data class DeliveryStatusResponseHolder(
    val response: DeliveryStatusV2Response? = null,
    val error: Throwable? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(response, flags)
        // Throwable implements Serializable, so the error travels through Java serialization and
        // is cast back when read.
        parcel.writeSerializable(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryStatusResponseHolder> {
        override fun createFromParcel(parcel: Parcel): DeliveryStatusResponseHolder {
            return DeliveryStatusResponseHolder(
                parcel.readParcelable(DeliveryStatusResponseHolder::class.java.classLoader),
                parcel.readSerializable() as Throwable?
            )
        }

        override fun newArray(size: Int): Array<DeliveryStatusResponseHolder?> {
            return arrayOfNulls(size)
        }
    }
}
