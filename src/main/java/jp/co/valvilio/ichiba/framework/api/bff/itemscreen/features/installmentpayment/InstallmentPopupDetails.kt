/*
 * Holds the content of an installment-payment popup, which Gson fills from JSON keys matching each
 * SerializedName. Parcelize makes it Parcelable, so it can be passed in a Bundle. Every field
 * defaults to null, so a key missing from the JSON leaves its field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * List fields such as promotionTitle and disclaimer keep each line as its own string. Nested
 * objects such as promotionImage are read into their own Parcelable types.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class InstallmentPopupDetails(
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("infoText")
  val infoText: String? = null,
  @SerializedName("promotionTitle")
  val promotionTitle: List<String>? = null,
  @SerializedName("promotionImage")
  val promotionImage: PromotionImage? = null,
  @SerializedName("promotionExamples")
  val promotionExamples: List<String>? = null,
  @SerializedName("isCampaignEnabled")
  val isCampaignEnabled: Boolean? = null,
  @SerializedName("campaignTitle")
  val campaignTitle: List<String>? = null,
  @SerializedName("campaignBanner")
  val campaignBanner: CampaignBanner? = null,
  @SerializedName("aboutRakutenCardInstallment")
  val aboutRakutenCardInstallment: AboutRakutenCardInstallment? = null,
  @SerializedName("disclaimer")
  val disclaimer: List<String>? = null
) : Parcelable
