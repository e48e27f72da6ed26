/*
 * Parcelable data holder that Gson fills from JSON keys of the same names. Every field is nullable
 * and defaults to null, so a missing key leaves its field null. Parcelize generates the parcel
 * code, which lets the object be passed between Android components.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.DeliveryArea
import kotlinx.parcelize.Parcelize

@Parcelize
data class AsurakuInfo(

	@SerializedName("asurakuDeliveryId")
	val asurakuDeliveryId: Int? = null,

	@SerializedName("asurakuFlag")
	val asurakuFlag: Int? = null,

	@SerializedName("deliveryMethods")
	val deliveryMethods: List<String>? = null,

	@SerializedName("orderTimeDue")
	val orderTimeDue: String? = null,

	@SerializedName("caption")
	val caption: String? = null,

	@SerializedName("deliveryAreaIds")
	val deliveryAreaIds: List<String>? = null,

	@SerializedName("deliveryArea")
	val deliveryArea: List<DeliveryArea?>? = null
) : Parcelable{
    /**
     * True only when asurakuFlag is exactly 1; null, 0 or any other number gives false.
     */
    val isAsuraku: Boolean
			get() = asurakuFlag != null && asurakuFlag == 1
}
