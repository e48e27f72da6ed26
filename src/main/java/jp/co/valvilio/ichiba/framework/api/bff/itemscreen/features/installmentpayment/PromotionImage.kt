/*
 * Pairs an image url with its alt text inside the popup details, with Gson filling both from the
 * matching keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable and default to null, so either may be absent.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class PromotionImage(
  @SerializedName("url")
  val url: String? = null,
  @SerializedName("alt")
  val alt: String? = null
) : Parcelable
