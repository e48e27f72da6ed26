/*
 * Models one delivery region that Gson fills from the keys regionName, regionColor and prefecture.
 * Missing keys stay null, and both the prefecture list and any entry in it may be null. Parcelize
 * lets it pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo.deliveryarea

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
class DeliveryArea(
    @SerializedName("regionName")
    val regionName: String? = null,
    @SerializedName("regionColor")
    val regionColor: String? = null,
    @SerializedName("prefecture")
    val prefecture: List<AsurakuPrefecture?>? = null,
) : Parcelable
