/*
 * Holds a promotion block from a benefits-status response: a rate, display texts, an icon and a
 * navigation URL. Gson fills it from JSON, and it is Parcelable for passing in a Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a payload that omits these keys yields an
 * instance with no content.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MnoPromotion(

	@SerializedName("rate")
	val rate: Double? = null,

	@SerializedName("staticTextContent")
	val staticTextContent: String? = null,

	@SerializedName("actionRequiredText")
	val actionRequiredText: String? = null,

	@SerializedName("staticIcon")
	val staticIcon: String? = null,

	@SerializedName("navigationUrl")
	val navigationUrl: String? = null
) : Parcelable
