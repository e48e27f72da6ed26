/*
 * Carries one delivery option from the item screen's shipping data, deserialized by Gson with
 * explicit key names so renaming a property leaves the JSON mapping unchanged, and Parcelable for
 * passing between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.deliveryInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Each property is nullable with a null default, so a partly filled JSON object still yields an
 * instance and readers must handle null per field. Ids and useFlag are Ints, but timeStamp stays a
 * raw string for the reader to interpret.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Delivery(
    @SerializedName("deliveryId")
    val deliveryId: Int? = null,
    @SerializedName("carrier")
    val carrier: String? = null,
    @SerializedName("means")
    val means: String? = null,
    @SerializedName("company")
    val company: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("methodId")
    val methodId: Int? = null,
    @SerializedName("methodName")
    val methodName: String? = null,
    @SerializedName("carrierId")
    val carrierId: Int? = null,
    @SerializedName("carrierName")
    val carrierName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("useFlag")
    val useFlag: Int? = null,
    @SerializedName("operator")
    val operator: String? = null,
    @SerializedName("timeStamp")
    val timeStamp: String? = null
) : Parcelable
