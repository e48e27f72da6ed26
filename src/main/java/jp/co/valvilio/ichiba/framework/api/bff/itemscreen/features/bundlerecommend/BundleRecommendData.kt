/*
 * Holds the list read from the JSON key reco, exposed as item; the list and each of its entries
 * may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundlerecommend

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class BundleRecommendData(
    @SerializedName("reco")
    val item: List<BundleRecommendItem?>? = null
) : Parcelable
