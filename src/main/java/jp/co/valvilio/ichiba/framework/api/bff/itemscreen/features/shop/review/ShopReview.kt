/*
 * Carries a shop's review summary: its average rating, its review count and whether display
 * requirements were met. Every field defaults to null when its JSON key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
class ShopReview(
    @SerializedName("average") val average: Float? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("didMeetDisplayRequirements")  val didMeetDisplayRequirements: Boolean? = null
) : Parcelable
