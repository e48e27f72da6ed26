/*
 * Carries Gson-parsed asuraku shipping data as a Parcelable. Every field is nullable and defaults
 * to null, so partial JSON still builds an instance.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo.deliveryarea.DeliveryArea
import kotlinx.parcelize.Parcelize

/**
 * deliveryArea can be null itself and can also hold null entries, so callers must check both.
 */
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
) : Parcelable {

    /**
     * Only a flag of exactly 1 is true. Null, 0 or any other value gives false.
     */
    fun isAsuraku(): Boolean = asurakuFlag == 1
}
