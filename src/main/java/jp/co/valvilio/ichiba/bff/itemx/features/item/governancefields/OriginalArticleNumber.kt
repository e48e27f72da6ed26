/*
 * Type of GovernanceFields.originalArticleNumber: an article number string paired with an integer
 * exemption reason code.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.governancefields

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OriginalArticleNumber(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("exemptionReason")
    val exemptionReason: Int? = null,
) : Parcelable
