/*
 * Maps an item's article number object from JSON into a Parcelable value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.articlenumber

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ArticleNumber(
    @SerializedName("exemptionReason")
    val exemptionReason: Int? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable
