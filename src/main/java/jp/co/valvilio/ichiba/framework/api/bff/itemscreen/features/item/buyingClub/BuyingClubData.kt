/*
 * Carries an item's buying-club settings as read from JSON, kept Parcelable so Android components
 * can pass it along.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.buyingClub

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BuyingClubData (
    @SerializedName("numberOfDeliveries")
    val numberOfDeliveries: Int? = null,
    @SerializedName("displayItems")
    val displayItems : Boolean? = null,
    @SerializedName("shippingDateFlag")
    val shippingDateFlag : Boolean? = null,
    @SerializedName("shippingWeekFlag")
    val shippingWeekFlag : Boolean? = null,
    @SerializedName("purchaseDescription")
    val purchaseDescription: String? = null,
    @SerializedName("items")
    val items : List<String>? = null
): Parcelable
