/*
 * Models one delivery region read by Gson, holding a name, a color and its prefectures.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import kotlinx.parcelize.Parcelize

/**
 * Fields default to null when keys are absent, and list entries may also be null.
 */
@Parcelize
public class DeliveryArea(
    @SerializedName("regionName")
    val regionName: String? = null,
    @SerializedName("regionColor")
    val regionColor: String? = null,
    @SerializedName("prefecture")
    val prefecture: List<AsurakuPrefecture?>? = null,
) : Parcelable
