/*
 * Holds one display section of a benefits-status response, grouping its campaign entries with
 * section rates, text and icon fields. Gson builds it from JSON, and Parcelize lets it pass
 * between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both the campaigns list and each of its elements may be null, so callers must check both before
 * reading a CampaignsItem.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class DisplaySectionsItem(

	@SerializedName("campaigns")
	val campaigns: List<CampaignsItem?>? = null,

	@SerializedName("rate")
	val rate: Double? = null,

	@SerializedName("maxRate")
	val maxRate: Double? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("subtitle")
	val subtitle: String? = null,

	@SerializedName("icon")
	val icon: String? = null,

	@SerializedName("iconSvg")
	val iconSvg: String? = null
) : Parcelable
