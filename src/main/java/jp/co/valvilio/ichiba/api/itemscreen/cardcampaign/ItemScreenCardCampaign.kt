/*
 * Holds one card campaign offer for the item screen: Gson fills the fields from the JSON keys
 * named in each annotation, and the Parcel constructor, writeToParcel and CREATOR let an instance
 * travel between Android components. A parcel is read back in the same field order it was written.
 */
package jp.co.valvilio.ichiba.api.itemscreen.cardcampaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.api.common.gson.Gsonable

@Deprecated("")
class ItemScreenCardCampaign() : Parcelable, Gsonable{
    @SerializedName("url")
    var url: String? = null

    @SerializedName("img")
    var image: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("originalPrice")
    var originalPrice: Double? = null

    @SerializedName("point")
    var point: Int? = null

    @SerializedName("discountPrice")
    var discountPrice: Double? = null

    @SerializedName("businessClosedMessage")
    var businessClosedMessage: String? = null

    @SerializedName("isBusinessHour")
    var isBusinessHour: Boolean = false

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in one method without the other shifts the values into the wrong
     * properties.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        image = parcel.readString()
        icon = parcel.readString()
        // readValue pairs with writeValue, which stores a type tag, so a null price comes back as
        // null, and the safe cast gives null if the stored value is not a Double.
        originalPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        point = parcel.readValue(Int::class.java.classLoader) as? Int
        discountPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        businessClosedMessage = parcel.readString()
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        isBusinessHour = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(image)
        parcel.writeString(icon)
        parcel.writeValue(originalPrice)
        parcel.writeValue(point)
        parcel.writeValue(discountPrice)
        parcel.writeString(businessClosedMessage)
        parcel.writeByte(if (isBusinessHour) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ItemScreenCardCampaign> {
        override fun createFromParcel(parcel: Parcel): ItemScreenCardCampaign {
            return ItemScreenCardCampaign(parcel)
        }

        override fun newArray(size: Int): Array<ItemScreenCardCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
