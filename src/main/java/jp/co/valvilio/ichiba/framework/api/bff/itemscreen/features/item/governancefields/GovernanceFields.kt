/*
 * Groups an item's original category id with its original article number, both optional, for Gson
 * reading and Parcelable transfer.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.governancefields

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The annotation excludes this class from the coverage report, and its reason text says there is
 * no logic to test.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class GovernanceFields(
    @SerializedName("originalRCategoryId")
    val originalRCategoryId: String? = null,
    @SerializedName("originalArticleNumber")
    val originalArticleNumber: OriginalArticleNumber? = null
) : Parcelable
