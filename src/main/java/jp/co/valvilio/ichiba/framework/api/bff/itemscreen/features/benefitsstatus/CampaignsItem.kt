/*
 * Holds one campaign entry from a benefits-status response. Gson fills it from JSON by the
 * serialized keys, and it is Parcelable, so it can travel in a Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin provides a no-argument constructor, and a key missing
 * from the JSON keeps its default; for example, qualified stays false.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CampaignsItem(

	@SerializedName("qualified")
	val qualified: Boolean = false,

	@SerializedName("variableRate")
	val variableRate: Boolean? = false,

	@SerializedName("rate")
	val rate: Double? = null,

	@SerializedName("subtitle")
	val subtitle: String? = null,

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("maxRate")
	val maxRate: Double? = null
) : Parcelable
