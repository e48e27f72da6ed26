/*
 * Holds one campaign entry that Gson fills from JSON. Every field is nullable and defaults to
 * null, so absent keys stay null. It is Parcelable through @Parcelize, so it can be passed in a
 * Bundle. Two helpers reduce nullable fields to plain booleans. The nested Type does not read the
 * item itself; callers pass it a numeric type and a bonus flag to pick one of three kinds.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignsItem(

	@SerializedName("qualified")
	val qualified: Boolean? = null,

	@SerializedName("variableRate")
	val variableRate: Boolean? = null,

	@SerializedName("statusIconSvg")
	val statusIconSvg: String? = null,

	@SerializedName("iconSvg")
	val iconSvg: String? = null,

	@SerializedName("icon")
	val icon: String? = null,

	@SerializedName("statusIcon")
	val statusIcon: String? = null,

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("banner")
	val banner: Banner? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("type")
	val type: Int? = null,

	@SerializedName("duration")
	val duration: Duration? = null,

	@SerializedName("rate")
	val rate: Double? = null,

	@SerializedName("subtitle")
	val subtitle: String? = null,

	@SerializedName("upperLimit")
	val upperLimit: Double? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("spuxCampaignId")
	val spuxCampaignId: String? = null,

	@SerializedName("status")
	val status: List<StatusItem>? = null
) : Parcelable {

	fun isBasePoint(): Boolean {
		// Only the exact, case-sensitive string "normal" matches; null or any other id gives
		// false.
		return spuxCampaignId == "normal"
	}

	fun isQualified(): Boolean {
		// A null flag counts as not qualified, the same as false.
		return qualified == true
	}

	sealed class Type {

		object BonusPoint : Type()
		object SpuBasePoint : Type()
		object StartPointCampaign : Type()

		companion object {

			// Type 0 or the bonus flag means a bonus point, type 2 a start point campaign.
			fun parse(type: Int?, bonus: Boolean): Type {
				return when {
					// The bonus flag is checked first, so parse(2, true) gives BonusPoint, while
					// parse(null, false) falls through to SpuBasePoint.
					bonus || type == 0 -> BonusPoint
					type == 2 -> StartPointCampaign
					else -> SpuBasePoint
				}
			}
		}
	}

}
